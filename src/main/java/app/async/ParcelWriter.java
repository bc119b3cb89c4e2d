package app.async;

import android.os.Parcel;

/**
 * Writes an object as a header (0xFFFF in the high half, the object id in the low half, then the
 * byte size) followed by fields, each led by its id in the low half and its size in the high half,
 * or by 0xFFFF there and the size in the next int when the size does not fit.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the object header with a size to be filled in by finishHeader; returns where the data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
