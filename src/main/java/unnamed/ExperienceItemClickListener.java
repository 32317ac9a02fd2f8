/*
 * Opens the detail screen to edit an existing entry. The clicked item goes into a Bundle as a
 * Serializable under "workExperienceListItem", and request code 20, unlike the 50 used for adding,
 * marks the result as an edit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceDetailActivity;

class ExperienceItemClickListener implements View.OnClickListener {

	final ExperienceListAdapter adapter;
	final WorkExperienceListItem item;

	ExperienceItemClickListener(ExperienceListAdapter adapter, WorkExperienceListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, ExperienceDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("workExperienceListItem", item);
		intent.putExtra("bundle", bundle);
		adapter.activity.startActivityForResult(intent, 20);
	}
}
