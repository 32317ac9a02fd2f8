/*
 * Closes the merchant-location screen by finishing its activity, with no save and no confirmation.
 */
package unnamed;

import android.view.View;

import dy.job.ResettingMerchantLocation;

public class CloseLocationListener
    implements android.view.View.OnClickListener
{

    final ResettingMerchantLocation location;

    public CloseLocationListener(ResettingMerchantLocation resettingmerchantlocation)
    {
        location = resettingmerchantlocation;
    }

    @Override
    public void onClick(View view)
    {
        location.finish();
    }
}
