package app.async;

import java.util.Arrays;

/** Builds an immutable list; null elements are refused. */
public final class BJno3nTFIi57j11Arfch2iX0O {
    private Object[] elements = new Object[4];
    private int size;

    public BJno3nTFIi57j11Arfch2iX0O iGbHigVpAn5cwST1(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public wJTtpjCvgzJqptmLCFu6C nLIQh9qXepxFAWQNBV() {
        return wJTtpjCvgzJqptmLCFu6C.aM8KN25Xh5WcjSjGGpQhuS5YV(size, Arrays.copyOf(elements, size));
    }
}
