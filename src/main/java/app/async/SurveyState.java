package app.async;

import java.util.Collections;

/**
 * A module definition as the survey steps see it: SurveyStepHandler 0..5 and ShortcutTask 23..29
 * both rewrite its bound types. The definition itself is {@link BeanDefinition}.
 */
public abstract class SurveyState {
    /** The extra types the definition is bound to, besides its own class (a Collection). */
    public Object secondaryTypes = Collections.emptyList();
}
