/*
 * Opens the merchant detail screen for the tapped merchant and closes the list activity. Only the
 * merchant id is passed on, and the adapter gives access to that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

class MerchantFooterClickListener implements View.OnClickListener{
	final MerchantListAdapter2 adapter;
	final MerchantListDetailItem item;
    
    MerchantFooterClickListener(MerchantListAdapter2 adapter,
    		MerchantListDetailItem item){
    	this.adapter=adapter;
    	this.item=item;
    }

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.activity,MerchantDetailActivityNew.class);
		intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
        // The list activity is finished right after the start call, so going back from the detail
        // screen does not return to this list.
        adapter.activity.finish();
	}

}
