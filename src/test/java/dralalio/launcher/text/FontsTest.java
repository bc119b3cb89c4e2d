/*
 * Tests RemoteFont's JSON form, its text and file-name forms, and its rejection of blank or
 * missing parts. Also checks the order of the ClockStyle entries, their typeface names, scaling
 * factors, serialized numbers, and that every style except DEFAULT loads a font resource.
 */
package dralalio.launcher.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    /**
     * One companion serializer is shared by all the JSON checks.
     */
    private static final KSerializer SERIALIZER = RemoteFont.Companion.serializer();

    @Test
    public void remoteFontSerializesWithRegularAsDefaultVariant() {
        // The variant regular is the default: it is left out when encoding and filled in when the
        // field is absent on decoding, while any other variant is written out.
        assertEquals("{\"id\":\"abc\"}", Json.Default.encodeToString(SERIALIZER, new RemoteFont("abc", "regular")));
        assertEquals("{\"id\":\"abc\",\"variant\":\"bold\"}", Json.Default.encodeToString(SERIALIZER, new RemoteFont("abc", "bold")));
        assertEquals(new RemoteFont("abc", "regular"), Json.Default.decodeFromString(SERIALIZER, "{\"id\":\"abc\"}"));
        // Decoding does not depend on key order.
        assertEquals(new RemoteFont("abc", "bold"), Json.Default.decodeFromString(SERIALIZER, "{\"variant\":\"bold\",\"id\":\"abc\"}"));
        // The id has no default, so leaving it out fails. An empty id or variant fails the font's
        // own argument check during decoding.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(SERIALIZER, "{\"variant\":\"bold\"}"));
        assertThrows(IllegalArgumentException.class, () -> Json.Default.decodeFromString(SERIALIZER, "{\"id\":\"\"}"));
        assertThrows(IllegalArgumentException.class, () -> Json.Default.decodeFromString(SERIALIZER, "{\"id\":\"a\",\"variant\":\"\"}"));
    }

    @Test
    public void remoteFontTextForms() {
        RemoteFont font = new RemoteFont("abc", "bold");
        // The text form joins id and variant with a bar, while the file name joins them with a
        // hyphen and adds .ttf.
        assertEquals("abc|bold", font.toString());
        assertEquals("abc-bold.ttf", font.fileName());
        assertEquals(font, RemoteFont.Companion.parse("abc|bold"));
        // Parsing keeps the first two bar-separated fields and ignores the rest, and an empty id
        // is rejected.
        assertEquals(new RemoteFont("abc", "bold"), RemoteFont.Companion.parse("abc|bold|extra"));
        assertThrows(IllegalArgumentException.class, () -> RemoteFont.Companion.parse("|bold"));
        assertThrows(IllegalArgumentException.class, () -> new RemoteFont("abc", ""));
        assertThrows(IllegalArgumentException.class, () -> new RemoteFont(null, "bold"));
    }

    @Test
    public void clockStylesLoadTheirFonts() {
        // The entries come back in declaration order, which fixes each style's ordinal.
        assertEquals(Arrays.asList(ClockStyle.DEFAULT, ClockStyle.ALBERT_SANS_LIGHT, ClockStyle.PIRATA_ONE_REGULAR,
                ClockStyle.MONOTON_REGULAR, ClockStyle.PRESS_START_2P, ClockStyle.RUBIK_GLITCH), ClockStyle.getEntries());
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // DEFAULT has no font resource, which is why the loop below skips it.
        assertNull(ClockStyle.DEFAULT.getFontResId());
        assertEquals("Default", res.getString(ClockStyle.DEFAULT.getClockTypefaceName()));
        assertEquals("Pirata One", res.getString(ClockStyle.PIRATA_ONE_REGULAR.getClockTypefaceName()));
        assertEquals(1.4F, ClockStyle.PIRATA_ONE_REGULAR.getScalingFactor(), 0F);
        assertEquals(0.5F, ClockStyle.PRESS_START_2P.getScalingFactor(), 0F);
        for (Object entry : ClockStyle.getEntries()) {
            ClockStyle style = (ClockStyle) entry;
            // Each style's serialized number equals its ordinal; for example, PIRATA_ONE_REGULAR
            // is third and serializes as 2.
            assertEquals(style.ordinal(), style.getSerialized().intValue());
            if (style != ClockStyle.DEFAULT) {
                assertNotNull(style.name(), res.getFont(style.getFontResId()));
            }
        }
    }
}
