package app.async;

import java.util.Arrays;

/** Column lookup for statements. */
public final class StatementUtil {
    private StatementUtil() {
    }

    /** The index of the named column; fails when the statement has no such column. */
    public static int getColumnIndexOrThrow(PreparedStatement statement, String name) {
        String[] names = statement.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(names));
    }
}
