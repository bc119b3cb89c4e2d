package app.async;

import kotlin.jvm.functions.Function1;

/** A filter of archive entries; id 22, the one in use, keeps every entry but compiled classes. */
public final class IndexedFunction implements Function1 {
    public final int id;

    public IndexedFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object path) {
        return !((FilePath) path).name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
