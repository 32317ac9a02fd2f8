package unnamed;

import android.text.TextUtils;

import dy.dz.fragment.MyConversationFragment;
import dy.util.SharedPreferenceUtil;

import io.rong.imkit.RLog;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the conversation adapter from a freshly loaded list, with two fixed header rows placed
 * in front.
 */
public class ConversationListLoadCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public ConversationListLoadCallback(MyConversationFragment paramConversationListFragment) {
        fragment = paramConversationListFragment;
    }

    @Override
    public void onSuccess(List<Conversation> paramList) {
        refreshConversationList(paramList);
    }

    public void refreshConversationList(List<Conversation> paramList) {

        RLog.d(this, "ConversationListFragment", "initFragment onSuccess callback : list = " + (paramList == null ? "null" : Integer.valueOf(paramList.size())));
        // Old rows are cleared first, so the rebuilt list does not append to them.
        if (MyConversationFragment.getAdapter(fragment) != null && MyConversationFragment.getAdapter(fragment).getCount() != 0) {
            MyConversationFragment.getAdapter(fragment).clear();
        }
        // A null result is treated as empty, so the header rows and sender ids are still written.
        if (paramList == null) {
            paramList = new ArrayList();
        }

        // Comma-separated sender ids of all conversations
        String str = "" ;
        // For example, sender ids a, b and c give "a,b,c", with no leading or trailing comma.
        for(int i = 0; i < paramList.size(); i ++) {
            String id = paramList.get(i).getSenderUserId() ;
            if(TextUtils.isEmpty(str)) {
                str += id ;
            } else {
                str += "," + id ;
            }
        }

        SharedPreferenceUtil.putInfoString(fragment.getActivity(), "tt_user_ids", str) ;

        // Two fixed entries shown above the real conversations
        Conversation gzrc = new Conversation() ;
        gzrc.setSenderUserName("关注的人");
        Conversation zpxx = new Conversation() ;
        zpxx.setSenderUserName("招聘消息");
        // Inserting at 0 and then at 1 keeps the two headers in this order above the loaded
        // conversations. Every real entry shifts down by two.
        paramList.add(0, gzrc) ;

        paramList.add(1, zpxx) ;


        if ((paramList != null) && (paramList.size() != 0)) {
            fragment.makeUiConversationList(paramList, RongContext.getInstance());
            // One background task is queued per adapter row, including the two headers, and each
            // task gets the row and its index.
            for (int j = 0; j < MyConversationFragment.getAdapter(fragment).getCount(); j++) {
                RongContext.getInstance().executorBackground(new DraftLoadRunnable(fragment, MyConversationFragment.getAdapter(fragment).getItem(j), j));
            }
            if ((MyConversationFragment.getListView(fragment) != null) && (MyConversationFragment.getListView(fragment).getAdapter() != null)) {
                MyConversationFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        } else {
            if (MyConversationFragment.getAdapter(fragment) != null) {
                MyConversationFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode paramErrorCode) {
        RLog.d(this, "ConversationListFragment", "initFragment onError callback, e=" + paramErrorCode);
        // Only an IPC disconnect flags the fragment for a later refresh. Other errors are only
        // logged.
        if (paramErrorCode.equals(RongIMClient.ErrorCode.IPC_DISCONNECT)) {
            MyConversationFragment.setNeedRefresh(fragment, true);
        }
    }

    final MyConversationFragment fragment;
}
