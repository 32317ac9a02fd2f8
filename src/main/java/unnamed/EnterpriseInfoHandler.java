/*
 * Handles the enterprise info response: stores it on MerchantActivityNew, fills the logo and two
 * text views from brandInfo, then either binds the job list or falls back to showing only the
 * header layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EnterpriseInfoResp;
import dy.job.MerchantActivityNew;

public class EnterpriseInfoHandler extends Handler {
    
    final MerchantActivityNew activity;
    
    
    public EnterpriseInfoHandler(final MerchantActivityNew activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // Stored before anything else, since BrandDetailClickListener later reads brand_id from
        // this saved response.
        MerchantActivityNew.setEnterpriseInfo(activity, (EnterpriseInfoResp) (msg.obj));
        if (MerchantActivityNew.getEnterpriseInfo(activity).success == 1) {
            activity.imageLoader.displayImage(
                    MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.logo,
                    MerchantActivityNew.getLogoView(activity));
            MerchantActivityNew.getBrandAddressView(activity).setText(
                    MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.aword);
            MerchantActivityNew.getBrandNameView(activity).setText(
                    MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.title);
            if (MerchantActivityNew.getEnterpriseInfo(activity).list.jobList != null
                    && MerchantActivityNew.getEnterpriseInfo(activity).list.jobList.size() > 0) {
                // Binding happens only for a non-null, non-empty jobList. Otherwise the job list
                // is hidden and the header stays visible.
                MerchantActivityNew.bindEnterpriseInfo(activity, MerchantActivityNew.getEnterpriseInfo(activity));
            } else {
                MerchantActivityNew.getJobListView(activity).setVisibility(View.GONE);
                MerchantActivityNew.getHeaderLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            // A failed request takes the same fallback as an empty job list, without showing the
            // error.
            MerchantActivityNew.getJobListView(activity).setVisibility(View.GONE);
            MerchantActivityNew.getHeaderLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
