/*
 * A Parcelable creator that rebuilds Fragment.SavedState from a parcel and allocates arrays of it.
 * The untyped interface methods delegate to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public final class FragmentSavedStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return newSavedState(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public Fragment.SavedState newSavedState(Parcel in)
    {
        // A null class loader is passed through to the SavedState constructor.
        return new Fragment.SavedState(in, null);
    }

    public Fragment.SavedState[]  newSavedStateArray(int size)
    {
        return new Fragment.SavedState[size];
    }
}
