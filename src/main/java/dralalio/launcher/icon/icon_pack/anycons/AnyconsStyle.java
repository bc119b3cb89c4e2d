package dralalio.launcher.icon.icon_pack.anycons;

import app.async.Serialized;

/** The icon pack styles; the serialized name starts an icon pack id after "~nld.". */
public enum AnyconsStyle implements Serialized {
    DOTS("dots"),
    MARBLE("marble"),
    MATERIAL("material"),
    OUTLINE("outline"),
    OUTLINE_CHROMA("outline_chroma"),
    STICKER("sticker"),
    WATERCOLOR("watercolor");

    private final String serialized;

    AnyconsStyle(String serialized) {
        this.serialized = serialized;
    }

    @Override
    public String getSerialized() {
        return this.serialized;
    }
}
