/*
 * Opens the detail screen for a merchant's second listed job. The job id and position id come from
 * joblist entry 1, and the merchant id and title come from the item. The adapter supplies the
 * activity that starts it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

class MerchantSecondJobClickListener implements View.OnClickListener{
	final MerchantListAdapter2 adapter;
	final MerchantListDetailItem item;
    
    MerchantSecondJobClickListener(MerchantListAdapter2 adapter,
    		MerchantListDetailItem item){
    	this.adapter=adapter;
    	this.item=item;
    }

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.activity,JobDetailActivityNewFrist.class);
		Bundle bundle=new Bundle();
		bundle.putString("jobId", item.joblist.get(1).job_id);
		bundle.putString("merchant_id", item.merchant_id);
		bundle.putString("merchantTitle", item.merchant_title);
		// A position_id that is not a decimal integer throws NumberFormatException before the
		// activity is launched.
		bundle.putInt("positionid", Integer.valueOf(item.joblist.get(1).position_id));
    	intent.putExtras(bundle);
    	adapter.activity.startActivity(intent); 
	}

}
