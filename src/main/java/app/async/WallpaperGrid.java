package app.async;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/** The grid of a wallpaper collection's wallpapers. */
public final class WallpaperGrid extends GridView {
    public final ArrayAdapter<String> items;

    public WallpaperGrid(Context context) {
        super(context);
        items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        setNumColumns(2);
        setAdapter(items);
    }

    public void add(List<String> wallpapers) {
        items.addAll(wallpapers);
    }

    /** Empties the grid and goes back to its top. */
    public void reset() {
        items.clear();
        setSelection(0);
    }
}
