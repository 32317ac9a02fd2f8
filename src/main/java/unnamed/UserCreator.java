/*
 * Parcelable creator for User. Unparceling delegates to the User(Parcel) constructor, and newArray
 * allocates an array of the given size with all slots null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.bean.User;

public final class UserCreator implements Parcelable.Creator<User> {
    public User createFromParcel(Parcel source) {
        return createUser(source);
    }

    public User[] newArray(int size) {
        return createUserArray(size);
    }

    public User createUser(Parcel source) {
        return new User(source);
    }

    public User[] createUserArray(int size) {
        return new User[size];
    }
}
