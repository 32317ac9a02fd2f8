/*
 * Runs on its own thread and clears the settings fragment's image loader disk and memory caches.
 * It removes several keyed entries from the fragment's data cache and resets the stored current
 * item to an empty string.
 */
package unnamed;

import dy.util.SharedPreferenceUtil;

class CacheClearThread extends Thread {
    final CacheClearClickListener listener;

    CacheClearThread(CacheClearClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.fragment.imageLoader.clearDiscCache();
        listener.fragment.imageLoader.clearMemoryCache();
        listener.fragment.mCache.remove("map_condition");
        listener.fragment.mCache.remove("recuit_detail");
        listener.fragment.mCache.remove("topiclist_label");
        // Message 0 tells the fragment's handler that clearing is done. It is posted before the
        // remaining removals below have run.
        listener.fragment.shareHandler.sendEmptyMessage(0);
        listener.fragment.mCache.remove("schoolIndexResp");
        listener.fragment.mCache.remove("findjobresp");
        listener.fragment.mCache.remove("workIndexResp");
        listener.fragment.mCache.remove("findjobresp");
        SharedPreferenceUtil.putInfoString(listener.fragment.activity, "currentItem", "");
    }
}
