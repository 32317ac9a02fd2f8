/*
 * Logs the outcome of SendTextMessageTask's send under the ExtendProvider tag: the Integer result
 * on success, the error code on failure.
 */
package unnamed;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class SendTextCallback extends RongIMClient.SendMessageCallback {

	final SendTextMessageTask task ;
	
	SendTextCallback(SendTextMessageTask task){
		this.task = task;
	}
	
	@Override
	public void onSuccess(Object paramT) {
		logSuccess((Integer)paramT);
	}

	@Override
	public void onError(Integer paramErrorCode, RongIMClient.ErrorCode paramE) {
		Log.d("ExtendProvider", "onError--"+ paramE);
	}

	public void logSuccess(Integer paramT){
		Log.d("ExtendProvider", "onSuccess--"+ paramT);
	}
}
