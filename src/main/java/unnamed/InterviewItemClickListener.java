/*
 * Opens the candidate detail screen for a tapped interview row. It converts the row's
 * InterviewListItem into a ResumeListItem that carries the row position, the apply id and a fixed
 * status of "1".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.InterviewListItem;
import dy.bean.ResumeListItem;
import dy.dz.CandidateDetailActivity;
import dy.dz.DzInterviewListActivity;

public class InterviewItemClickListener implements AdapterView.OnItemClickListener {

	final DzInterviewListActivity activity;

	public InterviewItemClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int currentPosition, long id) {
		// The cast requires the list's adapter to hold InterviewListItem objects.
		InterviewListItem interviewListItem = (InterviewListItem) parent.getAdapter().getItem(currentPosition);
		ResumeListItem resumeListItem = new ResumeListItem();
		resumeListItem.currentPosition = currentPosition;
		resumeListItem.apply_id = interviewListItem.apply_id;
		// Only these three fields are filled, and the rest of ResumeListItem keeps its defaults.
		resumeListItem.rstatus = "1";
		Intent intent = new Intent(activity, CandidateDetailActivity.class);
		intent.putExtra("resumeListItem", resumeListItem);
		activity.startActivity(intent);
	}
}
