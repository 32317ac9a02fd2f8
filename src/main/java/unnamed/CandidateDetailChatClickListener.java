/*
 * Opens a private chat with the candidate shown on the detail screen when a view is clicked. It
 * reads the candidate's chat id, full name and avatar address from the activity's apply info. It
 * stores them as user info in DemoContext, then asks RongIM to start the conversation. If RongIM
 * has no instance, the click does nothing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import dy.dz.CandidateDetailActivity;
import dy.provider.DemoContext;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class CandidateDetailChatClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateDetailChatClickListener(CandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (RongIM.getInstance() != null) {
            // The avatar string is parsed into a Uri. The id and name come from the same info
            // object that is later passed to startPrivateChat, so the cached entry and the chat
            // refer to the same user.
            UserInfo userInfo = new UserInfo(CandidateDetailActivity.getApplyInfo(activity).list.info.dd_user_id, CandidateDetailActivity.getApplyInfo(activity).list.info.full_name, Uri.parse(CandidateDetailActivity.getApplyInfo(activity).list.info.logo_1));
            DemoContext.getInstance().insertOrReplaceUserInfo(userInfo, "1");
            // Turns on attaching user info to messages before the chat is opened.
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.getInstance().startPrivateChat(activity, CandidateDetailActivity.getApplyInfo(activity).list.info.dd_user_id, CandidateDetailActivity.getApplyInfo(activity).list.info.full_name);
        }
    }
}
