/*
 * Handles the merchant info response for MerchantDetailActivityNew. It stores the response and
 * switches between the scroll view and the map section depending on the success flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MerchantInfoResp;
import dy.job.MerchantDetailActivityNew;

public class MerchantInfoHandler3 extends Handler{
        
        final MerchantDetailActivityNew activity;
        
        
        public MerchantInfoHandler3(final MerchantDetailActivityNew man){
            this.activity=man;
        }
        
        @Override
        public void handleMessage(final Message msg) {
            MerchantDetailActivityNew
                .setMerchantInfo(activity, (MerchantInfoResp) (msg.obj));
            // On success, addData fills the screen from the stored response, the scroll view is
            // shown and the map section hidden. Any other success value reverses both.
            if (MerchantDetailActivityNew.getMerchantInfo(activity).success == 1) {
                ((MerchantDetailActivityNew) activity)
                    .addData(MerchantDetailActivityNew.getMerchantInfo(activity));
                MerchantDetailActivityNew.getScrollView(activity).setVisibility(View.VISIBLE);
                MerchantDetailActivityNew.getMapSection(activity).setVisibility(View.GONE);
            } else {
                MerchantDetailActivityNew.getScrollView(activity).setVisibility(View.GONE);
                MerchantDetailActivityNew.getMapSection(activity).setVisibility(View.VISIBLE);
            }
        }
    }
