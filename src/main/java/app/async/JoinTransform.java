package app.async;

import kotlin.jvm.functions.Function1;

/** Maps a joined element to its text; id 6 gives a Serialized constant's serialized name. */
public final class JoinTransform implements Function1 {
    public final int id;

    public JoinTransform(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object element) {
        if (this.id == 6) {
            return String.valueOf(((Serialized) element).getSerialized());
        }
        return String.valueOf(element);
    }
}
