/*
 * Handles a tap on a job position in the merchant list. It records the position's title and id on
 * the activity, fills the industry, title, position and status parameter maps, and saves the
 * position id in shared preferences. It then posts createJob, with the reply going to the
 * activity's result handler. This repeats the second branch of ExpandablePositionClickListener but
 * uses the non-expanded parameter maps.
 */
package unnamed;

import android.view.View;

import dy.bean.CreateJobResp;
import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.dz.DzMoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

public class JobPositionClickListener implements View.OnClickListener {
    final DzMoreMerchantActivity activity;
    final MoreMerchantListResp merchantList;
    final int groupIndex;
    final int childIndex;

    public JobPositionClickListener(DzMoreMerchantActivity activity, MoreMerchantListResp merchantList, int groupIndex, int childIndex) {
        this.activity = activity;
        this.merchantList = merchantList;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up with the indices captured at construction; for example, group 0
        // and child 2 read merchantList.list.get(0).list.get(2).
        DzMoreMerchantActivity.setSelectedIndustry(activity, merchantList.list.get(groupIndex).list.get(childIndex).title);
        DzMoreMerchantActivity.setSelectedPosition(activity, merchantList.list.get(groupIndex).list.get(childIndex).position_id);
        DzMoreMerchantActivity.getIndustryIdParams(activity).put("industryId", SharedPreferenceUtil.getInfoString(activity, "industryId"));
        DzMoreMerchantActivity.getTitleParams(activity).put("title", DzMoreMerchantActivity.getSelectedIndustry(activity));
        DzMoreMerchantActivity.getPositionIdParams(activity).put("positionId", merchantList.list.get(groupIndex).list.get(childIndex).position_id);
        // The status is always "nonepost" here, the same as in the expanded case.
        DzMoreMerchantActivity.getStatusParams(activity).put("status", "nonepost");
        SharedPreferenceUtil.putInfoString(activity, "positionid", merchantList.list.get(groupIndex).list.get(childIndex).position_id);
        CommonController.getInstance().post("http://api.recruit.example/company/createJob", DzMoreMerchantActivity.getCreateJobParams(activity), activity, DzMoreMerchantActivity.getResultHandler(activity), CreateJobResp.class);
    }
}
