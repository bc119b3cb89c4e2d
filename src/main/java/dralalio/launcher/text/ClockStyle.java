/*
 * Enumerates the clock text styles. Each constant pairs a stored integer code with an optional
 * font resource, a string resource and a scaling factor. The integer code is what getSerialized
 * reports, and getEntries exposes all the constants in declaration order through a list built
 * once.
 */
package dralalio.launcher.text;

import kotlin.enums.EnumEntries;
import app.async.EnumEntriesList;
import app.async.Serialized;

import dralalio.launcher.R;

public enum ClockStyle implements Serialized {
    /**
     * DEFAULT has no font resource, so getFontResId returns null for it and callers must handle
     * that case.
     */
    DEFAULT(0, null, R.string.default_font_style,                1.0F),
    ALBERT_SANS_LIGHT(1, R.font.albert_sans_light, R.string.albert_sans_light,                 1.0F),
    PIRATA_ONE_REGULAR(             2, R.font.pirata_one_regular,         R.string.pirata_one_regular,                1.4F),
    MONOTON_REGULAR(                3, R.font.monoton_regular,            R.string.monoton_regular,                   0.950F),
    PRESS_START_2P(                 4, R.font.press_start_2p_regular,     R.string.press_start_2p_regular,            0.5F),
    RUBIK_GLITCH(                   5, R.font.rubik_glitch_regular,       R.string.rubik_glitch_regular,              0.850F);

    /**
     * The codes run from 0 to 5 and match the declaration order here. Changing one alters what
     * getSerialized reports for an existing constant.
     */
    private final int serialized;
    private final Integer fontResId;
    private final int clockTypefaceName;
    private final float scalingFactor;

    @Override
    public Integer getSerialized() {
        return this.serialized;
    }

    public final int getClockTypefaceName() {
        return this.clockTypefaceName;
    }

    public final Integer getFontResId() {
        return this.fontResId;
    }

    public final float getScalingFactor() {
        return this.scalingFactor;
    }

    private ClockStyle(int serialized, Integer fontResId, int clockTypefaceName, float scalingFactor) {
        this.serialized = serialized;
        this.fontResId = fontResId;
        this.clockTypefaceName = clockTypefaceName;
        this.scalingFactor = scalingFactor;
    }

    /**
     * Built once from values(), so the list follows declaration order and is shared by every
     * caller of getEntries.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
