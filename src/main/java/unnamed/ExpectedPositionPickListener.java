/*
 * Opens the multi-select position dialog built from the activity's loaded response. It adds one
 * type 32 item per positionList entry, carrying its position_id and title in the same order, so
 * later code can match items to entries by index.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpectedPositionPickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public ExpectedPositionPickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		List list = new ArrayList();
		// With no response loaded yet, it shows a network-error toast, posts the activity's map to
		// request the data again, and returns without opening a dialog.
		if(WaitWorkActivity.getResponse(activity)==null){
			MentionUtil.showToast(activity, "网络错误，稍后重试");
			CommonController.getInstance().post("http://api.jobapp.example/User/getWaittingWork", ((WaitWorkActivity) activity).map, activity,
					WaitWorkActivity.getResponseHandler(activity), WaittingWorkResp.class);
			return;
		}
		for (int i = 0; i < WaitWorkActivity.getResponse(activity).list.positionList.size(); i++) {
			list.add(new CategoryItemBean(32, WaitWorkActivity.getResponse(activity).list.positionList.get(i).position_id, WaitWorkActivity.getResponse(activity).list.positionList.get(i).title));
		}
		WaitWorkActivity.showAdapterDialog(activity, list, "期望职位");
	}
}
