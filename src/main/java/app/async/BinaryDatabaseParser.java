/*
 * Validates a big-endian binary database image and wraps its record region. parse reads a 16-byte
 * header into a DatabaseHeader: magic, a version byte, a record size byte, two skipped bytes and
 * an unsigned 32-bit record count. It then checks a CRC32 stored after the record region against
 * every byte before it. Header or checksum problems come back as a ParseFailure rather than an
 * exception, so callers must test the returned Object's type. On success a slice over the records
 * goes to ParsedDatabase.
 */
package app.async;

import android.os.Build;

import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.CRC32;

public final class BinaryDatabaseParser {
    /**
     * Returns a {@link ParsedDatabase}, or a {@link ParseFailure} when the header or the checksum is invalid.
     */
    public static Object parse(ByteBuffer buffer) {
        boolean isValidMagic;
        DatabaseHeader header = new DatabaseHeader(buffer);
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        buffer.order(order);

        BinaryAppCategoryDatabaseException error;
        // Sixteen bytes is the fixed header; a shorter remainder fails with the same code as a
        // wrong magic.
        if (buffer.remaining() < 16) {
            error = new BinaryAppCategoryDatabaseException(1, 2);
        } else {
            byte[] magic = new byte[4];
            buffer.get(magic, 0, 4);
            isValidMagic = Arrays.equals(magic, DatabaseHeader.MAGIC);
            if (!isValidMagic) {
                error = new BinaryAppCategoryDatabaseException(1, 2);
            } else if (buffer.get() != 0) {
                // only format version 0 is supported
                error = new BinaryAppCategoryDatabaseException(2, 2);
            } else {
                byte recordSize = buffer.get();
                // Masking with 0xff keeps sizes above 127 positive; for example, a stored byte of
                // -128 becomes 128.
                header.recordSize.value = recordSize & 0xff;

                ((Buffer) buffer).position(buffer.position() + 2);
                // This absolute read at offset 8 does not move the position, and masking keeps the
                // count unsigned.
                long count = buffer.getInt(8) & 0xFFFFFFFFL;
                header.recordCount.value = count;
                error = null;
            }
        }

        if (error != null) {
            return new ParseFailure(error);
        }

        buffer.order(order);

        // the CRC32 of all preceding bytes is stored right after the records
        int stringTableOffset = (int) (header.getRecordSize() * (header.getRecordCount() + 1) + 16);
        // Example: record size 8 and count 3 give 8*4+16 = 48, so the checksum is read from bytes
        // 48 to 51 and the CRC covers bytes 0 to 47.
        int storedChecksum = buffer.getInt(stringTableOffset);
        long checksum = 0xFFFFFFFFL & storedChecksum;

        // The duplicate has its own position and limit, so hashing leaves the buffer's position
        // where it was.
        ByteBuffer contentBuffer = buffer.duplicate();
        ((Buffer) contentBuffer).position(0);
        ((Buffer) contentBuffer).limit(stringTableOffset);

        CRC32 crc = new CRC32();
        // CRC32.update(ByteBuffer) exists from API 26; older devices copy the bytes into an array
        // first.
        if (Build.VERSION.SDK_INT >= 26) {
            crc.update(contentBuffer);
        } else {
            byte[] arr = new byte[contentBuffer.remaining()];
            contentBuffer.get(arr);
            crc.update(arr);
        }

        BinaryAppCategoryDatabaseException checksumError = null;
        if (crc.getValue() != checksum) {
            Logger.instance.warn("Checksum mismatch: expected " + checksum + ", got " + crc.getValue());
            checksumError = new BinaryAppCategoryDatabaseException(3, 2);
        } else {
            Logger.instance.debug(Texts.appendLong("Database checksum verified: ", checksum));
        }

        if (checksumError != null) {
            return new ParseFailure(checksumError);
        }

        ((Buffer) buffer).position(16);

        long currentRecordCount = header.getRecordCount();
        long recordSize = header.getRecordSize();
        int stringTableSize = (int) (recordSize * (currentRecordCount + 1));
        // The slice starts at byte 16 and is limited to recordSize*(count+1) bytes, so it ends
        // exactly where the checksum begins.
        ByteBuffer stringTableBuffer = buffer.slice();
        ((Buffer) stringTableBuffer).limit(stringTableSize);

        long recordCount2 = header.getRecordCount();
        long recordSize2 = header.getRecordSize();

        ParsedDatabase db = new ParsedDatabase(stringTableBuffer, recordCount2, recordSize2);
        return db;
    }
}
