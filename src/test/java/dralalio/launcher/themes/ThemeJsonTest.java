/*
 * Checks the kotlinx.serialization JSON form of ThemeDefinition: each embedded theme must survive
 * an encode and decode round trip, optional elements must take their defaults when absent and be
 * left out when encoded at those defaults, and missing required fields or unknown font types and
 * icon shapes must fail to decode.
 */
package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.async.AdaptiveAnyconsShapeOverride;
import app.async.EmbeddedThemes;
import app.async.FontReference;
import dralalio.launcher.text.RemoteFont;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

public class ThemeJsonTest {
    private static final KSerializer SERIALIZER = ThemeDefinition.Companion.serializer();
    /**
     * The four required elements without the closing brace, so each test appends optional elements
     * and then the brace.
     */
    private static final String REQUIRED = "{\"theme_id\":\"t\",\"wallpaper\":{\"type\":\"wallpaper_collection\","
            + "\"collection\":\"abstract\",\"item\":\"mist\"},\"theme_color\":\"#000000\",\"anycons_config\":\"~nld.dots\"";

    @Test
    public void embeddedThemesRoundTrip() {
        for (Object theme : EmbeddedThemes.embeddedThemes) {
            String json = Json.Default.encodeToString(SERIALIZER, theme);
            assertEquals(theme, Json.Default.decodeFromString(SERIALIZER, json));
        }
        String first = Json.Default.encodeToString(SERIALIZER, EmbeddedThemes.embeddedThemes.get(0));
        assertTrue(first, first.contains("\"anycons_config\":\"~nld.dots.diamond.app_colors\""));
        // Flags 7 differs from the default 15, so Json.Default writes the whole settings object.
        assertTrue(first, first.contains("\"settings\":{\"wallpaper_dim\":0,\"icon_shape\":\"circle\",\"flags\":7}"));
        assertTrue(first, first.contains("\"font\":{\"type\":\"font_reference\",\"font\":{\"id\":\"tektur\"}}"));
        String second = Json.Default.encodeToString(SERIALIZER, EmbeddedThemes.embeddedThemes.get(1));
        assertTrue(second, second.contains("\"font\":{\"type\":\"neo\"}"));
        // Json.Default leaves encodeDefaults off, so no settings key means the second theme's
        // settings equal the default ThemeSettings(0, null, 15).
        assertFalse(second, second.contains("settings"));
    }

    @Test
    public void optionalElementsDefaultWhenAbsentAndOmittedAtDefault() {
        ThemeDefinition decoded = (ThemeDefinition) Json.Default.decodeFromString(SERIALIZER, REQUIRED + "}");
        assertSame(ThemeFont.Default.INSTANCE, decoded.font);
        assertSame(ThemeFont.Default.INSTANCE, decoded.clockFont);
        assertEquals(new ThemeSettings(0, null, 15), decoded.settings);
        // With every optional element at its default, re-encoding writes back exactly the required
        // input.
        assertEquals(REQUIRED + "}", Json.Default.encodeToString(SERIALIZER, decoded));

        // Java form of the Kotlin Json(Json.Default) { encodeDefaults = true } builder; the lambda
        // has to return Unit.INSTANCE.
        Json encodeDefaults = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
        String all = encodeDefaults.encodeToString(SERIALIZER, decoded);
        // With defaults written, the default font appears with its type discriminator and
        // icon_shape appears as an explicit null.
        assertTrue(all, all.contains("\"font\":{\"type\":\"default\"},\"clock_font\":{\"type\":\"default\"}"));
        assertTrue(all, all.contains("\"settings\":{\"wallpaper_dim\":0,\"icon_shape\":null,\"flags\":15}"));

        ThemeDefinition withClock = (ThemeDefinition) Json.Default.decodeFromString(SERIALIZER, REQUIRED
                + ",\"clock_font\":{\"type\":\"font_reference\",\"font\":{\"id\":\"nunito\",\"variant\":\"bold\"}},"
                + "\"settings\":{\"wallpaper_dim\":80,\"icon_shape\":\"squircle\",\"flags\":1}}");
        assertSame(ThemeFont.Default.INSTANCE, withClock.font);
        // A font_reference wraps a RemoteFont, and icon_shape "squircle" decodes to the SQUIRCLE
        // constant.
        assertEquals(new FontReference(new RemoteFont("nunito", "bold")), withClock.clockFont);
        assertEquals(new ThemeSettings(80, AdaptiveAnyconsShapeOverride.SQUIRCLE, 1), withClock.settings);
    }

    @Test
    public void missingOrUnknownInputFails() {
        MissingFieldException missing = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(SERIALIZER, "{\"theme_id\":\"t\",\"theme_color\":\"#000000\"}"));
        // Decoding reports every absent required field in one exception, not only the first.
        assertEquals(2, missing.getMissingFields().size());
        assertTrue(missing.getMissingFields().containsAll(java.util.Arrays.asList("wallpaper", "anycons_config")));
        // An unknown font type fails, as does an icon_shape outside the enum's names.
        assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(SERIALIZER, REQUIRED + ",\"font\":{\"type\":\"comic\"}}"));
        assertThrows(SerializationException.class,
                () -> Json.Default.decodeFromString(SERIALIZER, REQUIRED + ",\"settings\":{\"wallpaper_dim\":0,"
                        + "\"icon_shape\":\"star\",\"flags\":1}}"));
    }
}
