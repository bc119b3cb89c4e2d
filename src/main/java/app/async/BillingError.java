package app.async;

/**
 * A failed billing call: the billing response code and its debug message.
 */
public final class BillingError {
    public final int responseCode;
    public final String debugMessage;

    public BillingError(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
