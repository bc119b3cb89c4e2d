package app.async;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joining {
    private Joining() {
    }

    /**
     * Appends prefix, then the transformed elements separated by separator. The mask marks the
     * arguments left at their defaults (bits 3-5: no postfix, no limit, "..." truncation).
     */
    public static Appendable joinTo(Iterable elements, Appendable buffer, CharSequence separator, CharSequence prefix,
            Function1 transform, int mask) {
        return CollectionsKt.joinTo(elements, buffer, separator, prefix, "", -1, "...", transform);
    }
}
