/*
 * Parcelable holder for one boolean flag. equals and hashCode compare only that flag, so two
 * instances with the same value are interchangeable. writeToParcel wraps the flag in a header
 * written by ParcelWriter, and CREATOR is the ParcelCreator used to rebuild instances.
 */
package app.async;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanSavedState extends ParcelableBase {

    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new ParcelCreator(19);
    public final boolean value;

    public BooleanSavedState(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null.
        if (!(o instanceof BooleanSavedState)) return false;
        BooleanSavedState that = (BooleanSavedState) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Boxing the flag into an array keeps the hash tied to value alone, matching equals.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishHeader so the header can be completed.
        int writeHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // Field 1 stores the flag as an int, 1 for true and 0 for false.
        parcel.writeInt(value ? 1 : 0);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
