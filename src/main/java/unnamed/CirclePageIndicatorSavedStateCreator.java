/*
 * Parcelable creator that rebuilds CirclePageIndicator.SavedState objects from a Parcel and
 * allocates typed arrays of them; the two untyped interface methods forward to the typed helpers
 * below.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.CirclePageIndicator;

public final class CirclePageIndicatorSavedStateCreator
    implements Parcelable.Creator
{

    public Object createFromParcel(Parcel parcel)
    {
        return createSavedState(parcel);
    }

    public Object[] newArray(int size)
    {
        return createArray(size);
    }

    /**
     * All reading is left to the SavedState constructor, which gets the parcel and null as its
     * second argument.
     */
    public CirclePageIndicator.SavedState createSavedState(Parcel parcel)
    {
        return new CirclePageIndicator.SavedState(parcel, null);
    }
    
    public CirclePageIndicator.SavedState[] createArray(int size)
    {
        return new CirclePageIndicator.SavedState[size];
    }
}
