package app.async;

import android.view.View;
import android.widget.TextView;

/** Which page of the home screen shows, and the notice that its search page shows. */
public class ExecutionContext {
    public PageType currentPage = PageType.HOME;
    public TextView noticeView;
    public CharSequence notice;

    public PageType getCurrentPage() {
        return currentPage;
    }

    /** Shows the notice in the notice view; an empty one hides the view. The reason is not kept. */
    public void update(CharSequence notice, int reason) {
        this.notice = notice;
        if (noticeView != null) {
            noticeView.setText(notice);
            noticeView.setVisibility(notice == null || notice.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
