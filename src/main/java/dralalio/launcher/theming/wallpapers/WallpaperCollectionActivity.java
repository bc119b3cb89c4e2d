/*
 * Builds a vertical layout with a title above a wallpaper grid. It reads the wallpaper names from
 * the intent into a WallpaperLoader, which appends each loaded item to the grid. A scroll listener
 * asks the loader for the next page whenever the grid's last item comes into view. A new intent
 * replaces the stored one and is handled by a background task.
 */
package dralalio.launcher.theming.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.async.BackgroundTask;
import app.async.FadeInViews;
import app.async.WallpaperCollectionCompanion;
import app.async.WallpaperGrid;
import app.async.WallpaperLoader;
import app.async.WallpaperLoaderState;

import java.util.Arrays;
import java.util.Collections;

/** Shows the wallpapers of one collection, a page at a time as the grid scrolls. */
public class WallpaperCollectionActivity extends Activity {
    public static final WallpaperCollectionCompanion Companion = new WallpaperCollectionCompanion();
    /** The names of the collection's wallpapers, a String array. */
    public static final String EXTRA_WALLPAPERS = "dralalio.launcher.extra.WALLPAPERS";
    public static final int PAGE_SIZE = 12;

    public WallpaperGrid wallpaperGrid;
    public WallpaperLoader loader;
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperGrid = new WallpaperGrid(this);
        loader = new WallpaperLoader(new WallpaperLoaderState(0, PAGE_SIZE), wallpaperGrid::add);
        title = new TextView(this);
        title.setText(getTitle());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        // Height 0 with weight 1 lets the grid take all the space the title leaves.
        root.addView(wallpaperGrid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        wallpaperGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Reaching the end of what is shown loads the next page.
                if (total > 0 && first + visible >= total) {
                    // The total > 0 test keeps an empty grid, where 0 + 0 >= 0, from requesting a
                    // page. onScroll can run many times while the end stays visible, so this call
                    // may repeat.
                    loader.loadNext();
                }
            }
        });
        // reload assigns loader.wallpapers, so it must come after the loader is created above.
        reload();
        loader.setStep(0, loader.state.initialStep);
        new BackgroundTask(16, new FadeInViews(title, wallpaperGrid)).execute();
    }

    /** A new collection replaces the shown one. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so that getIntent in reload returns this intent rather than the
        // one that started the activity.
        setIntent(intent);
        new BackgroundTask(15, this).execute();
    }

    /** Reads the collection's wallpapers again from the intent. */
    public void reload() {
        String[] names = getIntent().getStringArrayExtra(EXTRA_WALLPAPERS);
        // A missing extra gives an empty list instead of null, so the loader always gets a list.
        loader.wallpapers = names == null ? Collections.emptyList() : Arrays.asList(names);
    }
}
