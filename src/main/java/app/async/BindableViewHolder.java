package app.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list view holder that is bound to one item at a time. */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ListItem item);

    public abstract void unbind();
}
