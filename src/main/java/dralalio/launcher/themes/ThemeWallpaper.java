/*
 * An abstract base for theme wallpapers, whose only subclass here, WallpaperCollection, stores a
 * collection id and an item id. Its $serializer uses the short serial name "wallpaper_collection"
 * rather than a class name. It lists collection, then item, matching fields() and create.
 */
package dralalio.launcher.themes;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** A theme's wallpaper. */
public abstract class ThemeWallpaper extends DataRecord {

    /** A wallpaper item of a wallpaper collection, both named by id. */
    public static final class WallpaperCollection extends ThemeWallpaper {
        public final String collection;
        public final String item;

        public WallpaperCollection(String collection, String item) {
            this.collection = collection;
            this.item = item;
        }

        @Override
        public Object[] fields() {
            return new Object[]{this.collection, this.item};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // With a sealed serializer this name is the type tag of encoded wallpapers, so
                // changing it changes what is written and what older data must match.
                super("wallpaper_collection", new String[]{"collection", "item"},
                        new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                return new WallpaperCollection((String) values[0], (String) values[1]);
            }
        }
    }
}
