package app.async;

/** The rule a calculation runs for; calculators that do not depend on it ignore it. */
public final class PricingRule {
}
