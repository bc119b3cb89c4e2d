/*
 * Base for icon packs. It keeps a style, an options list, and the adaptive, themed and version
 * settings, all set once by a subclass constructor.
 */
package app.async;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

/** An icon pack's style, its options and display settings. */
public abstract class IconPackBase {
    public final AnyconsStyle style;
    public final List options;
    public final boolean adaptive;
    public final boolean themed;
    public final int version;

    protected IconPackBase(AnyconsStyle style, List options, boolean adaptive, boolean themed, int version) {
        this.style = style;
        this.options = options;
        this.adaptive = adaptive;
        this.themed = themed;
        this.version = version;
    }
}
