package app.async;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/** The entries of an enum, as a read-only list in declaration order. */
public final class EnumEntriesList extends AbstractList implements EnumEntries {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
