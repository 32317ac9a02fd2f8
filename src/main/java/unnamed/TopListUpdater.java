/*
 * Copies the top, position and merchant-category lists from a response into the fragment and shows
 * their three views. This happens only when the top list is non-empty. Otherwise nothing changes
 * and the views keep their earlier visibility.
 */
package unnamed;

import android.view.View;

import dy.bean.FindJobResp;
import dy.fragment.FindJobFragment;

public class TopListUpdater implements Runnable {
  final FindJobFragment fragment;
  final FindJobResp resp;

  public TopListUpdater(FindJobFragment fragment, FindJobResp resp) {
    this.fragment = fragment;
    this.resp = resp;
  }
    @Override
    public void run() {
      // resp.list must be non-null. Only topList is checked, so the position and category lists
      // are stored even if null or empty.
      if (resp.list.topList != null && resp.list.topList.size() > 0) {
        FindJobFragment.setTopList(fragment, resp.list.topList);
        FindJobFragment.setPositionList(fragment, resp.list.positionList);
        FindJobFragment.setCategoryList(fragment, resp.list.merchantCategoryList);
        FindJobFragment.getTopListView(fragment).setVisibility(View.VISIBLE);
        FindJobFragment.getPositionListView(fragment).setVisibility(View.VISIBLE);
        FindJobFragment.getCategoryListView(fragment).setVisibility(View.VISIBLE);
      }
    }
}
