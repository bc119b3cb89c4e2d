package dralalio.launcher.icon.icon_pack.anycons;

/** The icon pack styles; the serialized name starts an icon pack id after "~nld.". */
public enum AnyconsStyle implements AnyconsConfig.Option {
    DOTS,
    MARBLE,
    MATERIAL,
    OUTLINE,
    OUTLINE_CHROMA,
    STICKER,
    WATERCOLOR
}
