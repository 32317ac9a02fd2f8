/*
 * Creates the LiteHttp lazily on the first call; synchronized so concurrent first calls still
 * share one instance.
 */
package dy.controller;

import android.content.Context;

import com.litesuits.http.LiteHttp;

/** The one LiteHttp client that every request of the app goes through. */
public class LiteHttpInstance {

	private static LiteHttp liteHttp;

	public static synchronized LiteHttp getInstance(Context context) {
		if (liteHttp == null) {
			liteHttp = new LiteHttp();
		}
		return liteHttp;
	}
}
