// Stand-in for Play services (com.google.android.gms): told when a client cannot connect, with the error code.
package app.async;

public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
