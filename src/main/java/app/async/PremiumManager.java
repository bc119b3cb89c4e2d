/*
 * An empty final class with no state; ProviderFactory index 15 creates it.
 */
package app.async;

public final class PremiumManager {
}
