/*
 * A Function0 chosen by id that builds a new kotlinx SealedClassSerializer on each invoke; 28 and
 * 29 fall through to the same font setup, and any other id throws. Each serializer pairs a base
 * class with arrays of subclasses and their serializers, and the nth KClass is encoded by the nth
 * KSerializer, so both arrays must keep the same order.
 */
package common;

import app.async.FontReference;
import app.async.DefaultValueFactory;

import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.themes.ThemeWallpaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/** Builds ThemeDefinition's element serializers: 27 the wallpaper, 28 the font, 29 the clock font. */
public final class SerializerInitializer implements Function0 {
    public final int id;

    public SerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 27:
                // Only one ThemeWallpaper subclass is registered, so this serializer cannot encode
                // any other wallpaper subtype.
                return new SealedClassSerializer("dralalio.launcher.themes.ThemeWallpaper",
                        Reflection.getOrCreateKotlinClass(ThemeWallpaper.class),
                        new KClass[]{Reflection.getOrCreateKotlinClass(ThemeWallpaper.WallpaperCollection.class)},
                        new KSerializer[]{ThemeWallpaper.WallpaperCollection.$serializer.INSTANCE});
            case 28:
            case 29:
                // Three subclasses are registered: the two singleton fonts, whose serializers come
                // from DefaultValueFactory, and FontReference.
                return new SealedClassSerializer("dralalio.launcher.themes.ThemeFont",
                        Reflection.getOrCreateKotlinClass(ThemeFont.class),
                        new KClass[]{Reflection.getOrCreateKotlinClass(ThemeFont.Default.class),
                                Reflection.getOrCreateKotlinClass(ThemeFont.Pro.class),
                                Reflection.getOrCreateKotlinClass(FontReference.class)},
                        new KSerializer[]{(KSerializer) new DefaultValueFactory(0).produce(),
                                (KSerializer) new DefaultValueFactory(1).produce(),
                                FontReference.$serializer.INSTANCE});
            default:
                throw new IllegalArgumentException("No serializer " + this.id);
        }
    }
}
