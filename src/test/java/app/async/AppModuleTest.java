/*
 * Robolectric tests for the dependency container. The app module filled by ShortcutTask(22) is
 * loaded into a container, and lookups are checked for shared instances, for secondary types bound
 * to their definition, and for failure on an unregistered type. Other tests call ShortcutTask with
 * other arguments directly on a BeanDefinition or a DialogBuilder. They check the resulting
 * secondaryTypes list, and the dialog's title, text, icon and okay button.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {

    /**
     * Uses a fresh container instead of the global registry, so these tests do not depend on
     * HomeActivity having run. The population call itself returns Unit.
     */
    private static Container loaded() {
        Module module = new Module();
        assertSame(Unit.INSTANCE,
                new ShortcutTask(22).f1TKXhae9YknTa2iGjtP(module));
        Container container = new Container();
        container.loadModule(module);
        return container;
    }

    @Test
    public void appStartLoadsTheModuleIntoTheGlobalContainer() {
        // Creating the activity runs onCreate, which loads the module into the global registry at
        // most once per process, guarded by its static flag.
        Robolectric.buildActivity(HomeActivity.class).create();
        Container container = KoinRegistry.getGlobal();
        ShortcutRepository repository = container.get(ShortcutRepository.class);
        // Getting the same instance on two lookups shows that the repository is shared rather than
        // built per request.
        assertSame(repository, container.get(ShortcutRepository.class));
        assertTrue(container.get(RatingPrompt.class) instanceof RatingPrompt);
        assertTrue(container.get(SurveyScheduler.class) instanceof SurveyScheduler);
        assertTrue(container.get(PremiumManager.class) instanceof PremiumManager);
        // A type with no definition makes get throw IllegalStateException instead of returning
        // null.
        assertThrows(IllegalStateException.class, () -> container.get(String.class));
    }

    @Test
    public void boundTypesResolveToTheirDefinition() {
        Container container = loaded();
        // Each listener type resolves to the very instance of its controller, so the binding
        // aliases the existing object rather than creating a second one.
        assertSame(container.get(NotificationDismisser.class), container.get(DismissListener.class));
        assertSame(container.get(NotificationClearer.class), container.get(ClearListener.class));
        assertSame(container.get(ScreenWakeController.class), container.get(WakeListener.class));
        assertSame(container.get(NotificationSummaryController.class),
                container.get(SummaryListener.class));
        assertSame(container.get(NotificationAccessController.class),
                container.get(AccessListener.class));
        assertSame(container.get(ForegroundServiceMonitor.class), container.get(ServiceListener.class));
        assertSame(container.get(QualityTypeProvider.class), container.get(QualitySource.class));
    }

    @Test
    public void bindingAppendsToTheDefinitionsTypes() {
        BeanDefinition definition = new BeanDefinition(
                JvmClassMappingKt.getKotlinClass(IconCache.class), new ComponentFactory(18), 1);
        new ShortcutTask(24).f1TKXhae9YknTa2iGjtP(definition);
        // Bindings append in call order: 24 and then -3 leave ClearListener followed by
        // DismissListener.
        new ShortcutTask(-3).f1TKXhae9YknTa2iGjtP(definition);
        assertEquals(java.util.Arrays.asList(
                JvmClassMappingKt.getKotlinClass(ClearListener.class),
                JvmClassMappingKt.getKotlinClass(DismissListener.class)),
                definition.secondaryTypes);
        // Replacing the list with a map makes the next append throw ClassCastException, which
        // shows that the append needs secondaryTypes to be a list.
        definition.secondaryTypes = Collections.singletonMap(1, 2);
        assertThrows(ClassCastException.class,
                () -> new ShortcutTask(25).f1TKXhae9YknTa2iGjtP(definition));
    }

    @Test
    public void dialogsGetTheirStringsAndIcon() {
        // setup() drives the activity through create, start and resume, so it can inflate dialog
        // views.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DialogBuilder summary = new DialogBuilder(activity);
        new ShortcutTask(13).f1TKXhae9YknTa2iGjtP(summary);
        assertEquals(activity.getText(R.string.notification_summary), summary.title);
        ViewGroup content = (ViewGroup) summary.content;
        assertEquals(activity.getText(R.string.notification_summary_no_eligible_notifications_info),
                ((TextView) content.getChildAt(0)).getText());
        TextView button = (TextView) content.getChildAt(1);
        assertEquals(activity.getText(R.string.button_okay), button.getText());
        assertFalse(summary.dismissed);
        // Clicking the okay button must flip the builder's dismissed flag from false to true.
        button.performClick();
        assertTrue(summary.dismissed);

        DialogBuilder thanks = new DialogBuilder(activity);
        new ShortcutTask(14).f1TKXhae9YknTa2iGjtP(thanks);
        assertEquals(activity.getText(R.string.thank_you), thanks.title);
        // Only the thank-you dialog is checked for an icon; its content's first child carries the
        // survey text.
        assertEquals(R.drawable.ic_ip_act_heart, thanks.iconRes);
        assertEquals(activity.getText(R.string.survey_thank_you),
                ((TextView) ((ViewGroup) thanks.content).getChildAt(0)).getText());
    }
}
