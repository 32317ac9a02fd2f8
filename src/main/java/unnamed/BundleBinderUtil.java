/*
 * Static wrappers that read and write an IBinder in a Bundle; getBinder returns null for a missing
 * key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public class BundleBinderUtil {
	public static IBinder getBinder(Bundle bundle, String s) {
		return bundle.getBinder(s);
	}
	
	public static void putBinder(Bundle bundle, String s, IBinder ibinder) {
		bundle.putBinder(s, ibinder);
	}
	
}
