package app.async;

/** English abbreviated month names, January first. */
public final class TimeZoneField {
    public static final TimeZoneField INSTANCE = new TimeZoneField(
            new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
    public final String[] names;

    public TimeZoneField(String[] names) {
        this.names = names;
    }
}
