package app.async;

/** A prompt type that a survey definition can be bound to (see SurveyStepHandler 0..5). */
public final class UsageStatsPrompt {
}
