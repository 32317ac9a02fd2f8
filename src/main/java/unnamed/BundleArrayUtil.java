package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Utility class for reading Bundle arrays from a Bundle.
 */
public class BundleArrayUtil {

    /**
     * Get an array of Bundle objects stored under the given key. If the stored
     * array is not a Bundle array, it is copied into one and stored back.
     *
     * @param in  A <code>Bundle</code> containing the reference to the
     *            array to be referenced.
     * @param key A <code>String</code> containing the key of interest.
     * @return A <code>Bundle</code> array referenced by key
     */
    public static Bundle[] getBundleArray(final Bundle in,
                                          final String key) {
        final Parcelable[] temp = in.getParcelableArray(key);
        Bundle[] out;
        // A missing key yields null, and an existing Bundle[] is returned unchanged.
        if (temp instanceof Bundle[] || temp == null) {
            out = (Bundle[]) temp;
        } else {
            // An unparceled Parcelable[] of Bundles is copied and stored back, so later calls skip
            // the copy. A non-Bundle element throws ArrayStoreException.
            out = Arrays.copyOf(temp, temp.length, Bundle[].class);
            in.putParcelableArray(key, out);
        }
        return out;
    }
}
