/*
 * Property reference for InfoSource's informationString. The shared INSTANCE records owner, name
 * and getter signature, and get calls the getter on a target cast to InfoSource.
 */
package app.async;

public final class InformationStringProperty extends PropertyRef {
    public static final InformationStringProperty INSTANCE = new InformationStringProperty(InfoSource.class, "informationString", "getInformationString()Ljava/lang/String;");

    public InformationStringProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object target) {
        return ((InfoSource) target).getInformationString();
    }
}
