/*
 * Icon pack settings that pass a style, a list, two flags and an int straight to the shared base
 * class.
 */
package app.async;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

public final class IconPackSettings extends IconPackBase {
    public static final IconPackSettingsCompanion Companion = new IconPackSettingsCompanion();

    public IconPackSettings(AnyconsStyle anyconsStyle, List list, boolean z, boolean z2, int i) {
        super(anyconsStyle, list, z, z2, i);
    }
}
