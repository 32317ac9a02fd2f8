/*
 * Initialises the RongIM messaging SDK and two app-side helpers, then registers a custom text
 * message template. Each step is given the application context rather than an activity, so what
 * they hold is not tied to any one screen.
 */
package unnamed;

import dy.event.RongCloudEvent;
import dy.job.MyApplication;
import dy.provider.DemoContext;
import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.RongIM;

public class ImInitRunnable implements Runnable {
	
	final MyApplication application;
	
	public ImInitRunnable(MyApplication application){
		this.application=application;
	}

	@Override
	public void run() {
		
		// Init runs before getInstance and registerMessageTemplate, so the SDK is set up before
		// anything is asked of it.
		RongIM.init(application.getApplicationContext());
		RongCloudEvent.init(application.getApplicationContext());
		DemoContext.init(application.getApplicationContext());
		RongIM.getInstance();
		RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
	}

}
