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
			// msg.obj must be an EnterpriseInfoResp. It replaces enterpriseInfo before success is
			// checked, so a failed response is stored too.
			EnterpriseInfoResp resp = (EnterpriseInfoResp) msg.obj;
			activity.enterpriseInfo = resp;
			if (activity.enterpriseInfo.success  == 1) {
				activity.imageLoader.displayImage(activity.enterpriseInfo.list.brandInfo.logo,activity.logoView);
				activity.brandAddressView.setText(activity.enterpriseInfo.list.brandInfo.aword);
				activity.brandNameView.setText(activity.enterpriseInfo.list.brandInfo.title);
				// A null or empty job list hides the list, messwall and the content layout,
				// leaving only the header visible.
				if (activity.enterpriseInfo.list.jobList != null
						&& activity.enterpriseInfo.list.jobList.size() > 0) {
					activity.jobListView.setVisibility(View.VISIBLE);
					activity.detailDialog=new MerchantJobAdapter(activity,activity,R.layout.merchantjoblistitem,activity.enterpriseInfo.list.jobList);
					activity.jobListView.setAdapter(activity.detailDialog);
					activity.jobListView.setFocusable(false);
					// The list height is computed from its children only after the adapter has
					// been set.
					Utility.setListViewHeightBasedOnChildren(activity.jobListView);
				} else {
					activity.jobListView.setVisibility(View.GONE);
					activity.headerLayout.setVisibility(View.VISIBLE);
					activity.findViewById(R.id.messwall).setVisibility(
							View.GONE);
					activity.contentLayout.setVisibility(View.GONE);
				}

			} else {
				// On failure, detailswall is hidden along with the list and the content layout.
				activity.jobListView.setVisibility(View.GONE);
				activity.headerLayout.setVisibility(View.VISIBLE);
				activity.findViewById(R.id.detailswall).setVisibility(View.GONE);
				activity.contentLayout.setVisibility(View.GONE);
			}
			
		}
	}
