/*
 * Click handler that closes the enterprise screen by finishing the MerchantActivityNew instance
 * passed to its constructor.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantActivityNew;

public class CloseClickListener2 implements View.OnClickListener{
        
        final MerchantActivityNew activity;
        
        
        public CloseClickListener2(final MerchantActivityNew activity){
            this.activity=activity;
        }
        
        @Override
        public void onClick(final View v) {
            activity.finish();
        }
        
    }
