/*
 * Handles a tap on a job row. If the job's job_id is not already in the fragment's job list, the
 * job is appended. The list is then saved to the cache under "jobListItems", and the job detail
 * screen opens. The fragment's navigating flag blocks repeat taps and is not cleared here.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.fragment.FindJobFragment;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;
import java.util.ArrayList;

class JobItemClickListener implements View.OnClickListener {
  final NearJobAdapter adapter;
  final JobListItem item;
  final int position;

  JobItemClickListener(NearJobAdapter adapter, JobListItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if (!FindJobFragment.isNavigating(adapter.fragment)) {
      FindJobFragment.setNavigating(adapter.fragment, true);
      try {
        // Both a null list and an empty list are replaced with a new ArrayList. That way, an empty
        // list that cannot grow never reaches the add below.
        if (FindJobFragment.getJobListItems(adapter.fragment) == null
            || FindJobFragment.getJobListItems(adapter.fragment).isEmpty()) {
          FindJobFragment.setJobListItems(adapter.fragment, new ArrayList<JobListItem>());
        }
        boolean isEqual = false;
        // Linear scan by job_id, where null entries and empty ids never match. For example, with
        // stored ids "12" and "15", a tap on job "15" sets isEqual and skips the add.
        for (int i = 0; i < FindJobFragment.getJobListItems(adapter.fragment).size(); i++) {
          JobListItem accept = FindJobFragment.getJobListItems(adapter.fragment).get(i);
          if (accept != null && !TextUtils.isEmpty(accept.job_id)
              && accept.job_id.equals(item.job_id)) {
            isEqual = true;
            break;
          }
        }
        if (!isEqual) {
          FindJobFragment.getJobListItems(adapter.fragment).add(item);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The cast requires the stored list to be Serializable, which holds for the ArrayList
      // created above.
      adapter.fragment.mCache.put("jobListItems",
          (Serializable) FindJobFragment.getJobListItems(adapter.fragment));
      Intent intent = new Intent(adapter.fragment.activity, JobDetailActivityNewFrist.class);
      Bundle bundle = new Bundle();
      bundle.putString("jobId", item.job_id);
      bundle.putString("merchant_id", item.merchant_id);
      bundle.putString("merchantTitle", item.merchant_title);
      // "positionid" carries the row's adapter position, not an id from the item.
      bundle.putInt("positionid", position);
      intent.putExtras(bundle);
      adapter.fragment.startActivity(intent);
    }
  }
}
