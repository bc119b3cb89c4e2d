package app.async;

import java.util.AbstractList;

/** An immutable list. */
public abstract class wJTtpjCvgzJqptmLCFu6C extends AbstractList {
    /** Wraps the first length elements of the array, which the caller no longer changes. */
    public static PUQ7uUL6DZl4Dw42Z8gtLZidGtM aM8KN25Xh5WcjSjGGpQhuS5YV(int length, Object[] elements) {
        return length == 0 ? PUQ7uUL6DZl4Dw42Z8gtLZidGtM.ZGUIit5Dfc2Jnz0bSRpIxykwEgE
                : new PUQ7uUL6DZl4Dw42Z8gtLZidGtM(elements, length);
    }

    /** A builder of an immutable list. */
    public static BJno3nTFIi57j11Arfch2iX0O Mq3qw1VXmIgjz2AFjVl() {
        return new BJno3nTFIi57j11Arfch2iX0O();
    }
}
