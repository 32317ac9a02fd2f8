/*
 * Opens the MerchantLocation screen with the merchant's map address, name, id, industry and street
 * address in a bundle. initImageLoader runs first with the application context, outside the try
 * block. Any exception while building the bundle or opening the screen is printed, and the tap
 * then opens nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantLocation;

public class MerchantLocationClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public MerchantLocationClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JobDetailActivityNewFrist.initImageLoader(activity.getApplicationContext());
        try {
            Bundle bundle = new Bundle();
            // merchantName takes list.title, the same field ApplyClickListener sends as job_title.
            bundle.putString("merchantAddress", JobDetailActivityNewFrist.getJobDetail(activity).list.baidu_map);
            bundle.putString("merchantName", JobDetailActivityNewFrist.getJobDetail(activity).list.title);
            bundle.putString("merchant_id", JobDetailActivityNewFrist.getMerchantId(activity));
            bundle.putString("industry_id", JobDetailActivityNewFrist.getJobDetail(activity).list.industry_id);
            bundle.putString("merchantStreet", JobDetailActivityNewFrist.getJobDetail(activity).list.address);
            activity.openActivity(MerchantLocation.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
