/*
 * Runnable that, when run, sets the LinkTextView's text to the UIMessage's text content.
 */
package unnamed;

import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.model.LinkTextView;
import io.rong.imkit.model.UIMessage;

public class SetLinkTextTask implements Runnable{

	final MyTextMessageItemProvider provider ;
	final LinkTextView textView;
	final UIMessage message;
	
	public SetLinkTextTask(MyTextMessageItemProvider provider,LinkTextView l,UIMessage message){
		this.provider = provider;
		this.textView = l;
		this.message = message;
	}
	
	@Override
	public void run() {
		this.textView.setText(message.getTextMessageContent());
	}

}
