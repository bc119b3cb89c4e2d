/*
 * DefaultValueFactory's produce returns a different kind of object for each id. Depending on the
 * id, it gives JSON serializers for theme fonts, enums and model lists, the notification
 * listener's connection flag, a disk cache, a URL pattern or a reflected field. Each test pins the
 * ids it covers to what they produce. Serializers are run through the default JSON instance, so
 * encoding is checked down to the exact text.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import kotlin.text.Regex;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ValueFactoryTest {
    /**
     * Casts the product to a serializer. This holds only for ids that yield one; the others would
     * fail the cast.
     */
    private static KSerializer serializer(int id) {
        return (KSerializer) new DefaultValueFactory(id).produce();
    }

    /**
     * Encoding must give exactly the expected text, including key order, and decoding that text
     * must give back an equal value.
     */
    private static void roundTrip(int id, String json, Object value) {
        assertEquals(json, Json.Default.encodeToString(serializer(id), value));
        assertEquals(value, Json.Default.decodeFromString(serializer(id), json));
    }

    @Test
    public void singletonAndEnumSerializers() {
        // The singleton font objects encode as an empty JSON object, and decode from one.
        assertEquals("{}", Json.Default.encodeToString(serializer(0), ThemeFont.Default.INSTANCE));
        assertSame(ThemeFont.Pro.INSTANCE, Json.Default.decodeFromString(serializer(1), "{}"));
        assertEquals("neo", serializer(1).getDescriptor().getSerialName());
        roundTrip(2, "\"dark\"", TextThemeMode.DARK);
        roundTrip(3, "\"rounded_square\"", AdaptiveAnyconsShapeOverride.ROUNDED_SQUARE);
        // Enum values are read by their lowercase serial names and matched exactly, so the
        // upper-case constant name is rejected.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(serializer(2), "\"DARK\""));
    }

    @Test
    public void notificationListenerConnection() {
        // Id 4 reports whether the notification listener is connected. It is false both before the
        // service exists and after it is only created.
        assertEquals(Boolean.FALSE, new DefaultValueFactory(4).produce());
        ServiceController<NotificationListener> controller = Robolectric.buildService(NotificationListener.class).create();
        assertEquals(Boolean.FALSE, new DefaultValueFactory(4).produce());
        controller.get().onListenerConnected();
        assertEquals(Boolean.TRUE, new DefaultValueFactory(4).produce());
        controller.get().onListenerDisconnected();
        assertEquals(Boolean.FALSE, new DefaultValueFactory(4).produce());
        controller.get().onListenerConnected();
        // Destroying the service after it reconnects turns the flag back to false.
        controller.destroy();
        assertEquals(Boolean.FALSE, new DefaultValueFactory(4).produce());
        assertEquals(Boolean.TRUE, new DefaultValueFactory(5).produce());
    }

    @Test
    public void modelListSerializers() {
        roundTrip(8, "[{\"package_name\":\"a.b\",\"timestamp\":5}]", Arrays.asList(new UsageReport.Launch("a.b", 5)));
        roundTrip(11, "[{\"question_id\":\"q\",\"answer\":\"yes\"}]", Arrays.asList(new UsageReport.SurveyResponse("q", "yes")));
        roundTrip(15, "[{\"id\":\"mist\",\"url\":\"u\"},{\"id\":\"sky\",\"url\":\"v\"}]",
                Arrays.asList(new WallpaperInfo("mist", "u"), new WallpaperInfo("sky", "v")));
        roundTrip(18, "[{\"time\":1,\"min_temperature\":-2.5,\"max_temperature\":4.0}]",
                Arrays.asList(new DailyWeatherDataPoint(1, -2.5, 4.0)));
        // Each of these ids decodes an empty JSON array to an empty list. Their element formats
        // are not exercised here.
        for (int id : new int[]{7, 9, 10, 16, 17}) {
            assertEquals(Arrays.asList(), Json.Default.decodeFromString(serializer(id), "[]"));
        }
        // A launch entry without a timestamp is rejected.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(serializer(8), "[{\"package_name\":\"a.b\"}]"));
        roundTrip(6, "[\"x\"]", Arrays.asList("x"));
        roundTrip(14, "[[\"a\",\"b\",\"c\"]]", Arrays.asList(Arrays.asList("a", "b", "c")));
        // An inner list is rejected when it has two items; the round trip above uses three.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(serializer(14), "[[\"a\",\"b\"]]"));
    }

    @Test
    public void diskCacheUrlMatcherAndLayoutField() throws Exception {
        DiskCache cache = (DiskCache) new DefaultValueFactory(12).produce();
        // The cache directory sits in the JVM temp directory under a fixed name, and producing the
        // cache has already created it.
        assertEquals(new File(System.getProperty("java.io.tmpdir"), "coil3_disk_cache"), cache.directory);
        assertTrue(cache.directory.isDirectory());
        // The size limit lies between 10 MiB and 250 MiB; 10L << 20 is 10,485,760 bytes.
        assertTrue(cache.maxSize >= 10L << 20 && cache.maxSize <= 250L << 20);
        Regex url = (Regex) new DefaultValueFactory(13).produce();
        assertTrue(url.matches("https://example.com/path?q=1"));
        assertFalse(url.matches("not a url"));
        // Id 99 gives the extraLayoutSpace field of the looping layout manager, which a new
        // manager leaves at 0.
        Field field = (Field) new DefaultValueFactory(99).produce();
        assertEquals("extraLayoutSpace", field.getName());
        assertEquals(0, field.getInt(new com.bekawestberg.loopinglayout.library.LoopingLayoutManager()));
    }
}
