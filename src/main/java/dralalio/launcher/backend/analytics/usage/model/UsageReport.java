/*
 * Holds the record types of a usage report: feed entries, launches, notifications, activities and
 * survey responses. Each record extends DataRecord and lists its values through fields(), and each
 * has a singleton $serializer that maps those values to snake_case field names and back. create
 * receives the decoded values in the order of the names array and rebuilds the record. So the
 * order in fields(), the names array, the serializer array and create's indexes must all agree.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** The usage report's entries; each is sent as a list of one kind. */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static final class FeedEntry extends DataRecord {
        public final String entryId;
        public final long timestamp;

        public FeedEntry(String entryId, long timestamp) {
            this.entryId = entryId;
            this.timestamp = timestamp;
        }

        @Override
        public Object[] fields() {
            // The id comes first and the timestamp second, as in the serializer's names; swapping
            // one list without the others would mix the fields up.
            return new Object[]{this.entryId, this.timestamp};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                // The serial name is the full class name; the serializers line up with the names:
                // a string id and a long timestamp.
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", new String[]{"entry_id", "timestamp"},
                        new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                // values[1] comes in boxed and is unboxed to long; the cast relies on the
                // LongSerializer at index 1 having produced a Long.
                return new FeedEntry((String) values[0], (Long) values[1]);
            }
        }
    }

    /**
     * Has the same fields as Notification, package_name and timestamp; the two differ only in
     * class and serial name.
     */
    public static final class Launch extends DataRecord {
        public final String packageName;
        public final long timestamp;

        public Launch(String packageName, long timestamp) {
            this.packageName = packageName;
            this.timestamp = timestamp;
        }

        @Override
        public Object[] fields() {
            return new Object[]{this.packageName, this.timestamp};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", new String[]{"package_name", "timestamp"},
                        new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                return new Launch((String) values[0], (Long) values[1]);
            }
        }
    }

    public static final class Notification extends DataRecord {
        public final String packageName;
        public final long timestamp;

        public Notification(String packageName, long timestamp) {
            this.packageName = packageName;
            this.timestamp = timestamp;
        }

        @Override
        public Object[] fields() {
            // Same order as Launch: package name, then timestamp.
            return new Object[]{this.packageName, this.timestamp};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", new String[]{"package_name", "timestamp"},
                        new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                return new Notification((String) values[0], (Long) values[1]);
            }
        }
    }

    /**
     * The only record whose long goes under duration_millis rather than timestamp.
     */
    public static final class Activity extends DataRecord {
        public final String name;
        public final long durationMillis;

        public Activity(String name, long durationMillis) {
            this.name = name;
            this.durationMillis = durationMillis;
        }

        @Override
        public Object[] fields() {
            return new Object[]{this.name, this.durationMillis};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", new String[]{"name", "duration_millis"},
                        new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                return new Activity((String) values[0], (Long) values[1]);
            }
        }
    }

    /**
     * The only record with two strings; both use StringSerializer, and create casts both values to
     * String.
     */
    public static final class SurveyResponse extends DataRecord {
        public final String questionId;
        public final String answer;

        public SurveyResponse(String questionId, String answer) {
            this.questionId = questionId;
            this.answer = answer;
        }

        @Override
        public Object[] fields() {
            return new Object[]{this.questionId, this.answer};
        }

        public static final class $serializer extends RecordSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", new String[]{"question_id", "answer"},
                        new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE});
            }

            @Override
            protected Object create(Object[] values) {
                // values[0] becomes the question id and values[1] the answer; swapping the indexes
                // would silently swap the two strings.
                return new SurveyResponse((String) values[0], (String) values[1]);
            }
        }
    }
}
