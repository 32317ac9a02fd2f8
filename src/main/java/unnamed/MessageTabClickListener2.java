/*
 * Opens the message tab. A user who is not logged in is sent to CheckCodeLoginActivity. Otherwise
 * the conversation fragment is shown in MainActivity's container, with the same hide, mark and
 * show transaction as the other tabs, bottom state 4 and tag "dyfour".
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.fragment.MyConversationFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.CurrentBottomState_DY;
import dy.util.SharedPreferenceUtil;

import io.rong.imlib.model.Conversation;

public class MessageTabClickListener2 implements View.OnClickListener {

		final  MainActivity activity;

		public MessageTabClickListener2(MainActivity activity) {
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			if (!SharedPreferenceUtil.isLogin(activity)) {
				Intent intent = new Intent(activity,
						CheckCodeLoginActivity.class);
				activity.startActivity(intent);
			} else {
				if (activity.getSupportFragmentManager()
						.findFragmentByTag("dyfour") == null
						|| !activity.getSupportFragmentManager()
								.findFragmentByTag("dyfour").isVisible()) {
					// The Rong conversation-list URI is set only when the fragment is first
					// created. It is built from the app's package name with the path
					// "conversationlist" and one query parameter per conversation type: group is
					// "true", while private, discussion and system are "false".
					if (MainActivity.getConversationFragment(activity) == null) {
						MainActivity.setConversationFragment(activity, new MyConversationFragment());
						Uri uri = Uri
								.parse("rong://"
										+ activity.getApplicationInfo().packageName)
								.buildUpon()
								.appendPath("conversationlist")
								.appendQueryParameter(
										Conversation.ConversationType.PRIVATE
												.getName(), "false")
								.appendQueryParameter(
										Conversation.ConversationType.GROUP
												.getName(), "true")
								.appendQueryParameter(
										Conversation.ConversationType.DISCUSSION
												.getName(), "false")
								.appendQueryParameter(
										Conversation.ConversationType.SYSTEM
												.getName(), "false").build();
						MainActivity.getConversationFragment(activity).setUri(uri);
					}
					FragmentTransaction transaction = activity
							.getSupportFragmentManager().beginTransaction();
					transaction.hide(MainActivity.getCurrentFragment(activity));
					CurrentBottomState_DY.changeBottomButtonsState_DY(
							activity,
							4);
					MainActivity.setCurrentFragment(activity, MainActivity.getConversationFragment(activity));
					if (!MainActivity.getConversationFragment(activity).isAdded()&&!MainActivity.isConversationAdded(activity)) {
						transaction.add(R.id.fragment_container, MainActivity.getConversationFragment(activity),
								"dyfour");
						MainActivity.setConversationAdded(activity, true);
					}
					if (MainActivity.getConversationFragment(activity) != null) {
						// getConversationIDs runs on every switch to this tab, before the
						// transaction is committed.
						MainActivity.getConversationFragment(activity).getConversationIDs();
					}
					transaction.show(MainActivity.getConversationFragment(activity)).commit();
				}

			}
		}
		
		
	}
