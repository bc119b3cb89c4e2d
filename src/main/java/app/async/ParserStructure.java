package app.async;

import java.util.List;

/** Operations run in order, then exactly one of the following structures. */
public final class ParserStructure {
    public final List operations;
    public final List followedBy;

    public ParserStructure(List operations, List followedBy) {
        this.operations = operations;
        this.followedBy = followedBy;
    }

    @Override
    public String toString() {
        return operations + (followedBy.isEmpty() ? "" : "(" + followedBy + ")");
    }
}
