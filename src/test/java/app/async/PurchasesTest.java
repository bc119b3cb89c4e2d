/*
 * Covers purchase helpers on CommonUtils: reading ids from billing JSON, filtering offers by
 * restriction tags, choosing the cheapest allowed subscription, finding a free-trial length and
 * turning ISO-8601 period strings into days. The builders at the top assemble SubscriptionOffer
 * objects from PeriodComponent phases, so the tests state prices in micros and periods as strings.
 * The last tests check billing-code text, purchase tile layouts and matching, and how
 * ContextLambda forwards a call.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import dralalio.launcher.R;
import dralalio.launcher.util.PeriodParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    /**
     * mode and cycles go straight to PeriodComponent; these tests use price 0, mode 2 and one
     * cycle for trial phases, and mode 1 with zero cycles for recurring ones.
     */
    private static PeriodComponent phase(long priceMicros, String period, int mode, int cycles) {
        return new PeriodComponent(priceMicros, period, mode, cycles);
    }

    private static SubscriptionOffer offer(List<String> tags, PeriodComponent... phases) {
        // Both lists are copied into ArrayLists, so the offer never holds the fixed-size
        // Arrays.asList or the immutable empty lists that callers pass.
        return new SubscriptionOffer(new ArrayList<>(tags), new PricingPhases(new ArrayList<>(Arrays.asList(phases))));
    }

    private static SubscriptionOffer monthly(long priceMicros) {
        return offer(Collections.emptyList(), phase(priceMicros, "P1M", 1, 0));
    }

    @Test
    public void productIdsPreferTheListAndOrderIdDefaultsToEmpty() throws Exception {
        // With both fields present, the productIds array wins and its first entry is returned; a
        // history record falls back to productId, a missing orderId reads as empty, and an empty
        // productIds array throws NoSuchElementException.
        assertEquals("pro", CommonUtils.getProductIds(
                new Purchase("{\"productIds\":[\"pro\",\"extra\"],\"productId\":\"old\",\"orderId\":\"GPA.1\"}")));
        assertEquals("old", CommonUtils.getProductIdsFromRecord(new PurchaseHistoryRecord("{\"productId\":\"old\"}")));
        assertEquals("GPA.1", CommonUtils.getOrderId(new Purchase("{\"orderId\":\"GPA.1\"}")));
        assertEquals("", CommonUtils.getOrderId(new Purchase("{\"productId\":\"old\"}")));
        assertThrows(NoSuchElementException.class, () -> CommonUtils.getProductIds(new Purchase("{\"productIds\":[]}")));
    }

    @Test
    public void restrictionTagsNeedToBeGranted() {
        // The restriction-students tag blocks the offer until that exact tag is granted; the intro
        // tag alone blocks nothing.
        SubscriptionOffer students = offer(Arrays.asList("intro", "restriction-students"), phase(1, "P1M", 1, 0));
        assertFalse(CommonUtils.isAllowedByRestrictions(students, Collections.emptySet()));
        assertTrue(CommonUtils.isAllowedByRestrictions(students, Collections.singleton("restriction-students")));

        SubscriptionOffer open = offer(Collections.singletonList("intro"), phase(1, "P1M", 1, 0));
        assertEquals(Collections.singletonList(open),
                CommonUtils.getOffersWithoutRestrictions(new ProductGroup("subs", Arrays.asList(students, open))));
        // A subs group with null offers yields an empty list, but an inapp group is rejected
        // outright.
        assertTrue(CommonUtils.getOffersWithoutRestrictions(new ProductGroup("subs", null)).isEmpty());
        assertThrows(IllegalArgumentException.class,
                () -> CommonUtils.getOffersWithoutRestrictions(new ProductGroup("inapp", null)));
    }

    @Test
    public void cheapestSubscriptionOverTwoYears() {
        SubscriptionOffer monthly = monthly(10_000_000L);
        SubscriptionOffer yearly = offer(Collections.emptyList(), phase(100_000_000L, "P1Y", 1, 0));
        SubscriptionOffer trial = offer(Collections.emptyList(), phase(0, "P1W", 2, 1), phase(10_000_000L, "P1M", 1, 0));
        SubscriptionOffer students = offer(Collections.singletonList("restriction-students"), phase(1, "P1Y", 1, 0));

        // At 10,000,000 micros a month, the monthly offer costs 120,000,000 a year against
        // 100,000,000 for yearly, so yearly wins; the 1-micro student offer only wins once its tag
        // is granted.
        assertSame(yearly, CommonUtils.findCheapestSubscription(
                new ProductGroup("subs", Arrays.asList(monthly, yearly, students)), Collections.emptySet()));
        assertSame(students, CommonUtils.findCheapestSubscription(
                new ProductGroup("subs", Arrays.asList(monthly, yearly, students)),
                new HashSet<>(Collections.singletonList("restriction-students"))));
        // a free week makes the same monthly price cheaper; on a tie the earlier offer stays
        assertSame(trial, CommonUtils.findCheapestSubscription(
                new ProductGroup("subs", Arrays.asList(monthly, trial)), Collections.emptySet()));
        SubscriptionOffer sameMonthly = monthly(10_000_000L);
        assertSame(monthly, CommonUtils.findCheapestSubscription(
                new ProductGroup("subs", Arrays.asList(monthly, sameMonthly)), Collections.emptySet()));
        // a single allowed offer is returned without costing it
        SubscriptionOffer broken = offer(Collections.emptyList(), phase(1, "monthly", 1, 0));
        assertSame(broken, CommonUtils.findCheapestSubscription(
                new ProductGroup("subs", Arrays.asList(broken, students)), Collections.emptySet()));
        // A null offer list gives null rather than an exception.
        assertNull(CommonUtils.findCheapestSubscription(new ProductGroup("subs", null), Collections.emptySet()));
    }

    @Test
    public void freeTrialPeriodInDays() {
        // One free week gives 7 days and a lone one-month trial gives 30; an offer with only a
        // recurring phase, or with no phases, gives the shared ParseFailure.INSTANCE.
        assertEquals(7, ((PeriodDays) CommonUtils.parsePeriod(
                offer(Collections.emptyList(), phase(0, "P1W", 2, 1), phase(5, "P1M", 1, 0)))).days);
        assertEquals(30, ((PeriodDays) CommonUtils.parsePeriod(offer(Collections.emptyList(), phase(0, "P1M", 2, 1)))).days);
        assertSame(ParseFailure.INSTANCE, CommonUtils.parsePeriod(monthly(5)));
        assertSame(ParseFailure.INSTANCE, CommonUtils.parsePeriod(offer(Collections.emptyList())));
    }

    @Test
    public void periodToDaysReadsIsoPeriods() {
        // Years, months and days add to a fractional total; lower case is accepted, 2 weeks plus 3
        // days is 17, a leading minus negates the period, and a second minus on the unit cancels
        // it.
        assertEquals(436.0834, CommonUtils.periodToDays(phase(0, "P1Y2M10D", 1, 0)), 1e-9);
        assertEquals(17.0, CommonUtils.periodToDays(phase(0, "p2w3d", 1, 0)), 0.0);
        assertEquals(-7.0, CommonUtils.periodToDays(phase(0, "-P1W", 1, 0)), 0.0);
        assertEquals(7.0, CommonUtils.periodToDays(phase(0, "-P-1W", 1, 0)), 0.0);
        // Rejected: no leading P, P with no parts, a minus with nothing after P, a year after a
        // month, and an empty string.
        for (String bad : new String[] {"1M", "P", "-P", "P1M1Y", ""}) {
            assertThrows(bad, PeriodParser.PeriodParsingException.class,
                    () -> CommonUtils.periodToDays(phase(0, bad, 1, 0)));
        }
        // A day count too large for the parser's number type fails with PeriodParsingException,
        // which keeps the NumberFormatException as its cause.
        PeriodParser.PeriodParsingException tooBig = assertThrows(PeriodParser.PeriodParsingException.class,
                () -> CommonUtils.periodToDays(phase(0, "P99999999999D", 1, 0)));
        assertTrue(tooBig.getCause() instanceof NumberFormatException);
    }

    @Test
    public void billingCodeText() {
        assertEquals("Billing code 3: Billing unavailable",
                CommonUtils.formatBillingCode(new BillingError(3, "Billing unavailable")));
    }

    @Test
    public void purchaseTilesUseTheirLayoutAndCompareByLabel() {
        TileAction action = new TileAction() { };
        PurchaseTileItem tile = new PurchaseTileItem(R.string.button_learn_more, "pro", 7, action);
        assertEquals(R.layout.purchase_tile_button, tile.getLayoutRes());
        assertEquals(TileType.LEARN_MORE, tile.tileType);
        PurchaseTileItem centered = new PurchaseTileItem(TileType.LEARN_MORE, 1, "pro", 8, true, null);
        assertEquals(R.layout.purchase_tile_button_centered, centered.getLayoutRes());
        // Tiles sharing the "pro" string match despite different numbers, constructors and
        // centering; switching to "lite" breaks the match.
        assertTrue(tile.isSameItem(centered));
        assertFalse(tile.isSameItem(new PurchaseTileItem(1, "lite", 7, action)));
        ListItem other = new ListItem(TileType.LEARN_MORE, 1) {
            @Override
            public boolean isSameItem(Object item) {
                return true;
            }

            @Override
            public int getLayoutRes() {
                return 0;
            }
        };
        assertFalse(tile.isSameItem(other));
        // A non-tile ListItem is rejected with false, but a plain String is cast rather than
        // checked and throws ClassCastException.
        assertThrows(ClassCastException.class, () -> tile.isSameItem("pro"));
    }

    @Test
    public void contextLambdaLaunchesProductJobOrCallsReceiver() {
        // The unconfined dispatcher runs the launched job on the calling thread at once, so
        // repository.products is already updated when invoke returns.
        ProductRepository repository = new ProductRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ProductGroup group = new ProductGroup("subs", null);
        // With these arguments, invoke calls select(group, "pro") on the repository and returns
        // Unit.
        ContextLambda select = new ContextLambda(2, repository, ProductRepository.class, "select",
                "select(Lapp/async/ProductGroup;Ljava/lang/String;)V", 4, 1);
        assertSame(Unit.INSTANCE, select.invoke(group, "pro"));
        assertSame(group, repository.products.get("pro"));

        Context context = RuntimeEnvironment.getApplication();
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> receiver = c -> {
            seen.add(c);
            return "done";
        };
        // For a Function1 receiver, switch ids 0 and 5 both pass only the context on, drop the
        // null second argument and return the receiver's result.
        for (int switchId : new int[] {0, 5}) {
            assertEquals("done", new ContextLambda(2, receiver, Object.class, "open", "open()", 0, switchId)
                    .invoke(context, null));
        }
        assertEquals(Arrays.asList(context, context), seen);
    }
}
