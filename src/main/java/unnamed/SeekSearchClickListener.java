/*
 * Handles the search button. A blank query shows a prompt toast; otherwise the job list opens with
 * the current keyword and the seek screen closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.JobListActivity;
import dy.job.SeekActivity;
import dy.util.MentionUtil;

/**
 * 搜索按钮点击事件.
 */
public class SeekSearchClickListener implements View.OnClickListener {
	private final SeekActivity activity;
	
	public SeekSearchClickListener(final SeekActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String searchText = SeekActivity.getSearchEditText(activity).getText().toString().trim();
		// The text is trimmed first, so input made only of spaces counts as empty and opens
		// nothing.
		if (searchText.equals("")) {
			MentionUtil.showToast(activity, "请输入内容");
		} else {
			Intent intentJobList = new Intent(activity, JobListActivity.class);
			intentJobList.putExtra("text", SeekActivity.getKeyword(activity));
			activity.startActivity(intentJobList);
			activity.finish();
		}
	}
}
