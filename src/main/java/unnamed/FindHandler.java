/*
 * Handles the Find page response in msg.obj. It first stores the response on the fragment, then
 * caches and binds it, clears user data, or shows an error toast. The loading view is hidden in
 * every case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FindResp;
import dy.fragment.FindFragment;
import dy.util.MentionUtil;
import dy.util.Utility;

public class FindHandler extends Handler {

	/**
	 * 所属Fragment
	 */
	private final FindFragment fragment;

	public FindHandler(FindFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		FindFragment.setFindResp(fragment, (FindResp) msg.obj);

		if (FindFragment.getFindResp(fragment).success == 1) {
			if (FindFragment.getFindResp(fragment).list != null) {
				// The old "findresp" entry is removed before the new one is stored with 86400 as
				// the third argument.
				fragment.mCache.remove("findresp");
				fragment.mCache.put("findresp", FindFragment.getFindResp(fragment), 86400);
				// A success whose list is null is neither cached nor bound.
				FindFragment.bindFindResp(fragment, FindFragment.getFindResp(fragment));
			}
		} else if (FindFragment.getFindResp(fragment).success == 8) {
			Utility.cleanUserData(fragment.context, fragment.imageLoader, fragment.mCache);
		} else {
			MentionUtil.showToast(fragment.context,
					FindFragment.getFindResp(fragment).error);
		}
		// This runs after every branch, so the spinner is hidden whatever the outcome.
		FindFragment.getLoadingView(fragment).setVisibility(View.GONE);
	}
}
