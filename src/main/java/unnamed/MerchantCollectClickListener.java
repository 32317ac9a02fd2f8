/*
 * Toggles whether the merchant is collected. The current is_collect value chooses between the
 * delete and the add endpoint, and the reply, parsed as a BaseBean, goes to the activity's job
 * handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MerchantActivity;

public class MerchantCollectClickListener implements View.OnClickListener {

		final  MerchantActivity activity;

		public MerchantCollectClickListener(MerchantActivity activity) {
			this.activity=activity;
			
		}
	
		@Override
		public void onClick(View v) {
			// Both requests carry the brand id as "link_id"; only the delete also sends "id", the
			// value the collect handler stored after a successful add.
			activity.map.put("link_id", MerchantActivity.getBrandId(activity));
			if (MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect > 0) {
				// 此时为已收藏状态,执行取消收藏操作
				activity.map.put("id", MerchantActivity.getCityName(activity));
				// is_collect is set to the value the response handler checks: 1 before a delete
				// and 0 before an add. On success MerchantCollectHandler then flips it to 0 or 1
				// and picks the matching label.
				MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect = 1;

				CommonController.getInstance()
						.post("http://api.jobs.example/User/delCollect",
								activity.map, activity, MerchantActivity.getJobHandler(activity),
								BaseBean.class);
			} else {// 此时为未收藏状态,执行收藏操作
				MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect = 0;
				CommonController
						.getInstance()
						.post("http://api.jobs.example/User/addCompanyCollect",
								activity.map, activity, MerchantActivity.getJobHandler(activity),
								BaseBean.class);

			}
		}
	}
