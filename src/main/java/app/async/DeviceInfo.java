/*
 * Reads android.os.Build fields to format the manufacturer name, to guess from known prefixes and
 * substrings whether the app runs on an emulator, and to check for a given device or manufacturer;
 * every method is static and keeps no state.
 */
package app.async;

import android.os.Build;

import java.util.Locale;

/**
 * Utility object for detecting emulators and accessing device build information.
 */
public final class DeviceInfo {
    /**
     * Only the first character changes, to upper case in the root locale when it is lower case, so
     * "samsung" becomes "Samsung"; an empty name is returned unchanged.
     */
    public static String getCapitalizedManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = manufacturer.charAt(0);
            sb.append(Character.isLowerCase(firstChar)
                    ? (Object) CharCaser.toUpperCase(firstChar, Locale.ROOT)
                    : (Object) String.valueOf(firstChar));
            String remainder = manufacturer.substring(1);
            sb.append(remainder);
            manufacturer = sb.toString();
        }
        return manufacturer;
    }

    public static boolean isEmulator() {
        String hardware = Build.HARDWARE;
        String model = Build.MODEL;
        String product = Build.PRODUCT;

        // A single match is enough to count as an emulator, except the generic check, which needs
        // both brand and device to start with "generic".
        return (PrefixChecker.startsWith(Build.BRAND, "generic", false) && PrefixChecker.startsWith(Build.DEVICE, "generic", false)) 
                || TextMatcher.contains(hardware, "goldfish", false)
                || TextMatcher.contains(hardware, "ranchu", false)
                || TextMatcher.contains(model, "google_sdk", false)
                || TextMatcher.contains(model, "Emulator", false)
                || TextMatcher.contains(model, "Android SDK built for x86", false)
                || TextMatcher.contains(Build.MANUFACTURER, "Genymotion", false)
                || TextMatcher.contains(product, "sdk", false)
                || TextMatcher.contains(product, "vbox86p", false)
                || TextMatcher.contains(product, "emulator", false)
                || TextMatcher.contains(product, "simulator", false);
    }

    public static boolean isJagarDevice() {
        return SharedUtils.areEqual(Build.DEVICE, "jagar");
    }

    public static boolean isManufacturer(String manufacturer) {
        // Passes true as the third matcher argument, where isEmulator passes false.
        return TextMatcher.contains(Build.MANUFACTURER, manufacturer, true);
    }
}
