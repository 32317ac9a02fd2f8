/*
 * Receives the resume-application result on the main thread, stores it as the adapter's
 * resumeInfo, and shows a network-error toast when the result is not a success or carries no list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.ConversationMessageListAdapter;
import dy.bean.ApplyResumeInfoResp;
import dy.util.MentionUtil;

public class ApplyResumeHandler extends Handler {

    final ConversationMessageListAdapter adapter;
    public ApplyResumeHandler(ConversationMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a non-null ApplyResumeInfoResp; a null object makes the success check
        // below throw.
        adapter.resumeInfo = (ApplyResumeInfoResp) msg.obj;
        // The response is kept on the adapter even when this check fails and the toast is shown.
        if (adapter.resumeInfo.success != 1 || adapter.resumeInfo.list == null) {
            MentionUtil.showToast(adapter.context, "网络错误，请稍后重试");
        }
    }

}
