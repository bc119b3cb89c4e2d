package app.async;

import android.accounts.Account;

import java.util.Set;

/** A client that signs in with an account and asks for scopes. */
public interface AccountClient {
    Set getScopes();

    Account getAccount();

    Set getRequiredScopes();
}
