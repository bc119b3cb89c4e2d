package app.async;

/** An answer to a survey question and the result it gives. */
public final class SurveyAnswer {
    public final SurveyQuestion question;
    public final Object result;

    public SurveyAnswer(SurveyQuestion question, Object result) {
        this.question = question;
        this.result = result;
    }
}
