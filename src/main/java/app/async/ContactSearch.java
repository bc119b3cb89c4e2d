/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package app.async;

public final class ContactSearch {
}
