package app.async;

import java.util.Arrays;

/** A value type whose equality, hash and text come from its fields, in serial order. */
public abstract class DataRecord {
    public abstract Object[] fields();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(fields(), ((DataRecord) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(fields());
    }
}
