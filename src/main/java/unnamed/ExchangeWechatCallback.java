/*
 * Receives the result of the exchange-WeChat send. Success casts the result to Integer and passes
 * it to onMessageSent, which has an empty body. onError does nothing.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

class ExchangeWechatCallback extends RongIMClient.SendMessageCallback {

	final ExchangeWechatClickListener owner;
	
	ExchangeWechatCallback(ExchangeWechatClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(Object paramT) {
		onMessageSent((Integer)paramT);
	}

	@Override
	public void onError(Integer paramErrorCode, RongIMClient.ErrorCode paramE) {
	}

	public void onMessageSent(Integer paramT){}
}
