/*
 * Adds up the prices of cart items into one total and returns what priceContext.finalizeTotal
 * makes of it, rounding each addition with the pricing MathContext. An item with children counts
 * only through its children's sums, so a grouping item's own price is never added.
 */
package app.async;

import java.math.BigDecimal;

@VarArgs(isVarArg = true, name = "value")
public class CartTotalCalculator extends CalculatorBase {
    private BigDecimal sum(CartItem cartItem, PriceContext priceContext) {
        BigDecimal decimalZero = BigDecimal.ZERO;
        if (cartItem.hasChildren()) {
            for (CartItem child : cartItem.getChildren()) {
                // Example: a parent holding children priced 1.00 and 3.00, beside a leaf at 2.50,
                // gives 6.50.
                decimalZero = decimalZero.add(sum(child, priceContext), priceContext.getPricing().getMathContext());
            }
            return decimalZero;
        }
        return decimalZero.add(cartItem.getPrice(), priceContext.getPricing().getMathContext());
    }

    @Override
    public CartItem calculate(PriceContext priceContext, PricingRule pricingRule, CartItem... cartItems) {
        BigDecimal decimalZero = BigDecimal.ZERO;
        // With no cart items, zero is passed to finalizeTotal.
        for (CartItem cartItem : cartItems) {
            decimalZero = decimalZero.add(sum(cartItem, priceContext), priceContext.getPricing().getMathContext());
        }
        return priceContext.finalizeTotal(decimalZero);
    }
}
