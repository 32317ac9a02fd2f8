/*
 * Handler that takes a MessageMedel from msg.obj and dismisses the progress dialog for its
 * context. It then forwards the model's payload o, as a fresh message's obj, to the model's own
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;
import dy.util.LoadingViewManager;
import dy.util.MessageMedel;

public class MessageForwardHandler extends Handler{

	private final BaseController controller;
	
	public MessageForwardHandler(BaseController contr){
		super();
		this.controller = contr;
	}
	
	@Override
	public void handleMessage(Message msg) {
		MessageMedel messagemedel = (MessageMedel) msg.obj;
		LoadingViewManager.dimissProgressDialog(messagemedel.context);
		// A new Message is obtained because msg is still in use during this dispatch and cannot be
		// sent again.
		Message msg1 = Message.obtain();
		msg1.obj = messagemedel.o;
		messagemedel.handler.sendMessage(msg1);

	}
	
}
