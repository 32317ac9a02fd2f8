/*
 * Applies the nearby-job part of a response to the fragment. A non-empty list replaces the
 * fragment's list and is shown through the fragment's adapter, which is created the first time. A
 * missing or empty list hides both the list and its title. After each data change, the list view's
 * height is recomputed from its rows.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.bean.FindJobResp;
import dy.bean.JobListItem;
import dy.fragment.FindJobFragment;
import dy.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class NearJobUpdater implements Runnable {
  final FindJobFragment fragment;
  final FindJobResp resp;

  public NearJobUpdater(FindJobFragment fragment, FindJobResp resp) {
    this.fragment = fragment;
    this.resp = resp;
  }
    @Override
    public void run() {
      // A null fragment list becomes an empty one, even when this response brings no jobs, so
      // later readers of the fragment's list do not get null.
      if (FindJobFragment.getNearJobList(fragment) == null) {
        FindJobFragment.setNearJobList(fragment, new ArrayList<JobListItem>());
      }
      if (resp.list != null 
          && resp.list.NearJobList != null
          && resp.list.NearJobList.size() > 0) {
        // The fragment now holds the response's own list object. On first use, the new adapter is
        // built on that same object.
        FindJobFragment.setNearJobList(fragment, resp.list.NearJobList);
        // The adapter and disabled state are set on the first non-empty response. Later runs (a
        // new city) put the new list into that adapter.
        if (FindJobFragment.getNearJobAdapter(fragment) != null) {
          // Copying before clear() keeps addAll correct even if the adapter's backing list is the
          // same object as the fragment's list, which clear() would otherwise empty first.
          List<JobListItem> jobs = new ArrayList<JobListItem>(FindJobFragment.getNearJobList(fragment));
          FindJobFragment.getNearJobAdapter(fragment).clear();
          FindJobFragment.getNearJobAdapter(fragment).addAll(jobs);
          // Runs after the adapter's contents change, because the height is measured from the
          // current rows.
          Utility.setListViewHeightBasedOnChildren(FindJobFragment.getNearJobListView(fragment));
        } else {
          FindJobFragment.setNearJobAdapter(fragment,
              new NearJobAdapter(fragment,
                  fragment.activity, R.layout.fragment_joblist_item, FindJobFragment.getNearJobList(fragment)));
          FindJobFragment.getNearJobListView(fragment).setAdapter(FindJobFragment.getNearJobAdapter(fragment));
          Utility.setListViewHeightBasedOnChildren(FindJobFragment.getNearJobListView(fragment));
          FindJobFragment.getNearJobListView(fragment).setEnabled(false);
        }
        FindJobFragment.getNearJobListView(fragment).setVisibility(View.VISIBLE);
        FindJobFragment.getNearJobTitleView(fragment).setVisibility(View.VISIBLE);
      }
      else {
        FindJobFragment.getNearJobListView(fragment).setVisibility(View.GONE);
        FindJobFragment.getNearJobTitleView(fragment).setVisibility(View.GONE);
      }
    }
}
