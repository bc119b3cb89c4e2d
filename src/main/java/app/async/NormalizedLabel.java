package app.async;

import java.util.List;

/** A label in its search form and the words it is made of. */
public final class NormalizedLabel {
    public final String text;
    public final List<String> words;

    public NormalizedLabel(String text, List<String> words) {
        this.text = text;
        this.words = words;
    }
}
