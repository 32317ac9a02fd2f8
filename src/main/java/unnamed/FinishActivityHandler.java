/*
 * Handler that expects msg.obj to be an Activity and finishes it. Any other object makes the cast
 * throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;

/**
 * Finishes the Activity passed as the message object.
 */
public class FinishActivityHandler extends Handler {

	private final BaseController controller;

	public FinishActivityHandler(BaseController contr) {
		super();
		this.controller = contr;
	}

	@Override
	public void handleMessage(Message msg) {
		((Activity) (msg.obj)).finish();
	}
}
