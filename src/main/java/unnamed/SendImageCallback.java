/*
 * Callback passed with each image send from SendImageTask. All four of its methods have empty
 * bodies, so attach, progress, success and error events cause no action.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class SendImageCallback extends RongIMClient.SendImageMessageCallback{

	final SendImageTask owner;
	
	SendImageCallback(SendImageTask owner){
		this.owner = owner;
	}
	
	@Override
	public void onAttached(Message message) {
	}

	@Override
	public void onError(Message message, RongIMClient.ErrorCode e) {
	}

	@Override
	public void onSuccess(Message paramT) {
	}

	@Override
	public void onProgress(Message message, int progress) {
	}
}
