package app.async;

import java.util.ArrayList;

/** A survey screen being built: its title, its parts in order (see SurveyLayout) and its action. */
public final class SurveyScreen {
    public final StringResources strings;
    public final ArrayList<SurveyLayout.Part> parts = new ArrayList<>();
    public CharSequence title;
    public Object action;

    public SurveyScreen(StringResources strings) {
        this.strings = strings;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setAction(Object action) {
        this.action = action;
    }
}
