/*
 * Handles a tap on a job row of the enterprise screen. It records the job in the activity's job
 * list, saves the company title and the list for the next screen, then opens the job detail with
 * the job and merchant ids.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;

import java.io.Serializable;
import java.util.ArrayList;

//跳转职位详情
class JobItemClickListener4 implements View.OnClickListener {
    
    final NewMerchantJobAdapter parent;
    final JobListItem item;
    
    
    JobItemClickListener4(final NewMerchantJobAdapter parent,final JobListItem item) {
        this.parent = parent;
        this.item = item;
    }
    
    @Override
    public void onClick(final View v) {
        final JobListItem bean = item;
        
        try {
            if (MerchantActivityNew.getJobList(parent.activity) == null
                    || MerchantActivityNew.getJobList(parent.activity).isEmpty()) {
                // A null or empty list is replaced by a new ArrayList, which is Serializable as
                // the cache call below requires.
                MerchantActivityNew.setJobList(parent.activity, new ArrayList());
            }
            boolean exist = false;
            for (int i = 0; i < MerchantActivityNew.getJobList(parent.activity).size(); i++) {
                // Duplicates are matched by job_id. An item whose job_id is null never matches, so
                // it is appended on every tap.
                if (MerchantActivityNew.getJobList(parent.activity).get(i) != null
                        && !TextUtils.isEmpty(MerchantActivityNew.getJobList(parent.activity).get(i).job_id)
                        && MerchantActivityNew.getJobList(parent.activity).get(i).job_id
                                .equals(bean.job_id)) {
                    exist = true;
                    break;
                }
            }
            if (!exist)
                MerchantActivityNew.getJobList(parent.activity).add(bean);
            
        } catch (Exception e) {
            // Any failure while merging is printed and ignored, so navigation still happens.
            e.printStackTrace();
        }
        // The title combines both names: company A and merchant title B give A(B).
        parent.activity.map.put(
                "company_title",
                bean.company_title + "("
                        + MerchantActivityNew.getMerchantTitle(parent.activity) + ")");
        parent.activity.mCache.put("jobListItems", (Serializable) MerchantActivityNew.getJobList(parent.activity));
        Bundle bundle = new Bundle();
        bundle.putString("jobId", bean.job_id);
        bundle.putString("merchant_id", bean.merchant_id);
        parent.activity.openActivity(JobDetailActivityNewFrist.class, bundle);

    }

}
