/*
 * Handles the search-keyword reply. It stores the reply on SeekActivity, and when it succeeded
 * with a non-null list, it shows the list view and hands the keywords to showKeyWords. A
 * successful reply with a null list changes nothing, and any failure shows a fixed toast rather
 * than the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.KeyWordResp;
import dy.job.SeekActivity;
import dy.util.MentionUtil;

public class SeekResultHandler extends Handler {
	
	private final SeekActivity activity;
	
	public SeekResultHandler(SeekActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SeekActivity.setKeyWordResp(activity, (KeyWordResp) msg.obj);
		if (SeekActivity.getKeyWordResp(activity).success == 1) {
			if (SeekActivity.getKeyWordResp(activity).list != null) {
				SeekActivity.getListView(activity).setVisibility(View.VISIBLE);
				SeekActivity.showKeyWords(activity, SeekActivity.getKeyWordResp(activity).list);
			}
		} else {
			MentionUtil.showToast(activity, "不显示");
		}

	}

}
