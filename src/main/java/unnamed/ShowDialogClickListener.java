/*
 * Forwards a click to the provider's showDialog, passing the message given at construction, so
 * each listener opens the dialog for its own message.
 */
package unnamed;

import android.view.View;

import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.model.UIMessage;

public class ShowDialogClickListener implements View.OnClickListener{

	final MyTextMessageItemProvider provider;
	final UIMessage message ;
	
	public ShowDialogClickListener(MyTextMessageItemProvider provider,UIMessage m){
		this.provider = provider;
		this.message = m;
	}
	
	@Override
	public void onClick(View view) {
		this.provider.showDialog(this.message);
	}

}
