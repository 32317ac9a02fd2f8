package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import dy.bean.UnreadResp;
import dy.dz.fragment.MyConversationFragment;
import dy.provider.DemoContext;
import dy.util.ACache;
import dy.util.SharedPreferenceUtil;

import io.rong.imlib.model.UserInfo;

/**
 * Handler that caches an UnreadResp, passes its user names and avatars to DemoContext, and then
 * redraws the conversation list.
 */
public class UnreadResponseHandler extends Handler {
    public UnreadResponseHandler(MyConversationFragment paramConversationListFragment) {
        fragment = paramConversationListFragment;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        UnreadResp localUnreadResp = (UnreadResp) paramMessage.obj;
        if (localUnreadResp != null) {
            // All work is skipped while the fragment has no activity, because the cache, the
            // preferences and the adapter refresh all run inside this block.
            if (fragment.getActivity() != null) {
                ACache.get(fragment.getActivity()).put("unreadresp", localUnreadResp);
                // The current user's own avatar and name are stored only when userinfo is present.
                if ((localUnreadResp.list != null) && (localUnreadResp.list.userinfo != null)) {
                    SharedPreferenceUtil.putInfoString(fragment.getActivity(), "chat_my_avatar", localUnreadResp.list.userinfo.logo);
                    SharedPreferenceUtil.putInfoString(fragment.getActivity(), "chat_my_name", localUnreadResp.list.userinfo.true_name);
                }
                if ((localUnreadResp != null) && (localUnreadResp.list != null) && (localUnreadResp.list.userlist != null)) {
                    for (int i = 0; i < localUnreadResp.list.userlist.size(); i++) {
                        // One UserInfo is built per listed user from user_id, true_name and the
                        // logo parsed as a Uri.
                        UserInfo localUserInfo = new UserInfo(localUnreadResp.list.userlist.get(i).user_id, localUnreadResp.list.userlist.get(i).true_name, Uri.parse(localUnreadResp.list.userlist.get(i).logo));
                        DemoContext.getInstance().insertOrReplaceUserInfo(localUserInfo, "1");
                    }
                }
                if (MyConversationFragment.getAdapter(fragment) != null) {
                    MyConversationFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            }
        } else {
            // A null response removes the cached entry, so an earlier response is not read back
            // later.
            ACache.get(fragment.getActivity()).remove("unreadresp");
        }
    }

    final MyConversationFragment fragment;
}
