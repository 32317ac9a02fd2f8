/*
 * Handles a tap on a chance list row. It adds the listing to the activity's item collection unless
 * that job id is already present. It then saves the collection in the cache under jobListItems and
 * opens the job detail screen with the job and merchant ids.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.FastInterviewListItem;
import dy.job.ChanceListActivity;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;
import java.util.ArrayList;

public class ChanceListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final ChanceListActivity activity;
  
  public ChanceListItemClickListener(ChanceListActivity activity) {
    this.activity = activity;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    FastInterviewListItem item = (FastInterviewListItem) parent.getAdapter().getItem(position);
    
    //在查看详情之前，判断集合是否存在该对象
    boolean isExits = false;
    try {
      // A null or empty collection is replaced with a new list, so the tapped item is always added
      // in that case.
      if(ChanceListActivity.getItems(activity) == null || ChanceListActivity.getItems(activity).isEmpty()) {
        ChanceListActivity.setItems(activity, new ArrayList<FastInterviewListItem>());
      } else {
        for (int i = 0; i < ChanceListActivity.getItems(activity).size(); i++) {
          // Entries that are null or have an empty job_id never match, so a duplicate needs an
          // equal, non-empty job_id.
          if(ChanceListActivity.getItems(activity).get(i) != null && !TextUtils.isEmpty(ChanceListActivity.getItems(activity).get(i).job_id) && ChanceListActivity.getItems(activity).get(i).job_id.equals(item.job_id)) {
            isExits = true;
            break;
          }
        }
      }
      
      if(isExits==false)
        ChanceListActivity.getItems(activity).add(item);
    
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    activity.mCache.put("jobListItems", (Serializable) ChanceListActivity.getItems(activity));
    
    Bundle bundle = new Bundle();
    bundle.putString("jobId", item.job_id);
    bundle.putString("merchant_id", item.merchant_id);
    activity.openActivity(JobDetailActivityNewFrist.class, bundle);
  }
}
