/*
 * Registers as the RongIM location provider, but its onStartLocation body is empty, so the
 * callback it receives is not invoked here.
 */
package unnamed;

import android.content.Context;

import dy.provider.DemoContext;

import io.rong.imkit.RongIM;

public class DemoLocationProvider implements RongIM.LocationProvider {

	final DemoContext demoContext;

	public DemoLocationProvider(DemoContext c) {
		this.demoContext = c;
	}

	@Override
	public void onStartLocation(Context context, RongIM.LocationProvider.LocationCallback callback) {

	}
}
