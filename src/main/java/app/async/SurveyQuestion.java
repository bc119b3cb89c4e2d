/*
 * Immutable base for survey questions, holding a type, an id, title and subtitle text, and
 * positive and negative answer labels. Subclasses supply all six through the constructor. title
 * and subtitle are declared after the constructor but, being final, are still assigned exactly
 * once there.
 */
package app.async;

import dralalio.launcher.usage.survey.SurveyQuestionType;

public abstract class SurveyQuestion {
    public final String id;
    public final CharSequence negativeText;
    public final CharSequence positiveText;
    public final SurveyQuestionType type;

    public SurveyQuestion(SurveyQuestionType type, String id, CharSequence title, CharSequence subtitle, CharSequence positiveText, CharSequence negativeText) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public final CharSequence title;
    public final CharSequence subtitle;
}
