/*
 * Background worker that empties the image loader's disk and memory caches and removes cached
 * response entries from the activity's mCache. It also resets the saved "currentItem" preference
 * to an empty string.
 */
package unnamed;

import dy.job.SettingActivity;
import dy.util.SharedPreferenceUtil;

class ClearCacheThread extends Thread{
	final ClearCacheClickListener owner;

	ClearCacheThread(ClearCacheClickListener owner) {
		this.owner=owner;
	}

	@Override
	public void run() {
		((SettingActivity) owner.activity).imageLoader.clearDiscCache();
		((SettingActivity) owner.activity).imageLoader.clearMemoryCache();
		owner.activity.mCache.remove("map_condition");
		owner.activity.mCache.remove("recuit_detail");
		owner.activity.mCache.remove("topiclist_label");
		// Signals updateHandler after the first group of removals; the remaining entries are
		// removed after this message is sent.
		owner.activity.updateHandler.sendEmptyMessage(0);


		owner.activity.mCache.remove("schoolIndexResp");
		owner.activity.mCache.remove("findjobresp");
		owner.activity.mCache.remove("workIndexResp");
		owner.activity.mCache.remove("findjobresp");
		SharedPreferenceUtil.putInfoString(owner.activity, "currentItem", "");
	}
}
