/*
 * Tests the CommonUtils range helpers (coercion to bounds and ranges, half-open until ranges,
 * stepped progressions, hex digits and a twenty-element prefix) and the season boundaries from
 * SeasonUtils.
 */
package app.async;

import static org.junit.Assert.*;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RangesTest {
    @Test
    public void coerceInBoundsChecksBounds() {
        // 7 is pulled down to the maximum 3, a one-point range 2..2 is valid, and a minimum above
        // the maximum is rejected with a message naming both.
        assertEquals(3, CommonUtils.coerceInIntBounds(7, 1, 3));
        assertEquals(2, CommonUtils.coerceInIntBounds(2, 2, 2));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> CommonUtils.coerceInIntBounds(0, 3, 1));
        assertEquals("Cannot coerce value to an empty range: maximum 1 is less than minimum 3.", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.coerceInLong(0L, 3L, 1L));
        assertEquals(1.5, CommonUtils.coerceInDouble(9.0, 0.5, 1.5), 0.0);
        // clamp has no bounds check: with reversed bounds the minimum wins.
        assertEquals(3, CommonUtils.clamp(2, 3, 1));
    }

    @Test
    public void untilExcludesEnd() {
        // until leaves out its end, so 0 until 3 holds 0..2; nothing lies below MIN_VALUE, so that
        // end returns the shared EMPTY.
        IntRange range = CommonUtils.intUntil(0, 3);
        assertEquals(0, range.first);
        assertEquals(2, range.last);
        assertSame(IntRange.EMPTY, CommonUtils.intUntil(5, Integer.MIN_VALUE));
        assertEquals("0..2", CommonUtils.longUntil(0L, 3L).toString());
        assertTrue(CommonUtils.longUntil(5L, Long.MIN_VALUE).isEmpty());
    }

    @Test
    public void coerceInRanges() {
        // 9 is coerced to 2, the last element, not to the excluded end 3; 3 until 3 is empty and
        // prints as 3..2.
        assertEquals(2, CommonUtils.coerceInIntRange(9, CommonUtils.intUntil(0, 3)));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CommonUtils.coerceInIntRange(1, CommonUtils.intUntil(3, 3)));
        assertEquals("Cannot coerce value to an empty range: 3..2.", e.getMessage());
        assertEquals(7L, CommonUtils.coerceInLongRange(7L, CommonUtils.longUntil(0L, 10L)));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.coerceInLongRange(7L, LongRange.EMPTY));
        ClosedRange closed = new ClosedRange(1.0, 3.0);
        // Reversed ClosedRange bounds count as empty and are rejected.
        assertEquals(3.0, CommonUtils.coerceInComparableRange(5.0, closed));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.coerceInComparableRange(2.0, new ClosedRange(3.0, 1.0)));
    }

    @Test
    public void withStepKeepsDirection() {
        // The last element becomes one the step actually reaches: 0..9 by 2 ends at 8, and 9 down
        // to 0 by 2 ends at 1 with the step stored as -2.
        IntProgression up = CommonUtils.withStep(2, new IntRange(0, 9, 1));
        assertEquals(0, up.first);
        assertEquals(8, up.last);
        assertEquals(2, up.step);
        IntProgression down = CommonUtils.withStep(2, new IntRange(9, 0, -1));
        assertEquals(-2, down.step);
        assertEquals(1, down.last);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CommonUtils.withStep(0, new IntRange(0, 9, 1)));
        assertEquals("Step must be positive, was: 0.", e.getMessage());
    }

    @Test
    public void hexDigitsAndFirstTwenty() {
        assertEquals(10, CommonUtils.hexDigitToInt('a'));
        assertEquals(15, CommonUtils.hexDigitToInt('F'));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.hexDigitToInt('g'));
        ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(25, 0));
        List first = CommonUtils.takeFirstTwenty(list);
        assertEquals(20, first.size());
        // A write to the source after the call shows through, so the twenty-element result is a
        // view, while a two-element list comes back as the same instance.
        list.set(0, 99);
        assertEquals(99, first.get(0));
        ArrayList<Integer> small = new ArrayList<>(List.of(1, 2));
        assertSame(small, CommonUtils.takeFirstTwenty(small));
    }

    @Test
    public void seasonsFollowLocalCalendar() {
        LocalDate today = LocalDate.now();
        // The season year turns over in August: months 8 to 12 belong to the current year's
        // season, and January to July to the previous one.
        int expected = today.getMonthValue() >= 8 ? today.getYear() : today.getYear() - 1;
        assertEquals(expected, SeasonUtils.getCurrentSeasonYear());
        TimeRange range = SeasonUtils.getSeasonRange(2024);
        ZoneId zone = ZoneId.systemDefault();
        // A season runs from local midnight at the start of August in its year to one second
        // before the same instant a year later, in the system default zone.
        assertEquals(LocalDate.of(2024, 8, 1).atStartOfDay(zone).toInstant().toEpochMilli(), range.start);
        assertEquals(LocalDate.of(2025, 8, 1).atStartOfDay(zone).toInstant().toEpochMilli() - 1000L, range.end);
    }
}
