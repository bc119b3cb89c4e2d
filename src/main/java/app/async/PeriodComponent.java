package app.async;

/**
 * One pricing phase: the price in micros charged each billing period (an ISO 8601 period such as
 * "P1M"), the recurrence mode (2 means a fixed number of cycles) and that cycle count.
 */
public final class PeriodComponent {
    public final long priceMicros;
    public final String billingPeriod;
    public final int recurrenceMode;
    public final int cycleCount;

    public PeriodComponent(long priceMicros, String billingPeriod, int recurrenceMode, int cycleCount) {
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.cycleCount = cycleCount;
    }
}
