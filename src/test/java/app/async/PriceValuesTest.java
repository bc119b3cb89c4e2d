/*
 * Checks CountryDiscount validation and equality, CartTotalCalculator summing nested CartItems
 * under the MathContext of a PriceContext, and the value semantics of InstallIds; each test builds
 * its inputs inline and shares no state.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PriceValuesTest {

    @Test
    public void countryDiscountIsTheSmallerReduction() {
        // The reductions are 1 - 8/10 = 0.2 and 1 - 9/10 = 0.1, so the smaller is 0.1; swapping
        // the two fractions gives an equal object, while another country code does not.
        CountryDiscount discount = new CountryDiscount("de", 8, 10, 9, 10);
        assertEquals(0.1, discount.minLocalizationDiscount, 1e-12);
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", discount.toFlagEmoji());
        assertEquals(new CountryDiscount("de", 9, 10, 8, 10), discount);
        assertNotEquals(new CountryDiscount("at", 8, 10, 9, 10), discount);
    }

    @Test
    public void countryDiscountRejectsIncreasesAndNoDiscount() {
        // A fraction above one (11/10), one equal to one (10/10) and a zero denominator are each
        // rejected.
        assertThrows(IllegalArgumentException.class, () -> new CountryDiscount("de", 8, 10, 11, 10));
        assertThrows(IllegalArgumentException.class, () -> new CountryDiscount("de", 10, 10, 5, 10));
        assertThrows(IllegalArgumentException.class, () -> new CountryDiscount("de", 0, 0, 5, 10));
    }

    @Test
    public void cartTotalSumsLeafPricesWithThePricingMathContext() {
        // The leaves 1.50 and 2.25, the latter nested one level deeper, plus the loose 1.10 sum to
        // 4.85; with no items the total is zero.
        CartItem group = new CartItem(Arrays.asList(new CartItem(new BigDecimal("1.50")),
                new CartItem(Collections.singletonList(new CartItem(new BigDecimal("2.25"))))));
        PriceContext exact = new PriceContext(new Pricing(MathContext.DECIMAL64));
        CartTotalCalculator calculator = new CartTotalCalculator();
        assertEquals(new BigDecimal("4.85"),
                calculator.calculate(exact, null, group, new CartItem(new BigDecimal("1.10"))).getPrice());
        assertEquals(BigDecimal.ZERO, calculator.calculate(exact, null).getPrice());
        // every add rounds: 1.04 becomes 1.0 at two digits
        PriceContext twoDigits = new PriceContext(new Pricing(new MathContext(2)));
        // The total 2.0 shows rounding after each addition: 1.0 + 1.0, whereas the exact 2.08
        // rounded once would give 2.1.
        assertEquals(new BigDecimal("2.0"), calculator.calculate(twoDigits, null,
                new CartItem(new BigDecimal("1.04")), new CartItem(new BigDecimal("1.04"))).getPrice());
    }

    @Test
    public void installIdsValueSemantics() {
        // A null third value still takes part in equality and hashing, so moving f from the second
        // to the third slot changes both, while a null first value throws NullPointerException.
        InstallIds ids = new InstallIds("c", "f", null);
        assertEquals(new InstallIds("c", "f", null), ids);
        assertEquals(new InstallIds("c", "f", null).hashCode(), ids.hashCode());
        assertNotEquals(new InstallIds("c", null, "f"), ids);
        assertNotEquals(new InstallIds("c", "f", null).hashCode(), new InstallIds("c", null, "f").hashCode());
        assertEquals("InstallIds{crashlyticsInstallId=c, firebaseInstallationId=f, firebaseAuthenticationToken=null}",
                ids.toString());
        assertThrows(NullPointerException.class, () -> new InstallIds(null, "f", "t"));
    }
}
