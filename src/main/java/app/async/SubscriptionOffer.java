package app.async;

import java.util.ArrayList;

/**
 * One offer of a subscription: its tags (such as "restriction-..." tags) and its pricing phases.
 */
public final class SubscriptionOffer {
    public final ArrayList tags;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(ArrayList tags, PricingPhases pricingPhases) {
        this.tags = tags;
        this.pricingPhases = pricingPhases;
    }
}
