// Stand-in for Play services (com.google.android.gms): what an API client is made for, the calling package and the scopes it asks for.
package app.async;

import java.util.Set;

public final class ClientOptions {
    public final Object packageName;
    public final Object scopes;

    public ClientOptions(String packageName, Set scopes) {
        this.packageName = packageName;
        this.scopes = scopes;
    }
}
