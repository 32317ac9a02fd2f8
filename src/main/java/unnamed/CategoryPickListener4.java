/*
 * Click handler on MerchantInfoActivity that fills a pick dialog from the activity's stored scale
 * response. When that response or its list is still missing, it posts the scale request again and
 * shows a toast instead. A later tap can then build the dialog once the reply is stored.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.ScaleResp;
import dy.controller.CommonController;
import dy.dz.MerchantInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户规模选择
 * 
 */
public class CategoryPickListener4 implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public CategoryPickListener4(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final List<CategoryItemBean> items = new ArrayList<>();
		// Both levels are checked because either can be null before a request has succeeded.
		if (MerchantInfoActivity.getScaleResp(activity) == null
				|| MerchantInfoActivity.getScaleResp(activity).list == null) {
			// The reply goes to the activity's scale handler; this tap opens no dialog.
			CommonController.getInstance().post(
					"http://api.recruit.example/company/getScale",
					MerchantInfoActivity.getRequestParams(activity),
					activity,
					MerchantInfoActivity.getScaleHandler(activity),
					ScaleResp.class);
			MentionUtil.showToast(activity, "点击重试");
		} else {
			for (int i = 0; i < MerchantInfoActivity.getScaleResp(activity).list
					.size(); i++) {
				// Every option gets the fixed first argument 24, with that entry's id and name.
				// The dialog lists options in the response's order.
				items.add(new CategoryItemBean(
						24, MerchantInfoActivity
								.getScaleResp(activity).list
								.get(i).id, MerchantInfoActivity.getScaleResp(activity).list
								.get(i).name));
			}
			MerchantInfoActivity.showCategoryDialogFor(activity, items, "规模");
		}
	}
}
