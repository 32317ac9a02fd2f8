/*
 * Submits the one-key job search only when the activity already holds at least one address item. A
 * null or empty address list shows a network error toast and nothing is sent.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

public class OneKeyJobSearchSubmitListener implements View.OnClickListener{
    final OneKeyJobSearchActivity activity;
    
    public OneKeyJobSearchSubmitListener(OneKeyJobSearchActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		if (OneKeyJobSearchActivity.getAddressItems(activity) != null && OneKeyJobSearchActivity.getAddressItems(activity).size() > 0) {
			OneKeyJobSearchActivity.submitSearch(activity);
		} else {
			MentionUtil.showToast(activity, "网络异常，请稍后重试");
		}
	}

}
