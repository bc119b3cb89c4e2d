/*
 * Turns each edit of the home screen's query box into background work. The constructor registers
 * the handler as the box's TextWatcher, so it is live as soon as it is built. Each finished edit
 * starts a BackgroundTask of kind 12 with this handler, which carries the activity, page context
 * and page registry that work reads. open launches the page's screen activity and then empties the
 * box.
 */
package app.async;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

/** Acts on each change of the home screen's search box. */
public final class SearchQueryHandler implements TextWatcher {
    public final HomeActivity homeActivity;
    public final TextView queryInput;
    public final ExecutionContext pageContext;
    public final List<CommandPage> pageRegistry;

    public SearchQueryHandler(HomeActivity homeActivity, TextView queryInput, ExecutionContext pageContext,
                              List<CommandPage> pageRegistry) {
        this.homeActivity = homeActivity;
        this.queryInput = queryInput;
        this.pageContext = pageContext;
        this.pageRegistry = pageRegistry;
        queryInput.addTextChangedListener(this);
    }

    /** Shows the page and clears the query that named it. */
    public void open(CommandPage page) {
        homeActivity.startActivity(new Intent(homeActivity, page.screen));
        // Clearing the text is itself an edit, so afterTextChanged runs once more and starts
        // another task with an empty query.
        queryInput.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        new BackgroundTask(12, this).execute();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
