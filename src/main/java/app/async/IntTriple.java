/*
 * Holds three immutable int values, set once by the constructor in argument order.
 */
package app.async;

public final class IntTriple {

    public final int first;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int second;

    public final int third;
}
