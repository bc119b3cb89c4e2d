package app.async;

/** A calculation over cart items, run under a price context for a pricing rule. */
public abstract class CalculatorBase {
    public abstract CartItem calculate(PriceContext priceContext, PricingRule pricingRule, CartItem... cartItems);
}
