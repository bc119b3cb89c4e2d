/*
 * An empty final class whose only trait is implementing QualitySource.
 */
package app.async;

public final class QualityTypeProvider implements QualitySource {
}
