/*
 * Handler for failed requests. It reads a MessageMedel from msg.obj, dismisses the progress dialog
 * for its context and shows a fixed network-error toast in that context. The model's handler and
 * payload are not used.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;
import dy.util.LoadingViewManager;
import dy.util.MentionUtil;
import dy.util.MessageMedel;

public class NetworkErrorHandler extends Handler{
	
	private final BaseController controller;
	
	public NetworkErrorHandler(BaseController contr){
		super();
		this.controller = contr;
	}
	
	@Override
	public void handleMessage(Message msg) {
		MessageMedel messagemedel = (MessageMedel) msg.obj;
		LoadingViewManager.dimissProgressDialog(messagemedel.context);
		MentionUtil.showToast(messagemedel.context, "网络异常,请稍后重试");
	}
	
}
