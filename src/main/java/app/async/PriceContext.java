package app.async;

import java.math.BigDecimal;

/** The context a cart is priced in: its pricing settings; finalizeTotal turns a sum into an item. */
public final class PriceContext {
    private final Pricing pricing;

    public PriceContext(Pricing pricing) {
        this.pricing = pricing;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public CartItem finalizeTotal(BigDecimal total) {
        return new CartItem(total);
    }
}
