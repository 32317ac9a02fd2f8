/*
 * Click handler that closes the brand detail screen by calling finish on the
 * MerchantDetailActivity it holds; it keeps no other state.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantDetailActivity;

public class DetailFinishClickListener implements View.OnClickListener{
        
        final MerchantDetailActivity activity;
        
        
        public DetailFinishClickListener(final MerchantDetailActivity activity){
            this.activity=activity;
        }
        
        @Override
        public void onClick(final View v) {
            activity.finish();
        }
        
    }
