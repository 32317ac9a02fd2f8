/*
 * Builds the branch list from a MerchantBranchResp: for each city group it adds a header entry,
 * then that city's branches, and records the merchant ids of checked branches as a comma-separated
 * string in the activity. A header is marked checked only when every branch under it is checked.
 * After filling the list it calls updateSelectedBranches with false; on failure it sets the
 * empty-view text and shows the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

/*----获取绑定门店列表----*/
public class MerchantBranchHandler extends Handler {

	final SimpleReruitActivity activity;
	
    public MerchantBranchHandler(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
    public void handleMessage(Message msg) {
        MerchantBranchResp resp = (MerchantBranchResp) msg.obj;
        if(resp.success==1){
            // The id string is reset first so it holds only this response's checked ids; the
            // branch list itself is appended to, not cleared.
            SimpleReruitActivity.setSelectedBranchIds(activity, "");
            for(int i=0; i<resp.list.listMain.size(); i++){
                // The header is a fresh MerchantBranchDetail carrying only the city name as
                // parentName; its is_checked is set after its branches are scanned.
                MerchantBranchDetail branch = new MerchantBranchDetail();
                branch.parentName = resp.list.listMain.get(i).info.cityName;
                SimpleReruitActivity.getBranchList(activity).add(branch);
                // Starts true, so a city with no branches gets a checked header.
                boolean is_group_checked = true;
                for(int k=0; k<resp.list.listMain.get(i).infoList.size(); k++){
                    // Each branch is tagged with its city name so it can be related to its header
                    // in the flat list.
                    resp.list.listMain.get(i).infoList.get(k).parentCity =resp.list.listMain.get(i).info.cityName;
                    // Any is_checked other than 0 counts as checked for the header, while only 1
                    // adds the id below.
                    is_group_checked = is_group_checked && (!(resp.list.listMain.get(i).infoList.get(k).is_checked == 0));
                    if(resp.list.listMain.get(i).infoList.get(k).is_checked==1){
                    	// The first checked id is stored alone and later ones are appended after a
                    	// comma, so ids 12 then 15 give "12,15".
                    	if (TextUtils.isEmpty(SimpleReruitActivity.getSelectedBranchIds(activity))) {
                    		SimpleReruitActivity.setSelectedBranchIds(activity, resp.list.listMain.get(i).infoList.get(k).merchant_id);
                        } else {
                        	SimpleReruitActivity.setSelectedBranchIds(activity, SimpleReruitActivity
                                    .getSelectedBranchIds(activity)
                                    + ","
                                    + resp.list.listMain.get(i).infoList.get(k).merchant_id);
                        }
                    }
                    SimpleReruitActivity.getBranchList(activity).add(resp.list.listMain.get(i).infoList.get(k));
                }
                if(is_group_checked){
                    branch.is_checked = 1;
                }else{
                    branch.is_checked = 0;
                }
            }
            // Called with false here, while the dialog listeners pass true.
            SimpleReruitActivity.updateSelectedBranches(activity, false);
        }else{
        	SimpleReruitActivity.getBranchEmptyView(activity).setText("没有可关联的门店");
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
