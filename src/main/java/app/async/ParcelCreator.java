/*
 * Rebuilds a parcelable from a parcel laid out by ParcelWriter. It first reads the object header
 * and checks that the declared end lies inside the parcel. It then walks the field headers,
 * decoding only field 1 of kind 19 as a boolean int and skipping every other field by jumping to
 * that field's end. After the walk the position must land exactly on the object end, and only kind
 * 19 produces an object.
 */
package app.async;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back, by kind, the parcelables ParcelWriter wrote; kind 19 is a BooleanSavedState. */
public final class ParcelCreator implements Parcelable.Creator {
    public static final int OBJECT_HEADER = 20293;
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The end is absolute: the size counts from the position just after the header and any
        // extended size int.
        int end = readSize(parcel, header) + parcel.dataPosition();
        if (end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = readSize(parcel, field);
            int next = parcel.dataPosition() + size;
            if (kind == 19 && (field & 0xFFFF) == 1) {
                if (size != 4) {
                    throw new IllegalArgumentException("Expected size 4 got " + size);
                }
                value = parcel.readInt() != 0;
            }
            // Unknown fields are skipped.
            parcel.setDataPosition(next);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 19:
                return new BooleanSavedState(value);
            default:
                throw new IllegalArgumentException("unknown parcel kind " + kind);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // For example, 0x00040001 gives size 4, while 0xFFFF0001 makes the size the next int in
        // the parcel.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 19 ? new BooleanSavedState[size] : new Object[size];
    }
}
