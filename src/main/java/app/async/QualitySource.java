/*
 * A marker interface with no methods; QualityTypeProvider implements it.
 */
package app.async;

public interface QualitySource {
}
