/*
 * Opens CandidateDetailActivity for the resume at a fixed row position. The item is read from the
 * adapter's view list at click time and passed as the "resumeListItem" extra, and the item also
 * records that position in currentPosition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.ResumeListItem;
import dy.dz.CandidateDetailActivity;

class ResumeItemClickListener2 implements View.OnClickListener {
	final ResumeListAdapter adapter;
	final int position;

	ResumeItemClickListener2(ResumeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ResumeListItem item = adapter.view.mResumeListArray.get(position);
		Intent intent = new Intent(adapter.view.mContext,
				CandidateDetailActivity.class);
		intent.putExtra("resumeListItem", item);
		item.currentPosition = position;
		adapter.view.mContext.startActivity(intent);

	}
}
