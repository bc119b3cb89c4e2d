package app.async;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's layout managers; OrientationHelper measures its children. */
public abstract class ItemLayoutManager extends RecyclerView.LayoutManager {
}
