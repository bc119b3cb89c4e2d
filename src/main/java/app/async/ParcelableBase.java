package app.async;

import android.os.Parcelable;

/** Base of the parcelables written in the field-header parcel format of ParcelWriter. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
