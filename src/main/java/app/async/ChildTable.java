package app.async;

import java.util.HashMap;

/** The entries of a ChildContainer's children. */
public final class ChildTable extends HashMap<ChildItem, ChildEntry> {
}
