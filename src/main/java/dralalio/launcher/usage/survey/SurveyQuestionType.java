package dralalio.launcher.usage.survey;

/** The kind of a survey question. */
public enum SurveyQuestionType {
    USAGE_BREAKER_OTHER_FEEDBACK
}
