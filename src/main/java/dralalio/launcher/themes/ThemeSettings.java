/*
 * A record of three settings a theme applies, with a Companion that hands out the singleton
 * $serializer. The serializer names the fields wallpaper_dim, icon_shape and flags. It encodes the
 * two ints directly and wraps the icon shape's serializer as nullable, so a null shape encodes and
 * decodes. create rebuilds the record from the decoded values in that same order.
 */
package dralalio.launcher.themes;

import app.async.AdaptiveAnyconsShapeOverride;
import app.async.DataRecord;
import app.async.DefaultValueFactory;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Home screen settings a theme applies: the wallpaper dimming in percent, the icon shape (null keeps
 * the user's) and the flags of the home screen parts it shows (15 shows all four).
 */
public final class ThemeSettings extends DataRecord {
    public static final Companion Companion = new Companion();

    public final int wallpaperDim;
    public final AdaptiveAnyconsShapeOverride iconShape;
    public final int flags;

    public ThemeSettings(int wallpaperDim, AdaptiveAnyconsShapeOverride iconShape, int flags) {
        this.wallpaperDim = wallpaperDim;
        this.iconShape = iconShape;
        this.flags = flags;
    }

    @Override
    public Object[] fields() {
        return new Object[]{this.wallpaperDim, this.iconShape, this.flags};
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.themes.ThemeSettings", new String[]{"wallpaper_dim", "icon_shape", "flags"},
                    new KSerializer[]{IntSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable((KSerializer) new DefaultValueFactory(3).produce()),
                            IntSerializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // values[1] may be null and is cast without unboxing; values[0] and values[2] are
            // unboxed to int, so neither may be null.
            return new ThemeSettings((Integer) values[0], (AdaptiveAnyconsShapeOverride) values[1], (Integer) values[2]);
        }
    }
}
