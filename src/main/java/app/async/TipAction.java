package app.async;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The button of a theme tip (25 free, 26 Pro): opens the wallpaper and theme collection. */
public final class TipAction implements View.OnClickListener {
    public final int action;

    public TipAction(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), WallpaperCollectionActivity.class));
    }
}
