/*
 * Implements one Definition callback whose behaviour depends on the integer kind fixed at
 * construction. f1TKXhae9YknTa2iGjtP switches on kind, casts its single Object argument to the
 * type that branch expects, and returns either a value or Unit.INSTANCE. The branches work in
 * groups: reading or clearing the Shortcut and SimilarApp tables through a DatabaseConnection and
 * PreparedStatement, checking intent strings, formatting text, filling dialogs, testing
 * PendingEvent fields, and appending one class to a BeanDefinition's secondaryTypes. Kind 22
 * builds a Module's definitions and creates further ShortcutTask instances with kinds 23 to 29,
 * which DefinitionOptions.onOptions pairs with those definitions. The final kind is the only
 * field, so calls share no other state. The argument must match the kind, or the cast fails and
 * the exception leaves through sneakyThrow.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.async.BeanDefinition;
import app.async.Definition;
import app.async.DefinitionOptions;
import app.async.InstanceFactory;
import app.async.KoinDefinition;
import app.async.Module;
import app.async.Modules;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to one kind for its whole life, and the class holds no other field, so
 * two instances built with the same kind answer every call in the same way.
 */
public final class ShortcutTask implements Definition {
    /** Selects the operation performed by {@link #f1TKXhae9YknTa2iGjtP(Object)}. */
    public final int kind;

    /**
     * Any int is accepted. Values that no case names, such as 29 or a negative number, are not
     * rejected here and later reach the default branch, which treats the argument as a
     * BeanDefinition.
     */
    public ShortcutTask(int kind) {
        this.kind = kind;
    }

    /**
     * Leaves the instance in the same state as ShortcutTask(int) given the same kind; only kind is
     * assigned.
     */
    public ShortcutTask(ConstructorTag tag, int kind) {
        this.kind = kind;
    }

    /** Registers the definitions of the module (kind 22). */
    private Unit registerDefinitions(Module module) {
        // Plain registrations all follow this shape: a BeanDefinition of the class, a factory
        // built with a number, and the constant 1, wrapped in an InstanceFactory with 0 and passed
        // to module.indexPrimaryType. Across this method, ComponentFactory gets each number from 0
        // to 23 exactly once, ServiceFactory each number from 13 to 29 exactly once, and
        // ProviderFactory each number from 10 to 15 exactly once. Checking against these ranges
        // shows whether a number is already taken.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(ShortcutRepository.class),
                                new ComponentFactory(6),
                                1), 0));

        // The ComponentFactory numbers are not in ascending order down the method (6 here, 16
        // next, then 0 further down), so look up a registration by its class rather than by its
        // number.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(SimilarAppRepository.class),
                                new ComponentFactory(16),
                                1), 0));

        // Unlike the plain registrations, this definition is first wrapped by
        // Modules.singleInstanceFactory together with module. It is then handed with a
        // ShortcutTask to DefinitionOptions.onOptions, and the task's kind selects which
        // class gets appended.
        KoinDefinition dismiss = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(NotificationDismisser.class),
                                new ServiceFactory(17), 1), module));
        // Wrapped definitions such as this one are not passed to module.indexPrimaryType in this
        // method; module is passed to Modules.singleInstanceFactory instead. Kind 29 has no case
        // of its own in f1TKXhae9YknTa2iGjtP, so applying this task goes to the default branch,
        // which appends DismissListener.
        DefinitionOptions.onOptions(dismiss,
                new ShortcutTask(29));

        KoinDefinition clear = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(NotificationClearer.class),
                                new ServiceFactory(18), 1), module));
        // Kind 24 appends ClearListener, so the NotificationClearer definition ends up carrying
        // that class as a secondary type.
        DefinitionOptions.onOptions(clear,
                new ShortcutTask(24));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(IconLoader.class),
                                new ComponentFactory(17), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(IconCache.class),
                                new ComponentFactory(18), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(SectionIndexer.class),
                                new ComponentFactory(19), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(AppListModel.class),
                                new ComponentFactory(20), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(UserProfiles.class),
                                new ComponentFactory(21), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(PackageObserver.class),
                                new ComponentFactory(22), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(LaunchHelper.class),
                                new ComponentFactory(23), 1), 0));

        // NotificationRepository, NotificationFilter and NotificationGrouper are registered the
        // plain way, so unlike the wrapped notification definitions around them, they get no class
        // appended through onOptions.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(NotificationRepository.class),
                                new ServiceFactory(26), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(NotificationFilter.class),
                                new ServiceFactory(27), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(NotificationGrouper.class),
                                new ServiceFactory(28), 1), 0));

        KoinDefinition wake = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(ScreenWakeController.class),
                                new ServiceFactory(19), 1), module));
        // Kind 25 appends WakeListener to the ScreenWakeController definition's secondaryTypes.
        DefinitionOptions.onOptions(wake,
                new ShortcutTask(25));

        // MediaSessionTracker uses ServiceFactory number 29. That is a ServiceFactory number and
        // has no link to ShortcutTask kind 29, which is used for the dismiss definition above.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(MediaSessionTracker.class),
                                new ServiceFactory(29), 1), 0));

        KoinDefinition summary = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(NotificationSummaryController.class),
                                new ServiceFactory(20), 1), module));
        // Kind 26 appends SummaryListener to the NotificationSummaryController definition.
        DefinitionOptions.onOptions(summary,
                new ShortcutTask(26));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(SettingsStore.class),
                                new ComponentFactory(0), 1), 0));

        // ThemeManager is the first of the six ProviderFactory registrations, which use numbers 10
        // to 15 in the order they appear.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(ThemeManager.class),
                                new ProviderFactory(10), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(WallpaperController.class),
                                new ComponentFactory(1), 1), 0));

        KoinDefinition notifications = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(NotificationAccessController.class),
                                new ServiceFactory(21), 1), module));
        // Kind 27 appends AccessListener to the NotificationAccessController definition.
        DefinitionOptions.onOptions(notifications,
                new ShortcutTask(27));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(SearchEngine.class),
                                new ProviderFactory(11), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(ContactSearch.class),
                                new ProviderFactory(12), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(WidgetHostController.class),
                                new ComponentFactory(2), 1), 0));

        KoinDefinition foregroundServices = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(ForegroundServiceMonitor.class),
                                new ServiceFactory(22), 1), module));
        // Kind 28 appends ServiceListener to the ForegroundServiceMonitor definition.
        DefinitionOptions.onOptions(foregroundServices,
                new ShortcutTask(28));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(BackupManager.class),
                                new ProviderFactory(13), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(RestoreManager.class),
                                new ProviderFactory(14), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(DockModel.class),
                                new ComponentFactory(3), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(FolderModel.class),
                                new ComponentFactory(4), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(GestureHandler.class),
                                new ComponentFactory(5), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(HapticFeedback.class),
                                new ComponentFactory(7), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(UsageTracker.class),
                                new ComponentFactory(8), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(PremiumManager.class),
                                new ProviderFactory(15), 1), 0));

        KoinDefinition surveyDaily = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(DailySurvey.class),
                                new ServiceFactory(23), 1), module));
        // The survey definitions are paired with SurveyStepHandler instead of ShortcutTask, with
        // arguments 0 to 5 in order: DailySurvey, FeedbackSurvey, UsefulnessSurvey,
        // SurveyScheduler, ProfileSurvey and UpgradeSurvey.
        DefinitionOptions.onOptions(surveyDaily,
                new SurveyStepHandler(0));

        KoinDefinition surveyFeedback = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(FeedbackSurvey.class),
                                new ServiceFactory(24), 1), module));
        // FeedbackSurvey takes SurveyStepHandler argument 1 and ServiceFactory number 24, which
        // continues the ServiceFactory numbering after DailySurvey's 23.
        DefinitionOptions.onOptions(surveyFeedback,
                new SurveyStepHandler(1));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(SurveyRepository.class),
                                new ComponentFactory(9), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(RatingPrompt.class),
                                new ComponentFactory(10), 1), 0));

        KoinDefinition surveyUsefulness = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(UsefulnessSurvey.class),
                                new ServiceFactory(25), 1), module));
        DefinitionOptions.onOptions(surveyUsefulness,
                new SurveyStepHandler(2));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(FeedbackStore.class),
                                new ComponentFactory(11), 1), 0));

        // The scheduler definition is kept in a variable because the same instance is registered
        // directly and then wrapped. It does not go through Modules.singleInstanceFactory like
        // the other wrapped definitions.
        InstanceFactory scheduler = new InstanceFactory(
                new BeanDefinition(
                        JvmClassMappingKt
                                .getKotlinClass(SurveyScheduler.class),
                        new ServiceFactory(13), 1), 0);
        // indexPrimaryType runs before onOptions, so the options step works on an InstanceFactory
        // the module already holds.
        module.indexPrimaryType(scheduler);
        // The KoinDefinition here is built directly around scheduler, so SurveyStepHandler(3) acts
        // on the same definition object that was just indexed.
        DefinitionOptions.onOptions(
                new KoinDefinition(module, scheduler),
                new SurveyStepHandler(3));

        KoinDefinition surveyProfile = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(ProfileSurvey.class),
                                new ServiceFactory(14), 1), module));
        // ProfileSurvey and UpgradeSurvey continue the wrapped pattern with ServiceFactory 14 and
        // 15 and SurveyStepHandler arguments 4 and 5.
        DefinitionOptions.onOptions(surveyProfile,
                new SurveyStepHandler(4));

        KoinDefinition surveyUpgrade = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(UpgradeSurvey.class),
                                new ServiceFactory(15), 1), module));
        DefinitionOptions.onOptions(surveyUpgrade,
                new SurveyStepHandler(5));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(CalendarProvider.class),
                                new ComponentFactory(12), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(ClockProvider.class),
                                new ComponentFactory(13), 1), 0));

        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(BatteryMonitor.class),
                                new ComponentFactory(14), 1), 0));

        // ShortcutQualityChecker is registered plainly, while QualityTypeProvider just below is
        // wrapped and gains QualitySource through kind 23.
        module.indexPrimaryType(
                new InstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt.getKotlinClass(ShortcutQualityChecker.class),
                                new ComponentFactory(15), 1), 0));

        KoinDefinition qualityTypes = new KoinDefinition(module,
                Modules.singleInstanceFactory(
                        new BeanDefinition(
                                JvmClassMappingKt
                                        .getKotlinClass(QualityTypeProvider.class),
                                new ServiceFactory(16), 1), module));
        // Kind 23 appends QualitySource to the QualityTypeProvider definition. This is the last of
        // the seven ShortcutTask kinds, 23 to 29, that this method creates.
        DefinitionOptions.onOptions(qualityTypes,
                new ShortcutTask(23));

        // Returning Unit.INSTANCE matches the Object return of f1TKXhae9YknTa2iGjtP, the same way
        // the other side-effect kinds do.
        return Unit.INSTANCE;
    }

    @Override
    public final Object f1TKXhae9YknTa2iGjtP(Object o) {
        // The try covers the whole switch, so any Throwable from any branch, checked or unchecked,
        // leaves through sneakyThrow with its original type and stack.
        try {
            switch (kind) {
                case 0: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    // Reads every Shortcut row whose type is 0 and maps each one to a ShortcutKey.
                    // SQLite treats the newlines and indentation inside the SQL text as
                    // whitespace.
                    PreparedStatement statement = db.prepare(
                            "\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList<ShortcutKey> out = new ArrayList<>();
                        while (statement.step()) {
                            statement.getLong(0);
                            String shortcutId = statement.getText(1);
                            long timeStamp = statement.getLong(2);
                            String packageName = statement.getText(3);
                            long user = statement.getLong(4);
                            // flags is read as a SQLite integer (long) and narrowed to int, which
                            // keeps only the low 32 bits.
                            int flags = (int) statement.getLong(5);
                            // ShortcutKey takes its arguments in a different order from the SELECT
                            // columns: flags, time stamp, user, shortcut id, then package name.
                            out.add(new ShortcutKey(
                                    flags, timeStamp, user, shortcutId, packageName));
                        }
                        return out;
                    } finally {
                        // The finally closes the statement whether the loop completes or a column
                        // read throws, and the returned list holds no reference to it.
                        statement.close();
                    }
                }
                case 1: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    PreparedStatement statement = db.prepare(
                            "SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        statement.bindLong(1, 0L);
                        ArrayList<Integer> out = new ArrayList<>();
                        while (statement.step()) {
                            // Each id is narrowed from long to int. A table with no matching rows
                            // returns an empty list, never null.
                            out.add((int) statement.getLong(0));
                        }
                        return out;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    PreparedStatement statement = db.prepare(
                            "\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        // All column indexes are looked up by name once before the loop, so SELECT
                        // * does not depend on column order. If any named column is missing, the
                        // lookup throws before a row is read.
                        int idxId = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idxAppId = StatementUtil.getColumnIndexOrThrow(statement, "package_name");
                        int idxClassName = StatementUtil.getColumnIndexOrThrow(statement, "class_name");
                        int idxUser = StatementUtil.getColumnIndexOrThrow(statement, "user");
                        int idxShortcutId = StatementUtil.getColumnIndexOrThrow(statement, "shortcut_id");
                        int idxLaunchIntents = StatementUtil.getColumnIndexOrThrow(statement, "launch_intents");
                        int idxCategories = StatementUtil.getColumnIndexOrThrow(statement, "categories");
                        int idxLabel = StatementUtil.getColumnIndexOrThrow(statement, "label");
                        // The variable customLabel is filled from the original_label column, not
                        // from a column named custom_label.
                        int idxCustomLabel = StatementUtil.getColumnIndexOrThrow(statement, "original_label");
                        int idxNormalizedLabel = StatementUtil.getColumnIndexOrThrow(statement, "normalized_label");
                        int idxSectionLabel = StatementUtil.getColumnIndexOrThrow(statement, "section_label");
                        int idxFlags = StatementUtil.getColumnIndexOrThrow(statement, "flags");
                        int idxOriginalIcon = StatementUtil.getColumnIndexOrThrow(statement, "original_icon");
                        int idxTimeStamp = StatementUtil.getColumnIndexOrThrow(statement, "time_stamp");
                        int idxType = StatementUtil.getColumnIndexOrThrow(statement, "type");
                        int idxFallbackAppId = StatementUtil.getColumnIndexOrThrow(statement, "fallback_app_id");
                        // package_name and app_id are separate columns: appId holds package_name,
                        // and appId2 holds the integer app_id.
                        int idxAppId2 = StatementUtil.getColumnIndexOrThrow(statement, "app_id");
                        int idxUsage = StatementUtil.getColumnIndexOrThrow(statement, "usage");
                        int idxIconRes = StatementUtil.getColumnIndexOrThrow(statement, "icon_res");
                        int idxLongLabel = StatementUtil.getColumnIndexOrThrow(statement, "long_label");
                        int idxRank = StatementUtil.getColumnIndexOrThrow(statement, "rank");
                        int idxCustomIconId = StatementUtil.getColumnIndexOrThrow(statement, "custom_icon_id");
                        int idxIcon = StatementUtil.getColumnIndexOrThrow(statement, "icon");
                        int idxIconNotBadged = StatementUtil.getColumnIndexOrThrow(statement, "icon_not_badged");
                        int idxOriginalIconColor = StatementUtil.getColumnIndexOrThrow(statement, "original_icon_color");
                        int idxIconColor = StatementUtil.getColumnIndexOrThrow(statement, "icon_color");
                        ArrayList<ShortcutEntity> out = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idxId);
                            String appId = statement.getText(idxAppId);
                            // Only columns checked through isNull first become null. The
                            // others, including label and normalizedLabel, are read without that
                            // check.
                            String className =
                                    statement.isNull(idxClassName) ? null
                                            : statement.getText(idxClassName);
                            long user = statement.getLong(idxUser);
                            String shortcutId = statement.getText(idxShortcutId);
                            String launchIntents = statement.getText(idxLaunchIntents);
                            String categories = statement.getText(idxCategories);
                            String label = statement.getText(idxLabel);
                            String customLabel =
                                    statement.isNull(idxCustomLabel) ? null
                                            : statement.getText(idxCustomLabel);
                            String normalizedLabel = statement.getText(idxNormalizedLabel);
                            // The normalized_label text is turned into a NormalizedLabel before
                            // the entity is built, so a parse failure aborts the whole query, and
                            // the finally still closes the statement.
                            NormalizedLabel normLabel =
                                    NormalizedLabelParser.parse(normalizedLabel);
                            String sectionLabel = statement.getText(idxSectionLabel);
                            int flags = (int) statement.getLong(idxFlags);
                            byte[] originalIcon =
                                    statement.isNull(idxOriginalIcon) ? null
                                            : statement.getBlob(idxOriginalIcon);
                            long timeStamp = statement.getLong(idxTimeStamp);
                            int type = (int) statement.getLong(idxType);
                            int fallbackAppId = (int) statement.getLong(idxFallbackAppId);
                            int appId2 = (int) statement.getLong(idxAppId2);
                            int usage = (int) statement.getLong(idxUsage);
                            String iconRes =
                                    statement.isNull(idxIconRes) ? null
                                            : statement.getText(idxIconRes);
                            String longLabel =
                                    statement.isNull(idxLongLabel) ? null
                                            : statement.getText(idxLongLabel);
                            int rank = (int) statement.getLong(idxRank);
                            // custom_icon_id is boxed so that a NULL column becomes a null Long
                            // instead of 0.
                            Long customIconId =
                                    statement.isNull(idxCustomIconId) ? null
                                            : Long.valueOf(statement.getLong(idxCustomIconId));
                            // The constructor takes 22 values in this fixed order. icon,
                            // iconNotBadged and the two colour ints are not constructor arguments;
                            // they are assigned as fields right after.
                            ShortcutEntity entity = new ShortcutEntity(
                                    id, appId, className, user, shortcutId,
                                    launchIntents, categories, label, customLabel, normLabel, sectionLabel,
                                    flags, originalIcon, timeStamp, type, fallbackAppId, appId2, usage,
                                    iconRes, longLabel, rank, customIconId);
                            entity.icon =
                                    statement.isNull(idxIcon) ? null
                                            : statement.getBlob(idxIcon);
                            entity.iconNotBadged =
                                    statement.isNull(idxIconNotBadged) ? null
                                            : statement.getBlob(idxIconNotBadged);
                            // Both colour columns are narrowed from long to int in the same way as
                            // the other integer columns.
                            entity.originalIconColor = (int) statement.getLong(idxOriginalIconColor);
                            entity.iconColor = (int) statement.getLong(idxIconColor);
                            out.add(entity);
                        }
                        return out;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    PreparedStatement statement = db.prepare(
                            "\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                    try {
                        // The column lookup and row mapping below repeat kind 2 line for line. A
                        // change to the Shortcut columns or to the ShortcutEntity constructor must
                        // be made in both branches.
                        int idxId = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idxAppId = StatementUtil.getColumnIndexOrThrow(statement, "package_name");
                        int idxClassName = StatementUtil.getColumnIndexOrThrow(statement, "class_name");
                        int idxUser = StatementUtil.getColumnIndexOrThrow(statement, "user");
                        int idxShortcutId = StatementUtil.getColumnIndexOrThrow(statement, "shortcut_id");
                        int idxLaunchIntents = StatementUtil.getColumnIndexOrThrow(statement, "launch_intents");
                        int idxCategories = StatementUtil.getColumnIndexOrThrow(statement, "categories");
                        int idxLabel = StatementUtil.getColumnIndexOrThrow(statement, "label");
                        int idxCustomLabel = StatementUtil.getColumnIndexOrThrow(statement, "original_label");
                        int idxNormalizedLabel = StatementUtil.getColumnIndexOrThrow(statement, "normalized_label");
                        int idxSectionLabel = StatementUtil.getColumnIndexOrThrow(statement, "section_label");
                        int idxFlags = StatementUtil.getColumnIndexOrThrow(statement, "flags");
                        int idxOriginalIcon = StatementUtil.getColumnIndexOrThrow(statement, "original_icon");
                        int idxTimeStamp = StatementUtil.getColumnIndexOrThrow(statement, "time_stamp");
                        int idxType = StatementUtil.getColumnIndexOrThrow(statement, "type");
                        int idxFallbackAppId = StatementUtil.getColumnIndexOrThrow(statement, "fallback_app_id");
                        int idxAppId2 = StatementUtil.getColumnIndexOrThrow(statement, "app_id");
                        int idxUsage = StatementUtil.getColumnIndexOrThrow(statement, "usage");
                        int idxIconRes = StatementUtil.getColumnIndexOrThrow(statement, "icon_res");
                        int idxLongLabel = StatementUtil.getColumnIndexOrThrow(statement, "long_label");
                        int idxRank = StatementUtil.getColumnIndexOrThrow(statement, "rank");
                        int idxCustomIconId = StatementUtil.getColumnIndexOrThrow(statement, "custom_icon_id");
                        int idxIcon = StatementUtil.getColumnIndexOrThrow(statement, "icon");
                        int idxIconNotBadged = StatementUtil.getColumnIndexOrThrow(statement, "icon_not_badged");
                        int idxOriginalIconColor = StatementUtil.getColumnIndexOrThrow(statement, "original_icon_color");
                        int idxIconColor = StatementUtil.getColumnIndexOrThrow(statement, "icon_color");
                        ArrayList<ShortcutEntity> out = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idxId);
                            String appId = statement.getText(idxAppId);
                            String className =
                                    statement.isNull(idxClassName) ? null
                                            : statement.getText(idxClassName);
                            long user = statement.getLong(idxUser);
                            String shortcutId = statement.getText(idxShortcutId);
                            String launchIntents = statement.getText(idxLaunchIntents);
                            String categories = statement.getText(idxCategories);
                            String label = statement.getText(idxLabel);
                            String customLabel =
                                    statement.isNull(idxCustomLabel) ? null
                                            : statement.getText(idxCustomLabel);
                            String normalizedLabel = statement.getText(idxNormalizedLabel);
                            NormalizedLabel normLabel =
                                    NormalizedLabelParser.parse(normalizedLabel);
                            String sectionLabel = statement.getText(idxSectionLabel);
                            int flags = (int) statement.getLong(idxFlags);
                            byte[] originalIcon =
                                    statement.isNull(idxOriginalIcon) ? null
                                            : statement.getBlob(idxOriginalIcon);
                            long timeStamp = statement.getLong(idxTimeStamp);
                            int type = (int) statement.getLong(idxType);
                            int fallbackAppId = (int) statement.getLong(idxFallbackAppId);
                            int appId2 = (int) statement.getLong(idxAppId2);
                            int usage = (int) statement.getLong(idxUsage);
                            String iconRes =
                                    statement.isNull(idxIconRes) ? null
                                            : statement.getText(idxIconRes);
                            String longLabel =
                                    statement.isNull(idxLongLabel) ? null
                                            : statement.getText(idxLongLabel);
                            int rank = (int) statement.getLong(idxRank);
                            Long customIconId =
                                    statement.isNull(idxCustomIconId) ? null
                                            : Long.valueOf(statement.getLong(idxCustomIconId));
                            ShortcutEntity entity = new ShortcutEntity(
                                    id, appId, className, user, shortcutId,
                                    launchIntents, categories, label, customLabel, normLabel, sectionLabel,
                                    flags, originalIcon, timeStamp, type, fallbackAppId, appId2, usage,
                                    iconRes, longLabel, rank, customIconId);
                            entity.icon =
                                    statement.isNull(idxIcon) ? null
                                            : statement.getBlob(idxIcon);
                            entity.iconNotBadged =
                                    statement.isNull(idxIconNotBadged) ? null
                                            : statement.getBlob(idxIconNotBadged);
                            entity.originalIconColor = (int) statement.getLong(idxOriginalIconColor);
                            entity.iconColor = (int) statement.getLong(idxIconColor);
                            out.add(entity);
                        }
                        return out;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    // Deletes every Shortcut row. A single step executes the statement, and its
                    // boolean result is not used.
                    PreparedStatement statement = db.prepare("DELETE FROM Shortcut");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit.INSTANCE is returned only after the finally has closed the statement; a
                    // failure in step skips this return and goes to the catch.
                    return Unit.INSTANCE;
                }
                case 5: {
                    String intentStr = (String) o;
                    // The thrown message names a newline as a separator. Any string containing one
                    // is rejected with EntityException; for example, two URIs joined by a newline
                    // throw, while a single-line string is returned unchanged.
                    if (StringsKt.contains(intentStr, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return intentStr;
                }
                case 6: {
                    Intent intent = (Intent) o;
                    // Intent.toUri with flags 0 serialises the intent to a URI string. That string
                    // then gets the same newline check as kind 5, with a capitalised message.
                    String intentStr = intent.toUri(0);
                    if (StringsKt.contains(intentStr, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return intentStr;
                }
                case 7: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    // Same as kind 4, but clears the SimilarApp table instead of Shortcut.
                    PreparedStatement statement = db.prepare("DELETE FROM SimilarApp");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    DatabaseConnection db = (DatabaseConnection) o;
                    PreparedStatement statement = db.prepare(
                            "SELECT COUNT(*) FROM SimilarApp");
                    try {
                        // COUNT(*) produces one row even for an empty table, but if step still
                        // finds no row, the branch returns 0. The count is narrowed from long to
                        // int and boxed as an Integer.
                        return statement.step()
                                ? (int) statement.getLong(0)
                                : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    Byte b = (Byte) o;
                    // %02x pads to two lowercase hex digits. Java's formatter treats a negative
                    // Byte as unsigned by adding 256, so (byte) 10 gives "0a" and (byte) -1 gives
                    // "ff".
                    return String.format("%02x", b);
                }
                case 10: {
                    String digest = (String) o;
                    // When Texts.isBlank is true, an input shorter than 4 characters is replaced
                    // by four spaces and a longer one is returned unchanged. Otherwise four spaces
                    // are put in front. Example: a non-blank "ab12" becomes "    ab12".
                    if (Texts.isBlank(digest)) {
                        return digest.length() < 4 ? "    " : digest;
                    }
                    return "    ".concat(digest);
                }
                case 11: {
                    View view = (View) o;
                    return Unit.INSTANCE;
                }
                case 12:
                    // Returns the holder's value field as it is; a null value passes through as
                    // null.
                    return ((ValueHolder) o).value;
                case 13: {
                    DialogBuilder dialog = (DialogBuilder) o;
                    // The title and message resources are both resolved through dialog.activity,
                    // so the builder must already have its activity set when this runs.
                    dialog.setTitle(dialog.activity.getText(
                            R.string.notification_summary));
                    // The message view is built with the same literal arguments (6,
                    // R.string.button_okay) and the same setContent arguments (null, false, false,
                    // null, 62) as kind 14. The two dialogs therefore differ only in their texts
                    // and kind 14's icon.
                    Dialogs.setContent(dialog,
                            StringBuilders.createMessageView(dialog.activity,
                                    R.string.notification_summary_no_eligible_notifications_info,
                                    dialog, 6, R.string.button_okay),
                            null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 14: {
                    DialogBuilder dialog = (DialogBuilder) o;
                    BaseActivity context = dialog.activity;
                    dialog.setTitle(context.getText(R.string.thank_you));
                    // Unlike kind 13, this dialog also gets the heart drawable as its icon, which
                    // is set before the content is attached.
                    Dialogs.setIcon(dialog, R.drawable.ic_ip_act_heart, 2);
                    Dialogs.setContent(dialog,
                            StringBuilders.createMessageView(context,
                                    R.string.survey_thank_you, dialog, 6, R.string.button_okay),
                            null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ShortcutQualityItem item = (ShortcutQualityItem) o;
                    // Builds the label, then " (category)" if a category label exists, then ":
                    // description" if the quality has one. Example: label Mail, category Work,
                    // description Slow gives "Mail (Work): Slow"; with neither optional part it is
                    // just "Mail".
                    StringBuilder sb = new StringBuilder();
                    ShortcutLabel shortcut = item.shortcut;
                    sb.append(shortcut.label);
                    CharSequence categoryLabel = shortcut.categoryLabel;
                    if (categoryLabel != null) {
                        sb.append(" (");
                        sb.append(categoryLabel);
                        sb.append(")");
                    }
                    Quality quality = item.quality;
                    // item.quality is read without a null check, so a null quality throws
                    // NullPointerException here; only description is tested for null.
                    if (quality.description != null) {
                        sb.append(": ");
                        sb.append(quality.description);
                    }
                    return sb.toString();
                }
                case 16: {
                    Context context = (Context) o;
                    return null;
                }
                case 17: {
                    PendingEvent event = (PendingEvent) o;
                    // Returns a boxed Boolean that is true only when state equals 5.
                    return event.state == 5;
                }
                case 18: {
                    PendingEvent event = (PendingEvent) o;
                    // Applies exactly the same test as kind 17.
                    return event.state == 5;
                }
                case 19: {
                    PendingEvent event = (PendingEvent) o;
                    // Tests the source field instead of state, and is true only for the value 1.
                    return event.source == 1;
                }
                case 20:
                    // Advances the statement by one row and returns whether a row was produced.
                    // The statement is not closed here, so the caller keeps ownership and must
                    // close it.
                    return ((PreparedStatement) o).step();
                case 21: {
                    PreparedStatement statement = (PreparedStatement) o;
                    // Collects column 0 of each remaining row as an int, so duplicate ids appear
                    // once in the set. SetsKt.build turns the builder into a read-only Set. As in
                    // kind 20, the statement stays open for the caller.
                    SetBuilder<Integer> set = new SetBuilder<>();
                    while (statement.step()) {
                        set.add((int) statement.getLong(0));
                    }
                    return SetsKt.build(set);
                }
                case 22:
                    // Passes the Module to registerDefinitions, whose Unit.INSTANCE becomes this
                    // call's result.
                    return registerDefinitions((Module) o);
                case 23: {
                    // Kinds 23 to 28 and the default branch all replace
                    // definition.secondaryTypes with the result of
                    // CollectionsKt.plus on the current value and one class. The
                    // field is cast to Collection without a check, so any other content fails with
                    // ClassCastException.
                    BeanDefinition definition = (BeanDefinition) o;
                    // plus returns a new list rather than changing the old collection, and only
                    // the field is reassigned. Because plus appends without checking for
                    // duplicates, applying the same kind twice lists the class twice.
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(QualitySource.class));
                    return Unit.INSTANCE;
                }
                case 24: {
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(ClearListener.class));
                    return Unit.INSTANCE;
                }
                case 25: {
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(WakeListener.class));
                    return Unit.INSTANCE;
                }
                case 26: {
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(SummaryListener.class));
                    return Unit.INSTANCE;
                }
                case 27: {
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(AccessListener.class));
                    return Unit.INSTANCE;
                }
                case 28: {
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(ServiceListener.class));
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached by kind 29, which registerDefinitions uses for
                    // NotificationDismisser, and by any other value no case names, including
                    // negatives.
                    BeanDefinition definition = (BeanDefinition) o;
                    definition.secondaryTypes = CollectionsKt.plus(
                            (Collection) definition.secondaryTypes,
                            JvmClassMappingKt.getKotlinClass(DismissListener.class));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler that this path ends. sneakyThrow always
            // throws and never returns a value.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
