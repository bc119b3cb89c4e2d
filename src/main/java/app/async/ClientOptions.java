package app.async;

import java.util.Set;

/** What a client is made for: the calling package and the scopes it asks for. */
public final class ClientOptions {
    public final Object packageName;
    public final Object scopes;

    public ClientOptions(String packageName, Set scopes) {
        this.packageName = packageName;
        this.scopes = scopes;
    }
}
