/*
 * On click, sends a fixed text message to the private conversation whose target id is carried by
 * the UIMessage given at construction, then dismisses the provider's dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

public class ExchangeWechatClickListener implements View.OnClickListener{

	final MyTextMessageItemProvider provider ;
	final UIMessage message ;
	
	public ExchangeWechatClickListener(MyTextMessageItemProvider provider,UIMessage m){
		this.provider = provider;
		this.message = m;
	}
	
	@Override
	public void onClick(View view) {
		
		Log.i("TAG", "走过");
		
		String targerId = message.getTargetId();
		// TextUtils.isEmpty treats both null and empty ids as missing, so nothing is sent and the
		// dialog stays open.
		if (!TextUtils.isEmpty(targerId)) {
			RongIM.getInstance().getRongIMClient().sendMessage(Conversation.ConversationType.PRIVATE
					, targerId
					, TextMessage.obtain("我们交换下微信吧"), "", "",new ExchangeWechatCallback(this));
			// Dismissed as soon as sendMessage returns, not from ExchangeWechatCallback.
			this.provider.dialog.dismiss();
		}
	}
}
