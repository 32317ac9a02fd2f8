/*
 * Sends the checked personality traits. Their character ids are comma-joined, and if there are
 * any, they go with the resume id into the activity's shared map. That map is then posted with the
 * activity's update handler and BaseBean as the reply type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalityTraitActivity;
import dy.util.MentionUtil;

public class PersonalTraitSubmitListener implements View.OnClickListener{
	final PersonalityTraitActivity activity;
	public PersonalTraitSubmitListener(PersonalityTraitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// An empty string marks the first id, so the join has no leading comma; checked ids 2 and
		// 5 give "2,5".
		String characterIndex = "";
		for (int i = 0; i < PersonalityTraitActivity.getPersonalTraitResp(activity).list.characterList.size(); i++) {
			if (PersonalityTraitActivity.getPersonalTraitResp(activity).list.characterList.get(i).is_checked == 1) {
				if (TextUtils.isEmpty(characterIndex))
					characterIndex = PersonalityTraitActivity.getPersonalTraitResp(activity).list.characterList.get(i).character_id;
				else
					characterIndex += "," + PersonalityTraitActivity.getPersonalTraitResp(activity).list.characterList.get(i).character_id;
			}
		}
		
		// With nothing checked, only a toast is shown and no request is made.
		if (TextUtils.isEmpty(characterIndex)) {
			MentionUtil.showToast(activity, "请选择个人特点");
		} else {
			activity.map.put("characterIndex", characterIndex);
			activity.map.put("resume_id",PersonalityTraitActivity.getResumeId(activity));
			CommonController.getInstance().post("http://backend.example/User/updateResume",
					activity.map, activity, PersonalityTraitActivity.getUpdateHandler(activity), BaseBean.class);
		}
	}
}
