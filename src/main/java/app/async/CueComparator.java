package app.async;

import java.util.Comparator;

/** Compares by the first comparator, and by the second where the first ties. */
public final class CueComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public CueComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object left, Object right) {
        int result = first.compare(left, right);
        return result != 0 ? result : second.compare(left, right);
    }
}
