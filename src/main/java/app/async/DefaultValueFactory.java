/*
 * Builds one kind of default value per instance, chosen by the integer id given at construction.
 * The values are theme font and enum serializers, a notification connection check, list
 * serializers for usage, email, wallpaper and weather models, a disk cache, a URL regex, and a
 * reflective field handle. Every call to produce runs the matching branch again, so most cases
 * return a newly built object. Any failure, checked exceptions included, leaves produce unwrapped
 * through sneakyThrow.
 */
package app.async;

import android.util.Patterns;

import dralalio.launcher.backend.account.email.model.VerifyEmailRequest;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherForecast;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class DefaultValueFactory implements Producer {
    /**
     * Fixed for the instance's lifetime, so repeated produce calls always take the same branch.
     */
    public final int id;

    public DefaultValueFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object produce() {
        try {
            boolean connected = false;
            NotificationConnection noConnection = null;
            switch (this.id) {
                case 0:
                    return new SingletonSerializer("default", ThemeFont.Default.INSTANCE, new Annotation[0]);
                case 1:
                    return new SingletonSerializer("neo", ThemeFont.Pro.INSTANCE, new Annotation[0]);
                case 2:
                    // Reading the static Companion field forces ThemeSettings to initialize, and
                    // getClass throws NullPointerException if that field is null, before the
                    // serializer is built.
                    ThemeSettings.Companion.getClass();
                    // The name array pairs with values() by position, so the first TextThemeMode
                    // constant serializes as "light" and the second as "dark". The annotation
                    // array needs one null slot per constant.
                    return EnumSerializers.create("dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
                case 3:
                    ThemeSettings.Companion.getClass();
                    // Three constants map to three names and three null annotation slots, so the
                    // three arrays must stay the same length if a constant is added.
                    return EnumSerializers.create("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", AdaptiveAnyconsShapeOverride.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
                case 4:
                    NotificationListener.Companion.getClass();
                    NotificationListener listener = ListenerHolder.current();
                    // The result is true only when a current listener exists and its connection is
                    // non-null. A missing listener falls back to the null noConnection, giving
                    // false.
                    if ((listener != null ? listener.connection : noConnection) != null) {
                        connected = true;
                    }
                    return Boolean.valueOf(connected);
                case 5:
                    // Unlike most other branches this returns the shared Boolean.TRUE constant and
                    // builds nothing.
                    return Boolean.TRUE;
                case 6:
                    UsageReport.Companion.getClass();
                    return new IndexedSerializer(1);
                case 7:
                    UsageReport.Companion.getClass();
                    return new ElementListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
                case 8:
                    UsageReport.Companion.getClass();
                    return new ElementListSerializer(UsageReport.Launch.$serializer.INSTANCE);
                case 9:
                    UsageReport.Companion.getClass();
                    return new ElementListSerializer(UsageReport.Notification.$serializer.INSTANCE);
                case 10:
                    UsageReport.Companion.getClass();
                    return new ElementListSerializer(UsageReport.Activity.$serializer.INSTANCE);
                case 11:
                    UsageReport.Companion.getClass();
                    return new ElementListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
                case 12:
                    DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                    // The cache directory is a fixed subfolder resolved under CachePaths.ROOT, so
                    // every instance with this id points at the same folder.
                    diskCacheBuilder.directory = CachePaths.ROOT.resolve("coil3_disk_cache");
                    return diskCacheBuilder.build();
                case 13:
                    Pattern pattern = Patterns.WEB_URL;
                    // Wraps the platform's WEB_URL pattern in a Kotlin Regex.
                    return new Regex(pattern);
                case 14:
                    VerifyEmailRequest.Companion.getClass();
                    return new ElementListSerializer(new IndexedSerializer(3));
                case 15:
                    WallpaperCollectionManifest.Companion.getClass();
                    return new ElementListSerializer(WallpaperInfo.$serializer.INSTANCE);
                case 16:
                    WeatherForecast.Companion.getClass();
                    return new ElementListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
                case 17:
                    WeatherForecast.Companion.getClass();
                    return new ElementListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
                case 18:
                    WeatherForecast.Companion.getClass();
                    return new ElementListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
                // Any id outside 0 to 18, negative ones included, lands here and returns the
                // made-accessible extraLayoutSpace field. A missing field throws
                // NoSuchFieldException, which the catch rethrows.
                default:
                    AccessibleObject declaredField = LoopingLayoutManager.class.getDeclaredField("extraLayoutSpace");
                    declaredField.setAccessible(true);
                    return declaredField;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It only lets
            // the compiler see that the catch block does not complete.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates as-is.
        throw (T) thrown;
    }
}
