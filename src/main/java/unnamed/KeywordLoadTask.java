/*
 * Runnable that posts the search-keyword request without a progress dialog, using SeekActivity's
 * shared map as parameters; the reply is delivered to the handler the activity exposes.
 */
package unnamed;

import dy.bean.KeyWordResp;
import dy.controller.CommonController;
import dy.job.SeekActivity;

public class KeywordLoadTask implements Runnable {
	
	private final SeekActivity activity;
	
	public KeywordLoadTask(SeekActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getSerchKeyword", activity.map, activity, SeekActivity.getHandler(activity), KeyWordResp.class);
	}

}
