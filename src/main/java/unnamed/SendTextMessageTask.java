/*
 * Looks up a contact by Uri through ContactsProvider, joins the first two returned strings into
 * one text message, and sends it to the provider's current conversation.
 */
package unnamed;

import android.net.Uri;

import dy.provider.ContactsProvider;

import io.rong.imkit.RongIM;
import io.rong.message.TextMessage;

public class SendTextMessageTask implements Runnable{

	final ContactsProvider provider ;
	Uri uri;
	
	public SendTextMessageTask(ContactsProvider c,Uri uri){
		this.provider = c;
		this.uri = uri;
	}
	
	@Override
	public void run() {
		String [] s = ContactsProvider.queryContact(this.provider,this.uri);
		// queryContact must return at least two entries. For example, {"A","B"} becomes "A\nB".
		String s1 = s[0] +"\n" + s[1];
		
		TextMessage message = TextMessage.obtain(s1);
		// Sent only when the client exists; otherwise the message is built and dropped.
		if (RongIM.getInstance().getRongIMClient() != null) {
			RongIM.getInstance().getRongIMClient().sendMessage(provider.getCurrentConversation().getConversationType(), provider.getCurrentConversation().getTargetId()
					, message, null,null, new SendTextCallback(this));
		}
	}

}
