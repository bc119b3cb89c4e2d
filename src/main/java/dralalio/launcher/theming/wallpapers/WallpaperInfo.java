/*
 * Holds one wallpaper entry as an immutable pair of strings and supplies a serializer that
 * declares both fields and reads each one as a string. The serializer rebuilds an instance from
 * the decoded values by position, so the name array, the serializer array, fields() and create
 * must all list id before url.
 */
package dralalio.launcher.theming.wallpapers;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** One wallpaper of a collection: its id and where it downloads from. */
public final class WallpaperInfo extends DataRecord {
    public final String id;
    public final String url;

    public WallpaperInfo(String id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public Object[] fields() {
        return new Object[]{this.id, this.url};
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.theming.wallpapers.WallpaperInfo", new String[]{"id", "url"},
                    new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // Values arrive in the order given to the super constructor, so index 0 is the id and
            // index 1 is the url; reordering either side swaps the two strings without any error.
            return new WallpaperInfo((String) values[0], (String) values[1]);
        }
    }
}
