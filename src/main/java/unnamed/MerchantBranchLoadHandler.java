/*
 * Handles the merchant-branch reply carried in msg.obj. It flattens the reply into the activity's
 * branch list: one header entry per city, followed by that city's branches, each branch stamped
 * with its city name. Along the way it rebuilds the saved merchant-id string from checked
 * branches, then calls refreshBranchCount. A failed reply sets the title to "没有可关联的门店" (no
 * linkable stores) and shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class MerchantBranchLoadHandler extends Handler {

	final AddRecruitActivityV2 activity;
	
	public MerchantBranchLoadHandler(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		MerchantBranchResp merchantBranchResp = (MerchantBranchResp) msg.obj;
		if(merchantBranchResp.success == 1){
			// The id string is reset before the loop so that checked ids from this reply are
			// joined from scratch. Entries are appended to the branch list returned by
			// getBranches.
			AddRecruitActivityV2.setMerchantIds(activity, "");
			
			for(int i=0;i<merchantBranchResp.list.listMain.size();i++){
				MerchantBranchDetail merchantBranchDetail = new MerchantBranchDetail();
				merchantBranchDetail.parentName = merchantBranchResp.list.listMain.get(i).info.cityName;
				AddRecruitActivityV2.getBranches(activity).add(merchantBranchDetail);
				// the city entry is checked only when every branch under it is checked
				boolean branchCheckedAllRight = true;
				for (int j = 0; j < merchantBranchResp.list.listMain.get(i).infoList.size(); j++) {
					merchantBranchResp.list.listMain.get(i).infoList.get(j).parentCity = merchantBranchResp.list.listMain.get(i).info.cityName;
					if (branchCheckedAllRight) {
						// Only an is_checked of 0 clears the header flag; any other value leaves
						// it set. A city with no branches therefore gets a checked header.
						branchCheckedAllRight = (merchantBranchResp.list.listMain.get(i).infoList.get(j).is_checked == 0) ? false : branchCheckedAllRight;
					}
					if(merchantBranchResp.list.listMain.get(i).infoList.get(j).is_checked == 1){
						// Checked ids are joined with commas. For example, checked branches with
						// ids "12" and "15" give "12", then "12,15". Only an is_checked of exactly
						// 1 adds an id.
						if(TextUtils.isEmpty(AddRecruitActivityV2.getSavedMerchantIds(activity))){
							AddRecruitActivityV2.setMerchantIds(activity, merchantBranchResp.list.listMain.get(i).infoList.get(j).merchant_id);
						}else{
							AddRecruitActivityV2.setMerchantIds(activity, AddRecruitActivityV2.getSavedMerchantIds(activity) + "," + merchantBranchResp.list.listMain.get(i).infoList.get(j).merchant_id);
						}
					}
					AddRecruitActivityV2.getBranches(activity).add(merchantBranchResp.list.listMain.get(i).infoList.get(j));
				}
				if (branchCheckedAllRight) {
					merchantBranchDetail.is_checked = 1;
				} else {
					merchantBranchDetail.is_checked = 0;
				}
			}
			
			AddRecruitActivityV2.refreshBranchCount(activity, false);
		}else{
			AddRecruitActivityV2.getTitleView(activity).setText("没有可关联的门店");
			MentionUtil.showToast(activity, merchantBranchResp.error);
		}
	}
}
