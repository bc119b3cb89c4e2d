/*
 * Read-write property reference for YearHolder's year. get calls getYear, and set casts the value
 * to Integer and passes it to setYear. A null value passes the cast unchanged.
 */
package app.async;

public final class YearProperty extends MutablePropertyRef {
    public static final YearProperty INSTANCE = new YearProperty(YearHolder.class, "year", "getYear()Ljava/lang/Integer;");

    public YearProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object target) {
        return ((YearHolder) target).getYear();
    }

    @Override
    public final void set(Object target, Object value) {
        ((YearHolder) target).setYear((Integer) value);
    }
}
