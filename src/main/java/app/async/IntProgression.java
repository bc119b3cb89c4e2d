/*
 * Stores an int progression and snaps last to the final value the step actually reaches, so first,
 * last and step describe it exactly.
 */
package app.async;

/** Arithmetic progression of ints from first towards last by step; last is the last value reached. */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        // The span is computed in long so that last minus first can't overflow int.
        long span = (long) last - first;
        if (step > 0 ? span > 0 : span < 0) {
            // Trims the overshoot. With first 1, last 9, step 3, the span is 8 and 8 % 3 = 2, so
            // last becomes 7. With first 10, last 1, step -4, the remainder is -1, so last becomes
            // 2.
            last = (int) (last - span % step);
        }
        this.last = last;
    }

    public boolean isEmpty() {
        // The progression is empty when last lies behind first for the step's direction, as in
        // 1..0 step 1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
