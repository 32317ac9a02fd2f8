/*
 * Handles a tap on a position cell in the merchant screen's expandable list. If the title view is
 * empty, the tap reveals every child row of its group and fills in the title. If the title is set,
 * it records the chosen position, fills the expanded request parameters and posts createJob, with
 * the reply going to the activity's result handler.
 */
package unnamed;

import dy.job.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.CreateJobResp;
import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.dz.DzMoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

public class ExpandablePositionClickListener implements View.OnClickListener {
    final DzMoreMerchantActivity activity;
    final TextView titleView;
    final MoreMerchantListResp merchantList;
    final int groupIndex;
    final int childIndex;

    public ExpandablePositionClickListener(DzMoreMerchantActivity activity, TextView titleView, MoreMerchantListResp merchantList, int groupIndex, int childIndex) {
        this.activity = activity;
        this.titleView = titleView;
        this.merchantList = merchantList;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(titleView.getText())) {
            // Rows are tagged as group-child, for example "2-0" and "2-1" for group 2, so this
            // loop makes every row of groupIndex visible; findViewWithTag returns null for a tag
            // that is not present.
            for (int j = 0; j < merchantList.list.get(groupIndex).list.size(); j++) {
                DzMoreMerchantActivity.getLayout(activity).findViewWithTag(groupIndex + "-" + j).setVisibility(View.VISIBLE);
            }
            titleView.setText(merchantList.list.get(groupIndex).list.get(11).title);
            titleView.setBackgroundResource(R.color.person_textview);
        } else {
            DzMoreMerchantActivity.setSelectedIndustry(activity, merchantList.list.get(groupIndex).list.get(childIndex).title);
            DzMoreMerchantActivity.setSelectedPosition(activity, merchantList.list.get(groupIndex).list.get(childIndex).position_id);
            // The industry id is read back from shared preferences rather than taken from the
            // tapped item.
            DzMoreMerchantActivity.getExpandedIndustryIdParams(activity).put("industryId", SharedPreferenceUtil.getInfoString(activity, "industryId"));
            DzMoreMerchantActivity.getExpandedTitleParams(activity).put("title", DzMoreMerchantActivity.getSelectedIndustry(activity));
            DzMoreMerchantActivity.getExpandedPositionIdParams(activity).put("positionId", merchantList.list.get(groupIndex).list.get(childIndex).position_id);
            DzMoreMerchantActivity.getExpandedStatusParams(activity).put("status", "nonepost");
            // The position id is saved before the request is posted, so it is stored whatever the
            // reply turns out to be.
            SharedPreferenceUtil.putInfoString(activity, "positionid", merchantList.list.get(groupIndex).list.get(childIndex).position_id);
            CommonController.getInstance().post("http://api.recruit.example/company/createJob", DzMoreMerchantActivity.getExpandedCreateJobParams(activity), activity, DzMoreMerchantActivity.getResultHandler(activity), CreateJobResp.class);
        }
    }
}
