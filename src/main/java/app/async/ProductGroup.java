package app.async;

import java.util.List;

/**
 * A product with its type ("subs" or "inapp") and, for subscriptions, its offers (null when there
 * are none).
 */
public final class ProductGroup {
    public final String productType;
    public final List offers;

    public ProductGroup(String productType, List offers) {
        this.productType = productType;
        this.offers = offers;
    }
}
