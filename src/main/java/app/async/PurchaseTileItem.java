/*
 * List item for a purchase tile button that picks a centered or standard layout and identifies
 * items by label.
 */
package app.async;

import dralalio.launcher.R;

public final class PurchaseTileItem extends ListItem {
    public final TileAction action;
    public final String label;
    public final int layoutRes;
    public final int titleRes;

    public PurchaseTileItem(TileType tileType, int titleRes, String label, int actionRes, boolean isCentered, TileAction action) {
        super(tileType, titleRes);
        this.label = label;
        // The base class receives titleRes, while this field, named titleRes, stores the actionRes
        // argument.
        this.titleRes = actionRes;
        this.action = action;
        this.layoutRes = isCentered ? R.layout.purchase_tile_button_centered : R.layout.purchase_tile_button;
    }

    /**
     * Shorthand for a LEARN_MORE tile with the standard layout, not the centered one.
     */
    public PurchaseTileItem(int labelRes, String label, int action, TileAction tileAction) {
        this(TileType.LEARN_MORE, labelRes, label, action, false, tileAction);
    }

    @Override
    public final boolean isSameItem(Object other) {
        // The unchecked cast makes a non-ListItem argument throw ClassCastException; two purchase
        // tiles match when their labels are equal.
        ListItem base = (ListItem) other;
        boolean isPurchaseTile = base instanceof PurchaseTileItem;
        if (isPurchaseTile) {
            String otherLabel = ((PurchaseTileItem) base).label;
            return SharedUtils.areEqual(otherLabel, label);
        }
        return false;
    }

    @Override
    public final int getLayoutRes() {
        return layoutRes;
    }
}
