/*
 * Handles a tap on a suggestion row. It takes the tapped KeyWordItem from the seek screen's
 * adapter, stores its title as the keyword, and opens the job list with it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.OnItemClickListener;

import dy.bean.KeyWordItem;
import dy.job.JobListActivity;
import dy.job.SeekActivity;

/**
 * 联想列表list项点击事件
 */
public class SeekItemClickListener implements OnItemClickListener {
	private final SeekActivity activity;
	
	public SeekItemClickListener(final SeekActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		KeyWordItem keyword = (KeyWordItem) SeekActivity.getAdapter(activity).getItem(position);
		SeekActivity.setKeyword(activity, keyword.title);
		
		Intent intentJobList = new Intent(activity, JobListActivity.class);
		// Reads back the keyword set two lines above, so the job list gets the tapped item's title
		// under the "text" extra.
		intentJobList.putExtra("text", SeekActivity.getKeyword(activity));
		activity.startActivity(intentJobList);
		// Finishing here removes the seek screen, so it does not sit behind the job list.
		activity.finish();
	}
}
