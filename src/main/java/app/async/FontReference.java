/*
 * Wraps a RemoteFont as a ThemeFont and compares and hashes by that font alone. It also supplies a
 * record serializer that writes the font under the name "font_reference" with a single "font"
 * field.
 */
package app.async;

import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeFont;

import kotlinx.serialization.KSerializer;

/** A theme font that is a downloadable RemoteFont. */
public final class FontReference extends ThemeFont {
    public final RemoteFont font;

    public FontReference(RemoteFont font) {
        this.font = font;
    }

    /** The family's regular variant. */
    public static RemoteFont fromFamily(String family) {
        // Builds the font with the fixed variant "regular", whatever family is given.
        return new RemoteFont(family, "regular");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontReference && this.font.equals(((FontReference) other).font);
    }

    @Override
    public int hashCode() {
        return this.font.hashCode();
    }

    @Override
    public String toString() {
        return "FontReference(" + this.font + ")";
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            // Field names and their serializers are matched by position, so index 0 here must stay
            // the font in create and valuesOf.
            super("font_reference", new String[]{"font"}, new KSerializer[]{RemoteFont.$serializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // values[0] arrives in the order of the field list given to the super constructor.
            return new FontReference((RemoteFont) values[0]);
        }

        @Override
        protected Object[] valuesOf(Object value) {
            return new Object[]{((FontReference) value).font};
        }
    }
}
