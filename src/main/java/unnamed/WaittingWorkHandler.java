/*
 * Stores the waiting-work reply on the activity, where the category adapter and the confirm
 * listener read its position list. On success it shows the titles of the checked positions as a
 * comma-joined label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.WaittingWorkResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public class WaittingWorkHandler extends Handler {
	final PersonalIntensionActivity activity;
	public WaittingWorkHandler(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The reply is stored before success is checked, so a failed reply also replaces the
		// earlier one.
		PersonalIntensionActivity.setWaittingWorkResp(activity,(WaittingWorkResp) msg.obj);
		if (PersonalIntensionActivity.getWaittingWorkResp(activity).success == 1) {
			// A null position list leaves the names and the label as they were.
			if (PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList != null) {
				PersonalIntensionActivity.setPositionNames(activity, "");
				for (int i = 0; i < PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.size(); i++) {
					if (PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).is_check == 1) {
						// The first checked title is stored alone and later ones get a leading
						// comma, so checked titles X and Y give "X,Y". Position ids are not
						// changed here.
						if (TextUtils.isEmpty(PersonalIntensionActivity.getPositionNames(activity)))
							PersonalIntensionActivity.setPositionNames(activity, PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).title);
						else
							PersonalIntensionActivity.setPositionNames(activity,PersonalIntensionActivity.getPositionNames(activity)
											+ "," + PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).title);
					}
				}
				PersonalIntensionActivity.getPositionText(activity).setText(PersonalIntensionActivity.getPositionNames(activity));
			}
		} else {
			MentionUtil.showToast(activity, PersonalIntensionActivity.getWaittingWorkResp(activity).error);
		}
	}
}
