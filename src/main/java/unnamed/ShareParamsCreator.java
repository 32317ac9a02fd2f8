/*
 * Parcelable creator that rebuilds FragmentTabHost.SavedState objects from a parcel. The untyped
 * createFromParcel and newArray forward to the typed methods. Those methods build the state with a
 * null second argument, or return an array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentTabHost;

public final class ShareParamsCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    return createStateFromParcel(paramParcel);
  }

  public final Object[] newArray(int paramInt)
  {
    return createStateArray(paramInt);
  }

  public final FragmentTabHost.SavedState createStateFromParcel(Parcel parcel)
  {
    return new android.support.v4.app.FragmentTabHost.SavedState(parcel, null);
  }

  public final FragmentTabHost.SavedState[] createStateArray(int paramInt)
  {
    return new FragmentTabHost.SavedState[paramInt];
  }
}
