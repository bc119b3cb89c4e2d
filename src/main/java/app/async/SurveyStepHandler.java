/*
 * Packs many small one-argument functions into one class, with the branch picked by stepId. Ids 0
 * to 5 reassign a survey state's secondaryTypes, 6 and 8 lay out survey screens, 7 builds the data
 * for a feedback step, 9 returns an answer's result, 28 runs scale animations, and any id past 28
 * opens a help page from a clicked view. Id 10 builds a date-time format by creating new instances
 * with ids 11 to 27, some of them through ids 23 and 24, and handing them to the format builder,
 * which calls them back. Each id other than 7 and 9 returns Unit.
 */
package app.async;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

import kotlin.Unit;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.DayOfWeekNames;
import kotlinx.datetime.format.MonthNames;
import kotlinx.datetime.format.Padding;

public final class SurveyStepHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so the same instance always takes the same branch of invoke.
     */
    public final int stepId;

    public SurveyStepHandler(int i) {
        this.stepId = i;
    }

    @Override
    public final Object invoke(Object arg) {
        // Returned by every branch that ends in break; only ids 7 and 9 return something else.
        Unit unit = Unit.INSTANCE;
        switch (stepId) {
            case 0: {
                SurveyState state = (SurveyState) arg;
                // The field is reassigned with what CollectionOps.minus returns for the current
                // collection and a filter built for UsageStatsPrompt; ids 1 to 5 repeat this with
                // one other prompt class each.
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(UsageStatsPrompt.class));
                break;
            }
            case 1: {
                SurveyState state = (SurveyState) arg;
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(LauncherTipPrompt.class));
                break;
            }
            case 2: {
                SurveyState state = (SurveyState) arg;
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(RatingPrompt.class));
                break;
            }
            case 3: {
                SurveyState state = (SurveyState) arg;
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(ShareSurveyPrompt.class));
                break;
            }
            case 4: {
                SurveyState state = (SurveyState) arg;
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(FeedbackPrompt.class));
                break;
            }
            case 5: {
                SurveyState state = (SurveyState) arg;
                state.secondaryTypes = CollectionOps.minus((Collection) state.secondaryTypes, Filters.of(OnboardingPrompt.class));
                break;
            }
            case 6: {
                SurveyScreen screen = (SurveyScreen) arg;
                StringResources strings = screen.strings;
                // Builds the usage-breaker onboarding screen in order: title, timer icon, a main
                // button whose text StringBuilders.buildMessage assembles from the onboarding
                // message and the count-me-in label, then a secondary no-thanks button.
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
                // The same thanks title fills both the third and the fourth argument, and the
                // result is returned in place of Unit.
                return new SurveyStepData(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, emptyText, text, text, null, null);
            }
            case 8: {
                SurveyScreen screen = (SurveyScreen) arg;
                // Builds a permission request screen: shield icon, a body formatted from the
                // permission-required title and the usage-stats text, a grant-permission button,
                // and a null action set last.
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
                // Returns the answer's result rather than Unit.
                return answer.result;
            }
            case 10: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // Each alternativeParsing call formats with its last argument and, when parsing,
                // also accepts the functions in the array. Formatting thus writes day of week,
                // day, month name, year, time and zone, for example Tue, 3 Jun 2008 11:05:30 GMT.
                // Parsing also accepts the day of week left out (id 19), '-' in place of either
                // space around the month (ids 25 and 12), a two-digit month number (id 27) and a
                // two-digit year (id 14), as in 3-06-08 11:05:30 UT.
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(19)}, new SurveyStepHandler(24));
                // Padding.NONE writes the day without a leading zero: 3, not 03.
                builder.day(Padding.NONE);
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(25)}, new SurveyStepHandler(26));
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(27)}, new SurveyStepHandler(11));
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(12)}, new SurveyStepHandler(13));
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(14)}, new SurveyStepHandler(15));
                builder.chars(" ");
                // Hours and minutes are zero-padded to two digits, so 9:05 is written 09:05.
                builder.hour(Padding.ZERO);
                builder.chars(":");
                builder.minute(Padding.ZERO);
                // When seconds are zero the literal ':00' is written in place of id 20's part;
                // otherwise id 20 writes them, as ':30'.
                DateTimeFormatBuilderKt.optional(builder, ":00", new SurveyStepHandler(20));
                builder.chars(" ");
                // The trailing zone comes from case 21 ("UT"), case 22 ("Z") or case 23 ("GMT"
                // for a zero offset, else the offset in four digits).
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(21), new SurveyStepHandler(22)}, new SurveyStepHandler(23));
                break;
            }
            case 11: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // English three-letter month names such as Jan or Jun, the form used when
                // formatting.
                builder.monthName(MonthNames.Companion.getENGLISH_ABBREVIATED());
                break;
            }
            case 12: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars("-");
                break;
            }
            case 13: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars(" ");
                break;
            }
            case 14: {
                // Used only in parsing, as the alternative to id 15's full year; for example 08
                // becomes 2008 and 75 becomes 1975.
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // Two digits read back as 1950..2049.
                builder.yearTwoDigits(1950);
                break;
            }
            case 15: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // The full year, the form used when formatting, as in 2008.
                builder.year(Padding.ZERO);
                break;
            }
            case 16: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars(",");
                break;
            }
            case 17: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // getClass() throws NullPointerException for a null builder and its result is
                // discarded; ids 21 and 22 do the same.
                builder.getClass();
                builder.chars(", ");
                break;
            }
            case 18: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // The offset as a sign and four digits: +0200, -0530.
                builder.offset(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());
                break;
            }
            case 19: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // Adds nothing: the day of week may be left out.
                break;
            }
            case 20: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars(":");
                builder.second(Padding.ZERO);
                break;
            }
            case 21: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.getClass();
                builder.chars("UT");
                break;
            }
            case 22: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.getClass();
                builder.chars("Z");
                break;
            }
            case 23: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                String prefixOptional = "GMT";
                // Case 18 supplies the offset, written as this prefix when it is zero.
                DateTimeFormatBuilderKt.optional(builder, prefixOptional, new SurveyStepHandler(18));
                break;
            }
            case 24: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // English three-letter day names such as Mon or Tue.
                builder.dayOfWeek(DayOfWeekNames.Companion.getENGLISH_ABBREVIATED());
                // After the day of week, either case 16 adds ',' or case 17 adds ", ".
                DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{new SurveyStepHandler(16)}, new SurveyStepHandler(17));
                break;
            }
            case 25: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars("-");
                break;
            }
            case 26: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                builder.chars(" ");
                break;
            }
            case 27: {
                DateTimeFormatBuilder.WithDateTimeComponents builder = (DateTimeFormatBuilder.WithDateTimeComponents) arg;
                // Zero-padded month number such as 06, accepted only when parsing, in place of the
                // month name.
                builder.monthNumber(Padding.ZERO);
                break;
            }
            case 28: {
                ScaleAnimator animator = (ScaleAnimator) arg;
                // Animations.Companion.getClass() does no more than a null check of the companion;
                // its result is discarded.
                Animations.Companion.getClass();
                animator.animate(0.1f, 5, 0);
                animator.animate(0.1f, 6, 0);
                break;
            }
            default: {
                // Any id outside 0 to 28 lands here, treats the argument as a View and opens a
                // fixed help page with that view's context.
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
