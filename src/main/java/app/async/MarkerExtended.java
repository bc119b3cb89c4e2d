/*
 * Declares no members; it only extends KeyedCollection.
 */
package app.async;

public interface MarkerExtended extends KeyedCollection {
}
