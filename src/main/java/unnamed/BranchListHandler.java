/*
 * Receives the store-branch response on this handler's thread and stores it on the activity. On
 * success it flattens the response's city groups into the activity's branch list. On failure it
 * shows the server error and writes a no-store message into the title view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class BranchListHandler extends Handler {
   final AddRecruitActivityV2 activity;

   public BranchListHandler(AddRecruitActivityV2 addrecruitactivityv2) {
      activity = addrecruitactivityv2;
   }

   @Override
   public void handleMessage(Message message) {
	  // message.obj must be a MerchantBranchResp, or this cast throws.
	  AddRecruitActivityV2.setMerchantBranchResp(activity, (MerchantBranchResp)message.obj);
      if (AddRecruitActivityV2.getMerchantBranchResp(activity).success==1) {
    	 // Each city adds one header entry followed by its branches. Cities with 2 and 1 branches
    	 // append 5 entries in the order header, branch, branch, header, branch. Entries are
    	 // appended, and nothing here clears the list first.
    	 for(int i=0;i<AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.size();i++){
    		 MerchantBranchDetail mbd=new MerchantBranchDetail();
    		 mbd.parentName=AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).info.cityName;
    		 // Headers and branches all start checked, and each branch records its city in
    		 // parentCity.
    		 mbd.is_checked=1;
    		 AddRecruitActivityV2.getBranches(activity).add(mbd);
    		 for (int j = 0; j <AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).infoList.size(); j++) {
				AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).infoList.get(j).parentCity = AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).info.cityName;
				AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).infoList.get(j).is_checked=1;
				AddRecruitActivityV2.getBranches(activity).add(AddRecruitActivityV2.getMerchantBranchResp(activity).list.listMain.get(i).infoList.get(j));
			}
    	 }
            
      } else {
    	  MentionUtil.showToast(activity, AddRecruitActivityV2.getMerchantBranchResp(activity).error);
    	  AddRecruitActivityV2.getPositionTitleView(activity).setText("没有可关联的门店");
      }
   }
}
