/*
 * Click handler for choosing a store: if the branch list is already filled it shows the branch
 * dialog directly, otherwise it requests the company's branches and lets MerchantBranchHandler
 * fill the list.
 */
package unnamed;

import android.view.View;

import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

public class MerchantSelectListener implements View.OnClickListener {
    final SimpleReruitActivity activity;
    
    public MerchantSelectListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
        
        // An empty list triggers a fresh request, and the dialog is not shown from this click in
        // that case.
        if(SimpleReruitActivity.getBranchList(activity).size() > 0){
        	SimpleReruitActivity.showBranchDialog(activity);
        }else{
            CommonController.getInstance().post("https://api.recruit.example/company/getCompanyMerchant", SimpleReruitActivity.getMerchantParams(activity), activity,SimpleReruitActivity.getMerchantBranchHandler(activity), MerchantBranchResp.class);
        }
    }
}
