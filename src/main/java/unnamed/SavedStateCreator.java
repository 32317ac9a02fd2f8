/*
 * A Parcelable creator for TitlePageIndicator.SavedState. It rebuilds a state through the state's
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.TitlePageIndicator;

public  final class SavedStateCreator implements
		Parcelable.Creator<TitlePageIndicator.SavedState> {
	@Override
	public TitlePageIndicator.SavedState createFromParcel(Parcel in) {
		return new TitlePageIndicator.SavedState(in);
	}

	@Override
	public TitlePageIndicator.SavedState[] newArray(int size) {
		return new TitlePageIndicator.SavedState[size];
	}
}
