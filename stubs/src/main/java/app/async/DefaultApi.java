// Stand-in for Play services (com.google.android.gms): the API a client is made for; there is only the default one.
package app.async;

public final class DefaultApi {
    public static final DefaultApi instance = new DefaultApi();

    private DefaultApi() {
    }
}
