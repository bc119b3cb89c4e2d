package app.async;

import java.math.MathContext;

/** Pricing settings: the MathContext every price sum rounds with. */
public final class Pricing {
    private final MathContext mathContext;

    public Pricing(MathContext mathContext) {
        this.mathContext = mathContext;
    }

    public MathContext getMathContext() {
        return mathContext;
    }
}
