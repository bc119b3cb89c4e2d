package app.async;

import java.util.ArrayList;

/**
 * The pricing phases of an offer in the order they are billed, such as a free trial and then the
 * recurring price.
 */
public final class PricingPhases {
    public final ArrayList<PeriodComponent> phaseList;

    public PricingPhases(ArrayList<PeriodComponent> phaseList) {
        this.phaseList = phaseList;
    }
}
