package app.async;

import java.util.ArrayList;

/** Reads the normalized label stored with a shortcut. */
public final class NormalizedLabelParser {
    private NormalizedLabelParser() {
    }

    /** The stored text with its words, split at runs of whitespace. */
    public static NormalizedLabel parse(String stored) {
        ArrayList<String> words = new ArrayList<>();
        for (String word : stored.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return new NormalizedLabel(stored, words);
    }
}
