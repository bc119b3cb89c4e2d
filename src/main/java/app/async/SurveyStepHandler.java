package app.async;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

import kotlin.Unit;

/**
 * stepId picks one behavior and fixes the argument's type, so a mismatched argument throws
 * ClassCastException. Cases 10, 23 and 24 build handlers by id, so renumbering a case changes what
 * they append.
 */
public final class SurveyStepHandler implements kotlin.jvm.functions.Function1 {
    public final int stepId;

    public SurveyStepHandler(int i) {
        this.stepId = i;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Only cases 7 and 9 return a value; every other case returns Unit.
        switch (stepId) {
            case 0: {
                SurveyState state = (SurveyState) arg;
                // Reassigns the list without UsageStatsPrompt entries. Cases 1 to 5 do the same,
                // each for one other prompt class.
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(UsageStatsPrompt.class));
                break;
            }
            case 1: {
                SurveyState state = (SurveyState) arg;
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(LauncherTipPrompt.class));
                break;
            }
            case 2: {
                SurveyState state = (SurveyState) arg;
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(RatingPrompt.class));
                break;
            }
            case 3: {
                SurveyState state = (SurveyState) arg;
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(ShareSurveyPrompt.class));
                break;
            }
            case 4: {
                SurveyState state = (SurveyState) arg;
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(FeedbackPrompt.class));
                break;
            }
            case 5: {
                SurveyState state = (SurveyState) arg;
                state.iGbHigVpAn5cwST1 = CollectionOps.minus((Collection) state.iGbHigVpAn5cwST1, Filters.of(OnboardingPrompt.class));
                break;
            }
            case 6: {
                SurveyScreen screen = (SurveyScreen) arg;
                StringResources strings = screen.strings;
                screen.setTitle(strings.getText(R.string.usage_breaker));
                SurveyLayout.addIcon(screen, R.drawable.ic_ip_act_timer, 6);
                CharSequence charSequence = StringBuilders.buildMessage(strings, R.string.wi_survey_usage_breaker_onboarding_message, screen, 6, R.string.button_count_me_in);
                SurveyLayout.addButton(screen, charSequence, null, false, false, null, 62);
                CharSequence text = strings.getText(R.string.button_no_thanks);
                SurveyLayout.addSecondaryButton(screen, text, null, 6);
                break;
            }
            case 7: {
                Context context = (Context) arg;
                String emptyText = "";
                CharSequence text = context.getText(R.string.survey_thanks_and_other_feedback_title);
                // The same title text fills both text slots.
                return new SurveyStepData(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, emptyText, text, text, null, null);
            }
            case 8: {
                SurveyScreen screen = (SurveyScreen) arg;
                SurveyLayout.addIcon(screen, R.drawable.ic_ip_act_shield, 2);
                StringResources strings = screen.strings;
                CharSequence charSequence = Texts.formatText(strings, R.string.dialog_permission_required_title, screen, R.string.usage_stats_permission_text);
                SurveyLayout.addBody(screen, charSequence, 6);
                CharSequence buttonText = strings.getText(R.string.button_grant_permission);
                SurveyLayout.addButton(screen, buttonText, null, false, false, null, 62);
                screen.setAction(null);
                break;
            }
            case 9: {
                SurveyAnswer answer = (SurveyAnswer) arg;
                return answer.result;
            }
            case 10: {
                TextBuilder builder = (TextBuilder) arg;
                // Builder steps run in order, so moving a line reorders the produced text. The ids
                // passed here refer to other cases of this class.
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(19)}, new SurveyStepHandler(24));
                Padding.pad(builder, 1);
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(25)}, new SurveyStepHandler(26));
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(27)}, new SurveyStepHandler(11));
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(12)}, new SurveyStepHandler(13));
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(14)}, new SurveyStepHandler(15));
                // After the leading parts, the time is written as hour, ':' and minute.
                BuilderOps.appendChar(builder, ' ');
                builder.appendHour();
                BuilderOps.appendChar(builder, ':');
                builder.appendMinute();
                // Case 20 writes its own ':' before the second.
                BuilderOps.appendWith(builder, ":00", new SurveyStepHandler(20));
                Literals.appendLiteral(builder, " ");
                // The trailing zone comes from case 21 ("UT"), case 22 ("Z") or case 23 ("GMT"
                // followed by the configured zone).
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(21), new SurveyStepHandler(22)}, new SurveyStepHandler(23));
                break;
            }
            case 11: {
                TextBuilder builder = (TextBuilder) arg;
                TimeZoneField field = TimeZoneField.INSTANCE;
                builder.getClass();
                FieldToken tokenField = new FieldToken(field);
                builder.append(new BuilderToken(tokenField));
                break;
            }
            case 12: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, '-');
                break;
            }
            case 13: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, ' ');
                break;
            }
            case 14: {
                TextBuilder builder = (TextBuilder) arg;
                builder.getClass();
                SeparatorToken separatorToken = new SeparatorToken();
                builder.append(new BuilderToken(separatorToken));
                break;
            }
            case 15: {
                TextBuilder builder = (TextBuilder) arg;
                builder.appendPlaceholder();
                break;
            }
            case 16: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, ',');
                break;
            }
            case 17: {
                TextBuilder builder = (TextBuilder) arg;
                builder.getClass();
                Literals.appendLiteral(builder, ", ");
                break;
            }
            case 18: {
                TextBuilder builder = (TextBuilder) arg;
                UserSettings initialSettings = (UserSettings) Preferences.delegate.getValue();
                builder.getClass();
                // The zone is appended only when the settings pass Texts.isValid; otherwise this
                // step adds nothing.
                if (Texts.isValid(initialSettings)) {
                    builder.appendZone(initialSettings.zone);
                }
                break;
            }
            case 19: {
                TextBuilder builder = (TextBuilder) arg;
                ZoneValue format = DefaultZone.INSTANCE;
                break;
            }
            case 20: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, ':');
                builder.appendSecond();
                break;
            }
            case 21: {
                TextBuilder builder = (TextBuilder) arg;
                builder.getClass();
                Literals.appendLiteral(builder, "UT");
                break;
            }
            case 22: {
                TextBuilder builder = (TextBuilder) arg;
                builder.getClass();
                Literals.appendLiteral(builder, "Z");
                break;
            }
            case 23: {
                TextBuilder builder = (TextBuilder) arg;
                String prefixOptional = "GMT";
                // Case 18 supplies the zone that follows this prefix.
                BuilderOps.appendWith(builder, prefixOptional, new SurveyStepHandler(18));
                break;
            }
            case 24: {
                TextBuilder builder = (TextBuilder) arg;
                OffsetKind format = OffsetKind.INSTANCE;
                builder.getClass();
                OffsetToken tokenOffset = new OffsetToken(format);
                builder.append(new BuilderToken(tokenOffset));
                // After the offset, either case 16 adds ',' or case 17 adds ", ".
                BuilderOps.applyIf(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(16)}, new SurveyStepHandler(17));
                break;
            }
            case 25: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, '-');
                break;
            }
            case 26: {
                TextBuilder builder = (TextBuilder) arg;
                BuilderOps.appendChar(builder, ' ');
                break;
            }
            case 27: {
                TextBuilder builder = (TextBuilder) arg;
                builder.getClass();
                Padding.pad(builder, 2);
                break;
            }
            case 28: {
                ScaleAnimator animator = (ScaleAnimator) arg;
                Animations.Companion.getClass();
                // Both calls use 0.1, differing only in the second argument.
                animator.animate(0.1f, 5, 0);
                animator.animate(0.1f, 6, 0);
                break;
            }
            default: {
                // Every id above 28 lands here and needs a View. It opens a help article through
                // the view's context.
                View view = (View) arg;
                WallpaperCompanion companion = WallpaperCollectionActivity.Companion;
                Context context = view.getContext();
                String url = "https://help.homescreen.example/article/59-klwp-integration";
                Links.openUrl(context, url);
                break;
            }
        }
        return unit;
    }
}
