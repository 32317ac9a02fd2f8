/*
 * Switches the main screen to the message tab, or sends a user who is not logged in to
 * LoginNewActivity instead. The conversation fragment is created once, given a conversation-list
 * URI, added under the tag "dzthree" and afterwards only hidden and shown. Before each show, the
 * fragment is asked for its conversation ids.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.MyConversationFragment;
import dy.util.CurrentBottomState_DZ;
import dy.util.SharedPreferenceUtil;

import io.rong.imlib.model.Conversation;

public class MessageTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MessageTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            activity.startActivity(intent);
        } else {
            // A visible "dzthree" fragment means the message tab is already showing, so the tap
            // changes nothing.
            if (DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzthree") != null && DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzthree").isVisible()) {
                return;
            } else {
                if (DzMainActivity.getConversationFragment(activity) == null) {
                    DzMainActivity.setConversationFragment(activity, new MyConversationFragment());
                    // The URI is set only when the fragment is first created, so later taps keep
                    // the same list settings; it joins the rong scheme, this app's package name
                    // and the conversationlist path.
                    Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                            .appendPath("conversationlist")
                            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")//设置群组会话聚合显示
                            .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                            .build();
                    DzMainActivity.getConversationFragment(activity).setUri(uri);
                }
                FragmentTransaction ft = DzMainActivity.getFragmentManager(activity).beginTransaction();
                ft.hide(DzMainActivity.getCurrentFragment(activity));
                // The bottom buttons take index 3, and the previous fragment is hidden before the
                // current pointer moves to the conversation fragment.
                CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 3);
                DzMainActivity.setCurrentFragment(activity, (Fragment) DzMainActivity.getConversationFragment(activity));
                // The add runs only when both the fragment's isAdded and the activity's dzthree
                // flag say it is absent, and the flag is set right after the add.
                if (!DzMainActivity.getConversationFragment(activity).isAdded() && !DzMainActivity.isDzThreeAdded(activity)) {
                    ft.add(R.id.dz_main_content, DzMainActivity.getConversationFragment(activity), "dzthree");
                    DzMainActivity.setDzThreeAdded(activity, true);
                }
                if (DzMainActivity.getConversationFragment(activity) != null) {
                    DzMainActivity.getConversationFragment(activity).getConversationIDs();
                }
                ft.show(DzMainActivity.getConversationFragment(activity)).commit();
            }

        }
    }
}
