/*
 * Handles a link tap inside message text by passing the link and the stored view's context to the
 * conversation behavior listener registered with RongContext.
 */
package unnamed;

import android.view.View;

import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.LinkTextView;

public class LinkClickListener implements LinkTextView.OnLinkClickListener{

	final MyTextMessageItemProvider provider ;
	final View view;
	
	public LinkClickListener(MyTextMessageItemProvider provider,View v){
		this.provider = provider;
		this.view = v;
	}
	
	
	@Override
	public boolean onLinkClick(String link) {
        RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
        // Stays false when no listener is registered; otherwise the listener's own return value is
        // passed through.
        boolean result = false;
        if (listener != null) {
            result = listener.onMessageLinkClick(view.getContext(), link);
        }
        return result;
	}
}
