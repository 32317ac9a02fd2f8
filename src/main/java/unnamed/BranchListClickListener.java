/*
 * When the activity's branch list already holds entries, a click calls loadDefaultsFromCache; when
 * the list is empty, it calls refreshMerchants instead.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

public class BranchListClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public BranchListClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (AddRecruitActivityV2.getBranches(activity).size() > 0) {
			AddRecruitActivityV2.loadDefaultsFromCache(activity);
		} else {
			AddRecruitActivityV2.refreshMerchants(activity);
		}
	}
}
