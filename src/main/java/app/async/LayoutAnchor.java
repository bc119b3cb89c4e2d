package app.async;

import java.util.ArrayList;

/** One side of a widget; other widgets' anchors connect to it and so depend on its owner. */
public final class LayoutAnchor {
    public final LayoutWidget owner;
    public final ArrayList<LayoutAnchor> dependents = new ArrayList<>();
    public LayoutAnchor target;

    public LayoutAnchor(LayoutWidget owner) {
        this.owner = owner;
    }

    /** Makes this anchor depend on target. */
    public void connect(LayoutAnchor target) {
        this.target = target;
        target.dependents.add(this);
    }

    /** Adds the owners of every connected anchor to the group, in the given orientation. */
    public void collectDependents(int orientation, DependencyGroup group, ArrayList groups) {
        for (LayoutAnchor anchor : dependents) {
            CommonUtils.findDependents(anchor.owner, orientation, groups, group);
        }
    }
}
