package dralalio.launcher.backend.account.email.model;

/** The request that verifies an email address; its values go as lists of string tuples. */
public final class VerifyEmailRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
