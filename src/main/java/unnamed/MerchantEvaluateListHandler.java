/*
 * Applies an evaluation list response to the merchant-side list screen with the same steps as the
 * user-side handler. Success 1 shows the content and hides the empty view. A non-empty list goes
 * to handleResponse, an empty one only shows a toast, and any other code shows the empty-state
 * layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.EvaluateListResp;
import dy.job.EvaluateListFromMerchantActivity;

public class MerchantEvaluateListHandler extends Handler {
	final EvaluateListFromMerchantActivity activity;

	public MerchantEvaluateListHandler(
			EvaluateListFromMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must hold an EvaluateListResp; any other type fails at this cast, and a null obj
		// fails when success is read.
		EvaluateListResp evaluateListResp = (EvaluateListResp) msg.obj;

		Log.i("aab", "evaluateListResp.success = " + evaluateListResp.success);
		if (evaluateListResp.success == 1) {
			EvaluateListFromMerchantActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			EvaluateListFromMerchantActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			if (null != evaluateListResp.list
					&& evaluateListResp.list.size() > 0) {
				Log.i("aab", "" + evaluateListResp.list.size());
				// Page 1 clears the held items first, so a first-page load does not add to earlier
				// results.
				if (EvaluateListFromMerchantActivity.getPageId(activity) == 1
						&& null != EvaluateListFromMerchantActivity.getItems(activity)) {
					EvaluateListFromMerchantActivity.getItems(activity).clear();
				}
				EvaluateListFromMerchantActivity.handleResponse(activity, evaluateListResp);
			} else {
				Toast.makeText(activity, "加载不成功", Toast.LENGTH_SHORT).show();
			}
		} else {
			EvaluateListFromMerchantActivity.getContentLayout(activity).setVisibility(View.GONE);
			EvaluateListFromMerchantActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
