package app.async;

/** Told when a client cannot connect, with the error code. */
public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
