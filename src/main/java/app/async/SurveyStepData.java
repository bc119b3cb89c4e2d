package app.async;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/** A survey step's question (SurveyStepHandler 7 makes the other-feedback one). */
public final class SurveyStepData extends SurveyQuestion {
    public SurveyStepData(SurveyQuestionType type, String id, CharSequence title, CharSequence subtitle, CharSequence positiveText, CharSequence negativeText) {
        super(type, id, title, subtitle, positiveText, negativeText);
    }
}
