/*
 * Reports a failure to an EMCallBack from its own thread, passing the code and message fixed at
 * construction to onError when run.
 */
package unnamed;

import com.easemob.EMCallBack;

class CallbackErrorThread extends Thread {

	private final EMCallBack callback;
	private final int errorCode;
	private final String errorMessage;

	CallbackErrorThread(EMCallBack callback, final int errorCode,
			final String errorMessage) {
		this.callback = callback;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public void run() {
		callback.onError(errorCode, errorMessage);
	}

}
