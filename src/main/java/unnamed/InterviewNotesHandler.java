/*
 * Turns a UserInterviewNoteResp from msg.obj into CategoryItemBean entries appended to the
 * activity's notes list. When success is not 1, it shows the reply's error instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CategoryItemBean;
import dy.bean.UserInterviewNoteResp;
import dy.job.SubscribeDetailActivity;
import dy.util.MentionUtil;

public class InterviewNotesHandler extends Handler {

	final SubscribeDetailActivity activity;

	public InterviewNotesHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		UserInterviewNoteResp resp = ((UserInterviewNoteResp) msg.obj);
		if (resp.success == 1) {
			// Entries are appended, not replaced, so a second successful reply adds the same notes
			// again. Each bean is built from 1, the note's id and its title.
			for (int i = 0; i < resp.list.size(); i++) {
				SubscribeDetailActivity.getNotesList(activity).add(new CategoryItemBean(1,
						resp.list.get(i).id, resp.list.get(i).title));
			}

		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
