/*
 * Applies the answer to a collect or uncollect request on MerchantActivity. On success it flips
 * is_collect and updates the action button text, the icon and a toast; on failure it only shows
 * the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.MerchantActivity;
import dy.job.R;
import dy.util.MentionUtil;

public class MerchantCollectHandler extends Handler {

		final  MerchantActivity activity;

		public MerchantCollectHandler(MerchantActivity activity){
			this.activity=activity;
		
		}

		@Override
		public void handleMessage(Message msg) {
			BaseBean infoBean = (BaseBean) msg.obj;
			if (infoBean.success == 1) {
				// An is_collect above zero here means the request was a delete, since
				// MerchantCollectClickListener sets it to 1 before deleting and 0 before adding.
				if (MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect > 0) {
					MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect =0;
					MerchantActivity.getActionButton(activity).setText("收藏");
					MerchantActivity.getBackButton(activity)
							.setImageResource(R.drawable.shouji_icon);
					MentionUtil.showToast(activity,"取消收藏");
				} else {
					MerchantActivity.getBackButton(activity)
							.setImageResource(R.drawable.shouji_icon_yellow);
					MerchantActivity.getActionButton(activity).setText("已收藏");
					// After a successful add, the response data is the new collect's id, which the
					// next tap sends as "id" to remove it again.
					MerchantActivity.setCityName(activity, infoBean.data);
					MerchantActivity.getEnterpriseInfo(activity).list.companyInfo.is_collect = 1;
					MentionUtil.showToast(activity,"收藏成功");
				}
			} else {
				MentionUtil.showToast(activity,infoBean.error);
			}
		}
	}
