/*
 * Shows a fixed toast when the special-channel view is clicked, but only when isAdLoaded reports
 * true; otherwise the click is ignored.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public class SpecialChannelClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	
	public SpecialChannelClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		if (JobDetailActivityNewSecond.isAdLoaded(activity))
			MentionUtil.showToast(activity, "这是特殊通道");
	}

}
