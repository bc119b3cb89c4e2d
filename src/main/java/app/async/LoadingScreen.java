package app.async;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import dralalio.launcher.R;

/** The screen shown while something loads: an animation in the middle. */
public final class LoadingScreen {
    public final View rootView;

    public LoadingScreen(Context context) {
        this.rootView = LayoutInflater.from(context).inflate(R.layout.loading_screen, null);
    }
}
