/*
 * Checks the binary app-category database parser against buffers built in place: a 16-byte header,
 * the record bytes, then a trailing CRC32. A valid buffer parses to a ParsedDatabase that exposes
 * its records as a buffer. Any failure parses to a ParseFailure whose exception carries a numeric
 * reason. The ordering, equality and text of CategoryDatabaseVersion and the layout of the
 * AppCategory enum are covered too.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryDatabaseTest {

    /** Header, record size 4, count records plus the extra one, then the CRC32 of all of it. */
    private static ByteBuffer database(byte[] magic, int version, int count) {
        // With the four-byte magic the test passes, the header is magic, version, record size, a
        // zero short, count and a zero int, 16 bytes in all. For count 3, the 16 record bytes
        // bring end to 32, and the buffer is 36 bytes long with the CRC in the last four.
        int end = 16 + 4 * (count + 1);
        ByteBuffer buffer = ByteBuffer.allocate(end + 4);
        buffer.put(magic).put((byte) version).put((byte) 4).putShort((short) 0).putInt(count).putInt(0);
        for (int i = 0; i < 4 * (count + 1); i++) {
            buffer.put((byte) (i + 1));
        }
        CRC32 crc = new CRC32();
        crc.update(buffer.array(), 0, end);
        // The absolute putInt leaves the position at end, and rewind moves it back to 0 so the
        // parser reads from the first header byte.
        buffer.putInt(end, (int) crc.getValue());
        buffer.rewind();
        return buffer;
    }

    private static int reason(Object result) {
        Exception error = ((ParseFailure) result).error;
        return ((BinaryAppCategoryDatabaseException) error).reason;
    }

    @Test
    public void validDatabaseGivesItsRecords() {
        ParsedDatabase db = (ParsedDatabase) BinaryDatabaseParser.parse(database(DatabaseHeader.MAGIC, 0, 3));
        assertEquals(3, db.recordCount);
        assertEquals(4, db.recordSize);
        // A limit of 16 is 4 bytes times (3 + 1), so the records include the extra record after
        // the counted ones; their bytes hold the values 1 to 16.
        assertEquals(16, db.records.limit());
        assertEquals(1, db.records.get(0));
        assertEquals(16, db.records.get(15));
    }

    @Test
    public void badHeadersAndChecksumsFail() {
        // Reason 1 covers both a buffer shorter than the 16-byte header and a wrong magic. Reason
        // 2 is an unsupported version. Reason 3 is a checksum mismatch; byte 20 lies in the record
        // area, which the CRC covers.
        assertEquals(1, reason(BinaryDatabaseParser.parse(ByteBuffer.allocate(15))));
        assertEquals(1, reason(BinaryDatabaseParser.parse(database(new byte[]{'A', 'C', 'D', 'X'}, 0, 1))));
        assertEquals(2, reason(BinaryDatabaseParser.parse(database(DatabaseHeader.MAGIC, 1, 1))));
        ByteBuffer corrupt = database(DatabaseHeader.MAGIC, 0, 2);
        corrupt.put(20, (byte) 99);
        assertEquals(3, reason(BinaryDatabaseParser.parse(corrupt)));
        // The shared failure instance carries no exception.
        assertNull(ParseFailure.INSTANCE.error);
    }

    @Test
    public void versionsOrderCompareAndPrint() {
        CategoryDatabaseVersion v3 = new CategoryDatabaseVersion(3);
        assertTrue(v3.compareTo(new CategoryDatabaseVersion(5)) < 0);
        assertTrue(new CategoryDatabaseVersion(5).compareTo(v3) > 0);
        assertEquals(v3, new CategoryDatabaseVersion(3));
        assertEquals(v3.hashCode(), new CategoryDatabaseVersion(3).hashCode());
        assertNotEquals(v3, new CategoryDatabaseVersion(4));
        assertEquals("CategoryDatabaseVersion(version=5)", new CategoryDatabaseVersion(5).toString());
        assertEquals(AppCategory.UNKNOWN, AppCategory.values()[0]);
        // There are 74 categories, and UNKNOWN is the first, at ordinal 0.
        assertEquals(74, AppCategory.values().length);
    }
}
