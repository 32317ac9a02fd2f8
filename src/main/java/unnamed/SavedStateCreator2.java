/*
 * Parcelable creator that rebuilds the underline indicator's SavedState from a parcel and
 * allocates typed arrays of it. The untyped interface methods delegate to the two typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.UnderlinePageIndicator;

public final class SavedStateCreator2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel buf) {
        return createSavedState(buf);
    }

    @Override
    public Object[] newArray(int size) {
        return createSavedStateArray(size);
    }

    public UnderlinePageIndicator.SavedState createSavedState(Parcel buf) {
        return new UnderlinePageIndicator.SavedState(buf, null);
    }

    public UnderlinePageIndicator.SavedState[] createSavedStateArray(int size) {
        return new UnderlinePageIndicator.SavedState[size];
    }
}
