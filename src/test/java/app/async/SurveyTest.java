/*
 * Tests SurveyStepHandler, whose integer step picks what its invoke does with the argument it is
 * given. Steps 0 to 5 trim a bean definition's list of prompt types. Steps 6 and 8 fill a survey
 * screen, and step 7 builds the feedback question from the application. Step 9 returns the text of
 * an answer, step 28 supplies a scale animation, and step 29 opens a help page. All text and icons
 * are checked against the Robolectric application's resources.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stepsZeroToFiveEachDropTheirPromptClass() {
        BeanDefinition definition = new BeanDefinition(Filters.of(DailySurvey.class), null, 1);
        List<Object> prompts = Arrays.asList(Filters.of(UsageStatsPrompt.class), Filters.of(LauncherTipPrompt.class),
                Filters.of(RatingPrompt.class), Filters.of(ShareSurveyPrompt.class), Filters.of(FeedbackPrompt.class),
                Filters.of(OnboardingPrompt.class));
        definition.secondaryTypes = prompts;
        // Each step n removes the prompt at index n of the original six. The earlier steps have
        // already removed everything before it, so the list left over is always the original from
        // n+1 on. For example, after step 2 only ShareSurveyPrompt, FeedbackPrompt and
        // OnboardingPrompt remain, and after step 5 the list is empty.
        for (int step = 0; step < 6; step++) {
            assertSame(Unit.INSTANCE, new SurveyStepHandler(step).invoke(definition));
            assertEquals(prompts.subList(step + 1, 6), definition.secondaryTypes);
        }
    }

    /**
     * Flattens each screen part into its kind followed by its value, so a whole screen can be
     * compared with one expected list.
     */
    private List<Object> parts(SurveyScreen screen) {
        List<Object> parts = new ArrayList<>();
        for (SurveyLayout.Part part : screen.parts) {
            parts.add(part.kind);
            // Text read with getText can be styled rather than a String, and would then not equal
            // the getString values in the expected lists, so CharSequence values are turned into
            // Strings first.
            parts.add(part.value instanceof CharSequence ? part.value.toString() : part.value);
        }
        return parts;
    }

    @Test
    public void usageBreakerAndPermissionScreens() {
        SurveyScreen breaker = new SurveyScreen(new StringResources(app));
        new SurveyStepHandler(6).invoke(breaker);
        assertEquals(app.getText(R.string.usage_breaker), breaker.title);
        assertEquals(Arrays.asList(SurveyLayout.ICON, R.drawable.ic_ip_act_timer,
                SurveyLayout.BODY, app.getString(R.string.wi_survey_usage_breaker_onboarding_message),
                SurveyLayout.BUTTON, app.getString(R.string.button_count_me_in),
                SurveyLayout.SECONDARY_BUTTON, app.getString(R.string.button_no_thanks)), parts(breaker));

        SurveyScreen permission = new SurveyScreen(new StringResources(app));
        // The action is preset so the test can show that step 8 clears it.
        permission.setAction("old");
        new SurveyStepHandler(8).invoke(permission);
        assertEquals(app.getText(R.string.dialog_permission_required_title), permission.title);
        // The permission screen has no secondary button, unlike the usage breaker screen above.
        assertEquals(Arrays.asList(SurveyLayout.ICON, R.drawable.ic_ip_act_shield,
                SurveyLayout.BODY, app.getString(R.string.usage_stats_permission_text),
                SurveyLayout.BUTTON, app.getString(R.string.button_grant_permission)), parts(permission));
        assertNull(permission.action);
    }

    @Test
    public void feedbackQuestionAndAnswerResult() {
        // Step 7 takes the application itself and returns the question data.
        SurveyStepData data = (SurveyStepData) new SurveyStepHandler(7).invoke(app);
        assertEquals(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, data.type);
        assertEquals(app.getText(R.string.survey_thanks_and_other_feedback_title), data.title);
        // The subtitle is the very same object as the title, not just equal text.
        assertSame(data.title, data.subtitle);
        assertNull(data.positiveText);
        // Step 9 returns the answer text of a SurveyAnswer, and fails with a cast error when given
        // anything else.
        assertEquals("yes", new SurveyStepHandler(9).invoke(new SurveyAnswer(data, "yes")));
        assertThrows(ClassCastException.class, () -> new SurveyStepHandler(9).invoke(data));
    }

    @Test
    public void scaleAnimationAndHelpLink() {
        View view = new View(app);
        // The animation that step 28 supplies through the dispatcher reports a duration of 200,
        // and starting it on the view leaves the view scaled to 0.9 on both axes.
        assertEquals(200, new AnimationDispatcher(100).dispatch(2, new SurveyStepHandler(28)).start(view).getDuration());
        assertEquals(0.9f, view.getScaleX(), 1e-6f);
        assertEquals(0.9f, view.getScaleY(), 1e-6f);

        new SurveyStepHandler(29).invoke(view);
        // Robolectric records the started activity instead of launching it, so the intent can be
        // read back here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://help.homescreen.example/article/59-klwp-integration", intent.getDataString());
    }
}
