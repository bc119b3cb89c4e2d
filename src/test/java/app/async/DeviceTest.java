/*
 * Tests the device checks against Robolectric's shadow package manager and shadow build values.
 * PlayServicesCheck trusts the GMS package when the SHA-256 digest of its certificate is in
 * TRUSTED_DIGESTS and not in REVOKED_DIGESTS, and it keeps the answer in static flags until
 * gmsChecked is cleared. On a userdebug build it reports trusted even after the digest is revoked.
 * isGmsEnabledOrPending and the DeviceInfo manufacturer and emulator checks are covered as well.
 * Because the check state and digest sets are static, reset clears them after every test.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private static final String GMS = "com.google.android.gms";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Without clearing these static values, one test's cached answer or digests would carry
        // into the next; the first test also calls this mid-way to forget its first answer.
        PlayServicesCheck.gmsChecked = false;
        PlayServicesCheck.gmsValid = false;
        SignatureVerifier.TRUSTED_DIGESTS.clear();
        SignatureVerifier.REVOKED_DIGESTS.clear();
    }

    /**
     * Registers the package with a single signature. Installing again under the same name replaces
     * the earlier info, which is how the enabled flag is flipped later.
     */
    private void installGms(boolean enabled, byte[] cert) {
        PackageInfo info = new PackageInfo();
        info.packageName = GMS;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GMS;
        info.applicationInfo.enabled = enabled;
        info.signatures = new Signature[]{new Signature(cert)};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void playServicesTrustedOnlyWithTrustedUnrevokedKey() {
        // Uses a user build so that the digest sets alone decide the answer.
        ShadowBuild.setType("user");
        byte[] cert = {1, 2, 3};
        installGms(true, cert);
        // No trusted digests yet, so the package is not trusted.
        assertFalse(PlayServicesCheck.isPlayServicesTrusted(context));
        reset();
        SignatureVerifier.TRUSTED_DIGESTS.add(SignatureVerifier.sha256(cert));
        assertTrue(PlayServicesCheck.isPlayServicesTrusted(context));
        // the result is cached: a later revocation is not seen
        SignatureVerifier.REVOKED_DIGESTS.add(SignatureVerifier.sha256(cert));
        assertTrue(PlayServicesCheck.isPlayServicesTrusted(context));
        PlayServicesCheck.gmsChecked = false;
        // Clearing gmsChecked forces a fresh check, which now sees the revoked digest.
        assertFalse(PlayServicesCheck.isPlayServicesTrusted(context));
        ShadowBuild.setType("userdebug");
        assertTrue(PlayServicesCheck.isPlayServicesTrusted(context));
    }

    @Test
    public void gmsEnabledOrPending() throws Exception {
        // Not installed gives false, installed and enabled gives true, and installed but disabled
        // gives false. An installer session naming the package counts as pending and gives true
        // even while the package is disabled.
        assertFalse(PlayServicesCheck.isGmsEnabledOrPending(context));
        installGms(true, new byte[]{1});
        assertTrue(PlayServicesCheck.isGmsEnabledOrPending(context));
        installGms(false, new byte[]{1});
        assertFalse(PlayServicesCheck.isGmsEnabledOrPending(context));
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(GMS);
        context.getPackageManager().getPackageInstaller().createSession(params);
        assertTrue(PlayServicesCheck.isGmsEnabledOrPending(context));
    }

    @Test
    public void deviceInfo() {
        // Robolectric's default build values are not detected as an emulator.
        assertFalse(DeviceInfo.isEmulator());
        ShadowBuild.setManufacturer("samsung");
        // Only the first letter is upper-cased, and isManufacturer ignores case; an empty
        // manufacturer comes back empty without an error.
        assertEquals("Samsung", DeviceInfo.getCapitalizedManufacturer());
        assertTrue(DeviceInfo.isManufacturer("SAMSUNG"));
        ShadowBuild.setManufacturer("");
        assertEquals("", DeviceInfo.getCapitalizedManufacturer());
        // The brand "generic" alone is not enough. Adding device "generic_x86" is enough, and
        // hardware "ranchu" marks an emulator even with another brand.
        ShadowBuild.setBrand("generic");
        assertFalse(DeviceInfo.isEmulator());
        ShadowBuild.setDevice("generic_x86");
        assertTrue(DeviceInfo.isEmulator());
        ShadowBuild.setDevice("jagar");
        assertTrue(DeviceInfo.isJagarDevice());
        ShadowBuild.setBrand("x");
        ShadowBuild.setHardware("ranchu");
        assertTrue(DeviceInfo.isEmulator());
    }
}
