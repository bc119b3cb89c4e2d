/*
 * Defines an immutable theme record with seven properties and a kotlinx.serialization serializer
 * for it, using snake_case element names. Decoding reads elements in whatever order the format
 * yields them and records each one in a bit mask. It then hands the values and the mask to the
 * mask-taking constructor, which rejects input missing any of the four required elements and fills
 * the three optional ones with defaults. Encoding always writes the required elements. Each
 * optional element is written only when its value differs from that default, or when the format
 * asks for defaults.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.async.FontReference;
import kotlinx.serialization.internal.GeneratedSerializer;
import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import common.LazyFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import common.SerializerInitializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeDefinition {
    /**
     * Gives access to the generated serializer through serializer(), which returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();

    // Lazily created element serializers; null where the element uses a fixed serializer.
    public static final Lazy[] childSerializers = {null,
            LazyFactory.lazy(2, new SerializerInitializer(27)), null, null,
            LazyFactory.lazy(2, new SerializerInitializer(28)),
            LazyFactory.lazy(2, new SerializerInitializer(29)), null};

    /**
     * Required element "theme_id", and the first field that equals and hashCode use.
     */
    public final String themeId;

    /**
     * Required element "wallpaper", encoded through the lazily resolved serializer at index 1 of
     * childSerializers.
     */
    public final ThemeWallpaper wallpaper;

    /**
     * Color of the theme.
     */
    public final String themeColor;

    public final String anyconsConfig;

    /**
     * Optional element "font"; when decoded input leaves it out, it becomes
     * ThemeFont.Default.INSTANCE.
     */
    public final ThemeFont font;

    public final ThemeFont clockFont;

    /**
     * Optional element "settings"; when decoded input leaves it out, it becomes new
     * ThemeSettings(0, null, 15), the same value the serializer compares against before writing
     * it.
     */
    public final ThemeSettings settings;

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct constructor: every value is stored as passed, with no defaults applied.
     */
    public ThemeDefinition(String themeId, ThemeWallpaper.WallpaperCollection wallpaper, String themeColor, String anyconsConfig, ThemeFont font, FontReference clockFont, ThemeSettings settings) {
        this.themeId = themeId;
        this.wallpaper = wallpaper;
        this.themeColor = themeColor;
        this.anyconsConfig = anyconsConfig;
        this.font = font;
        this.clockFont = clockFont;
        this.settings = settings;
    }

    public ThemeDefinition(String themeId, ThemeWallpaper.WallpaperCollection wallpaper, String themeColor, String anyconsConfig, ThemeFont font, FontReference clockFont) {
        // Builds settings the same way as the default used by the serializer, so a theme made here
        // can have its settings element left out when encoded.
        this(themeId, wallpaper, themeColor, anyconsConfig, font, clockFont, new ThemeSettings(0, null, 15));
    }

    /**
     * Used by the serializer: bits 0-3 of {@code seen} mark the required elements,
     * bits 4-6 the optional ones, which take their defaults when absent.
     */
    public ThemeDefinition(
            int seen,
            String themeId,
            ThemeWallpaper wallpaper,
            String themeColor,
            String anyconsConfig,
            ThemeFont font,
            ThemeFont clockFont,
            ThemeSettings settings
    ) {
        // Bits 0-3 stand for theme_id, wallpaper, theme_color and anycons_config. For example,
        // seen = 23 (binary 10111) gives 23 & 15 = 7, so bit 3 is clear, anycons_config is
        // reported missing and nothing is assigned.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.themeId = themeId;
        this.wallpaper = wallpaper;
        this.themeColor = themeColor;
        this.anyconsConfig = anyconsConfig;
        // Bits 4-6 only choose between the decoded value and the default. For example, seen = 15
        // gives the default font, the default clockFont and fresh default settings.
        if ((seen & 16) == 0) {
            this.font = ThemeFont.Default.INSTANCE;
        } else {
            this.font = font;
        }
        if ((seen & 32) == 0) {
            this.clockFont = ThemeFont.Default.INSTANCE;
        } else {
            this.clockFont = clockFont;
        }
        // A new ThemeSettings object is built on each default, so no instance is shared between
        // definitions.
        if ((seen & 64) == 0) {
            this.settings = new ThemeSettings(0, null, 15);
        } else {
            this.settings = settings;
        }
    }

    @Override
    public String toString() {
        // The label "id=" is used for themeId here, which differs from both the field name and the
        // serial name.
        return "ThemeDefinition(id=" + this.themeId + ", wallpaper=" + this.wallpaper + ", themeColor=" + this.themeColor + ", anyconsConfig=" + this.anyconsConfig + ", font=" + this.font + ", clockFont=" + this.clockFont + ", settings=" + this.settings + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, themeId first and settings last, mostly as (hash
        // * 31) + next. This matches the seven fields that equals compares, so equal definitions
        // hash alike.
        return (((HashUtils.combineHash(this.anyconsConfig, HashUtils.combineHash(this.themeColor, ((this.themeId.hashCode() * 31) + this.wallpaper.hashCode()) * 31, 31), 31) + this.font.hashCode()) * 31 + this.clockFont.hashCode()) * 31) + this.settings.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early before any field comparisons run.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeDefinition)) {
            return false;
        }
        ThemeDefinition definition = (ThemeDefinition) other;
        // Intrinsics.areEqual compares with equals and also accepts null on either side, so a null
        // field never throws here.
        if (!Intrinsics.areEqual(this.themeId, definition.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaper, definition.wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeColor, definition.themeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anyconsConfig, definition.anyconsConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, definition.font)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clockFont, definition.clockFont)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, definition.settings)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton that converts ThemeDefinition to and from any kotlinx.serialization
     * format.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0-6. The deserialize switch, the seen
            // bits (1 << index) and the slots in childSerializers all rely on this order, so they
            // must stay aligned.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.themes.ThemeDefinition", INSTANCE, 7);
            serialDescriptor.addElement("theme_id", false);
            serialDescriptor.addElement("wallpaper", false);
            serialDescriptor.addElement("theme_color", false);
            serialDescriptor.addElement("anycons_config", false);
            // The true flag marks font, clock_font and settings as optional, which lets decoders
            // accept input without them.
            serialDescriptor.addElement("font", true);
            serialDescriptor.addElement("clock_font", true);
            serialDescriptor.addElement("settings", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Only indices 1, 4 and 5 are resolved from the lazy array. The string elements and
            // settings use fixed serializers, matching the null slots.
            Lazy[] serializers = ThemeDefinition.childSerializers;
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    (KSerializer) serializers[1].getValue(),
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) serializers[4].getValue(),
                    (KSerializer) serializers[5].getValue(),
                    ThemeSettings.$serializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ThemeDefinition deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();

            // Begin structure
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = ThemeDefinition.childSerializers;
            // Despite its name, this flag only keeps the decode loop running; the element index -1
            // clears it.
            boolean seenHelper = true;
            int seen = 0;
            String themeId = null;
            ThemeWallpaper wallpaper = null;
            String themeColor = null;
            String anyconsConfig = null;
            ThemeFont font = null;
            ThemeFont clockFont = null;
            ThemeSettings settings = null;

            do {
                // Yields the next element index present in the input, in format order, or -1 once
                // the structure is exhausted.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        seenHelper = false;
                        break;
                    case 0:
                        themeId = input.decodeStringElement(descriptor, 0);
                        // Each case sets bit (1 << index), so the constructor can tell which
                        // elements actually arrived.
                        seen |= 1;
                        break;
                    case 1:
                        // The previous value is passed in, which lets the decoder decide how to
                        // handle an element that appears twice.
                        wallpaper = input.decodeSerializableElement(
                                descriptor, 1, (KSerializer) serializers[1].getValue(), wallpaper
                        );
                        seen |= 2;
                        break;
                    case 2:
                        themeColor = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        anyconsConfig = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        font = input.decodeSerializableElement(
                                descriptor, 4, (KSerializer) serializers[4].getValue(), font
                        );
                        seen |= 16;
                        break;
                    case 5:
                        clockFont = input.decodeSerializableElement(
                                descriptor, 5, (KSerializer) serializers[5].getValue(), clockFont
                        );
                        seen |= 32;
                        break;
                    case 6:
                        settings = input.decodeSerializableElement(
                                descriptor, 6, ThemeSettings.$serializer.INSTANCE, settings
                        );
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0-6 is rejected rather than ignored.
                        throw new UnknownFieldException(index);
                }
            } while (seenHelper);

            // End structure
            input.endStructure(descriptor);
            // Checking for required elements and filling defaults is left to the mask-taking
            // constructor.
            return new ThemeDefinition(seen, themeId, wallpaper, themeColor, anyconsConfig, font, clockFont, settings);
        }

        public void serialize(Encoder encoder, ThemeDefinition value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Required elements are written unconditionally, in descriptor order.
            output.encodeStringElement(descriptor, 0, value.themeId);
            Lazy[] serializers = ThemeDefinition.childSerializers;
            output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), value.wallpaper);
            output.encodeStringElement(descriptor, 2, value.themeColor);
            output.encodeStringElement(descriptor, 3, value.anyconsConfig);

            // Optional elements are written only when they differ from their defaults, unless defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.font, ThemeFont.Default.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value.font);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.clockFont, ThemeFont.Default.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), value.clockFont);
            }

            // A fresh default ThemeSettings is built for every comparison, and it must match the
            // one the mask-taking constructor creates.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.settings, new ThemeSettings(0, null, 15))) {
                output.encodeSerializableElement(descriptor, 6, ThemeSettings.$serializer.INSTANCE, value.settings);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ThemeDefinition has no type parameters, so there are no parameter serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; it casts and delegates, so passing a non-ThemeDefinition throws
            // ClassCastException.
            serialize(encoder, (ThemeDefinition) value);
        }

        /**
         * The private constructor keeps INSTANCE as the only serializer object.
         */
        private $serializer() {
        }
    }
}
