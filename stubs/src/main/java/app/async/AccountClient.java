// Stand-in for Play services (com.google.android.gms): a client that signs in with an account and asks for scopes.
package app.async;

import android.accounts.Account;

import java.util.Set;

public interface AccountClient {
    Set getScopes();

    Account getAccount();

    Set getRequiredScopes();
}
