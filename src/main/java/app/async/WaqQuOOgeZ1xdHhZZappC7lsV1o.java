package app.async;

import java.util.LinkedHashSet;

/** A set being built, in insertion order. */
public final class WaqQuOOgeZ1xdHhZZappC7lsV1o extends LinkedHashSet<Integer> {
}
