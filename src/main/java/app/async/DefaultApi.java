package app.async;

/** The API a client is made for; this build has the default one only. */
public final class DefaultApi {
    public static final DefaultApi instance = new DefaultApi();

    private DefaultApi() {
    }
}
