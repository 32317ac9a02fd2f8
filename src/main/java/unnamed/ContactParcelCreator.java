/*
 * Parcelable.Creator that rebuilds EMContact objects from a Parcel. The untyped interface methods
 * delegate to createContact and createArray, which return a parcel-built EMContact and an
 * EMContact array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.chat.EMContact;

public class ContactParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return this.createContact(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    public EMContact createContact(Parcel source) {
        return new EMContact(source, null);
    }

    public EMContact[] createArray(int size) {
        return new EMContact[size];
    }
}
