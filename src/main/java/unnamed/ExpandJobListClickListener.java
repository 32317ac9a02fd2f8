/*
 * Expands the truncated job list on the merchant detail screen. It copies every job into the list
 * the adapter shows, redraws and resizes the list, then hides the expand control and its divider.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantDetailActivityNew;
import dy.util.Utility;

import java.util.ArrayList;

public class ExpandJobListClickListener implements View.OnClickListener{
    
    final MerchantDetailActivityNew activity;
    
    
    public ExpandJobListClickListener(final MerchantDetailActivityNew man){
        this.activity=man;
    }
    
    @Override
    public void onClick(final View v) {
        if (MerchantDetailActivityNew.getDisplayedJobs(activity) == null)
            MerchantDetailActivityNew.setDisplayedJobs(activity, new ArrayList());
        
        // Clearing before addAll keeps repeated clicks from duplicating rows. getJobList must not
        // be null, since addAll rejects null.
        MerchantDetailActivityNew.getDisplayedJobs(activity).clear();
        MerchantDetailActivityNew.getDisplayedJobs(activity).addAll(
                MerchantDetailActivityNew.getJobList(activity));
        MerchantDetailActivityNew.getJobAdapter(activity).notifyDataSetChanged();
        Utility.setListViewHeightBasedOnChildren(MerchantDetailActivityNew.getJobListView(activity));

        MerchantDetailActivityNew.getMoreJobsText(activity).setVisibility(View.GONE);
        MerchantDetailActivityNew.getJobDivider(activity).setVisibility(View.GONE);
    }
    
}
