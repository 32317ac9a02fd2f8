/*
 * Fills MerchantActivity from the enterprise-info response in msg.obj. The response is stored in
 * the activity first, because the brand and collect listeners read brand and company data from it.
 * On success the logo, aword and title are shown, and the jobs appear through a MerchantJobAdapter
 * when the list has rows. An empty job list or a failed response hides the list and content and
 * shows the header instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EnterpriseInfoResp;
import dy.job.MerchantActivity;
import dy.job.R;
import dy.util.Utility;

public class MerchantInfoHandler2 extends Handler {

		final  MerchantActivity activity;

		public MerchantInfoHandler2(MerchantActivity activity){
			this.activity=activity;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			EnterpriseInfoResp resp = (EnterpriseInfoResp) msg.obj;
			MerchantActivity.setEnterpriseInfo(activity, resp);
			// success must equal exactly 1; any other value, including 0, takes the failure branch
			// below.
			if (MerchantActivity.getEnterpriseInfo(activity).success  == 1) {
				activity.imageLoader.displayImage(MerchantActivity.getEnterpriseInfo(activity).list.brandInfo.logo,MerchantActivity.getLogoView(activity));
				MerchantActivity.getBrandAddressView(activity).setText(MerchantActivity.getEnterpriseInfo(activity).list.brandInfo.aword);
				MerchantActivity.getBrandNameView(activity).setText(MerchantActivity.getEnterpriseInfo(activity).list.brandInfo.title);
				if (MerchantActivity.getEnterpriseInfo(activity).list.jobList != null
						&& MerchantActivity.getEnterpriseInfo(activity).list.jobList.size() > 0) {
					MerchantActivity.getJobListView(activity).setVisibility(View.VISIBLE);
					MerchantActivity.setDetailDialog(activity, new MerchantJobAdapter(activity,activity,R.layout.merchantjoblistitem,MerchantActivity.getEnterpriseInfo(activity).list.jobList));
					MerchantActivity.getJobListView(activity).setAdapter(MerchantActivity.getDetailDialog(activity));
					MerchantActivity.getJobListView(activity).setFocusable(false);
					Utility.setListViewHeightBasedOnChildren(MerchantActivity.getJobListView(activity));
				} else {
					// With no jobs the messwall view is hidden, while a failed response hides
					// detailswall instead. Both paths hide the list and content and show the
					// header.
					MerchantActivity.getJobListView(activity).setVisibility(View.GONE);
					MerchantActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
					activity.findViewById(R.id.messwall).setVisibility(
							View.GONE);
					MerchantActivity.getContentLayout(activity).setVisibility(View.GONE);
				}

			} else {
				MerchantActivity.getJobListView(activity).setVisibility(View.GONE);
				MerchantActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.detailswall).setVisibility(View.GONE);
				MerchantActivity.getContentLayout(activity).setVisibility(View.GONE);
			}
			
		}
	}
