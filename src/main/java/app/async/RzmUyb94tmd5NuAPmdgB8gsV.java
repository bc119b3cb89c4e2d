package app.async;

import java.util.Collections;
import java.util.Set;

public final class RzmUyb94tmd5NuAPmdgB8gsV {
    private RzmUyb94tmd5NuAPmdgB8gsV() {
    }

    /** Finishes a built set: a read-only view of it. */
    public static <E> Set<E> YMGe7kUJN2A1AAypUcD5BoNMXZh(Set<E> builder) {
        return Collections.unmodifiableSet(builder);
    }
}
