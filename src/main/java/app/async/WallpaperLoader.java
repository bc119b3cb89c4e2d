package app.async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Hands a collection's wallpapers out one page (step) at a time. */
public final class WallpaperLoader {
    public final WallpaperLoaderState state;
    public final Consumer<List<String>> onPage;
    public List<String> wallpapers = Collections.emptyList();
    /** How many wallpapers have been handed out. */
    public int loaded;
    public int step;

    public WallpaperLoader(WallpaperLoaderState state, Consumer<List<String>> onPage) {
        this.state = state;
        this.onPage = onPage;
        this.step = state.initialStep;
    }

    /** Moves to a step, counting the wallpapers before it as loaded, and hands that step's page on. */
    public void setStep(int loaded, int step) {
        int from = Math.min(wallpapers.size(), Math.max(0, step) * state.pageSize);
        int to = Math.min(wallpapers.size(), from + state.pageSize);
        this.loaded = loaded + (to - from);
        this.step = step;
        onPage.accept(new ArrayList<>(wallpapers.subList(from, to)));
    }

    /** Hands on the next page, if any is left. */
    public void loadNext() {
        if (loaded < wallpapers.size()) {
            setStep(loaded, step + 1);
        }
    }
}
