/*
 * Handles every message by clearing MainActivity's static exit-pending flag, without reading the
 * message's what, arg or obj fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.MainActivity;

public class MainHandler2 extends Handler {

		final  MainActivity activity;

		public MainHandler2(MainActivity activity){
			this.activity=activity;
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			MainActivity.setExitPending(false);
		}
	}
