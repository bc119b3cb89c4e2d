// Stand-in for the looping layout manager library: holds the extra layout space that callers read by reflection.
package com.bekawestberg.loopinglayout.library;

public class LoopingLayoutManager {
    /** Pixels laid out beyond the visible edges, so items wrapping around are ready before they show. */
    private int extraLayoutSpace;
}
