// Stand-in for Play services' signature check: it trusts no signing key unless one is added to it.
package app.async;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks a package's signing certificate against known SHA-256 digests (lower-case hex). Both sets
 * start empty: no key is trusted until the program or a test names one.
 */
public final class SignatureVerifier {
    public static final Set<String> TRUSTED_DIGESTS = new HashSet<>();
    public static final Set<String> REVOKED_DIGESTS = new HashSet<>();

    private static SignatureVerifier instance;
    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context;
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new SignatureVerifier(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether the package has exactly one signature and it is a trusted (true) or revoked (false) key. */
    public static boolean matchesSignature(PackageInfo info, boolean trusted) {
        Signature[] signatures = info.signatures;
        if (signatures == null || signatures.length != 1) {
            return false;
        }
        return (trusted ? TRUSTED_DIGESTS : REVOKED_DIGESTS).contains(sha256(signatures[0].toByteArray()));
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
