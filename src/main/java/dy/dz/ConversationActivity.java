/*
 * A bare FragmentActivity that puts one ConversationDtailFragment over the whole content area and
 * leaves reading the chat target to that fragment.
 */
package dy.dz;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import dy.dz.fragment.ConversationDtailFragment;

/**
 * The chat window's screen. The conversation uri that the chat list and RongIM.startPrivateChat open
 * (rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&lt;id&gt;&amp;title=&lt;title&gt;) reaches it
 * through the manifest; ConversationDtailFragment reads that uri from this screen's intent.
 */
public class ConversationActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Added only on first creation. After recreation the fragment manager restores the old
		// fragment, so adding again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new ConversationDtailFragment()).commit();
		}
	}
}
