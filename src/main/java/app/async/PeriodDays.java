package app.async;

/** A parsed free-trial period, in whole days. */
public final class PeriodDays extends ParseResult {
    public final int days;

    public PeriodDays(int days) {
        this.days = days;
    }
}
