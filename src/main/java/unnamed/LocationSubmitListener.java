/*
 * Submit button of the merchant-location screen. If a point has been chosen, it posts the merchant
 * id, a fixed map type, the latitude and longitude text and the trimmed address to the update
 * endpoint, and the reply goes to the screen's handler. With no chosen point it shows a toast and
 * sends nothing.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ResettingMerchantLocation;
import dy.util.MentionUtil;

import java.util.LinkedHashMap;

public class LocationSubmitListener
    implements android.view.View.OnClickListener
{

    final ResettingMerchantLocation location;

    public LocationSubmitListener(ResettingMerchantLocation resettingmerchantlocation)
    {
        location = resettingmerchantlocation;
    }

    @Override
    public void onClick(View view)
    {
        // The check uses the LatLng that MapClickListener2 stores, while lat and lng are sent from
        // the separately kept text values; MapClickListener2 sets both in the same tap.
        if (ResettingMerchantLocation.getMerchantLatLng(location) != null)
        {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("merchant_id", ResettingMerchantLocation.getMerchantId(location));
            params.put("mapType", "baidu");
            params.put("lat", ResettingMerchantLocation.getLatitudeText(location));
            params.put("lng", ResettingMerchantLocation.getLongitudeText(location));
            // The address is trimmed so leading or trailing blanks typed by the user are not sent.
            params.put("steet", ResettingMerchantLocation.getAddressView(location).getText().toString().trim());
            CommonController.getInstance().post("http://api.recruit.example/User/updateError", params, location, ResettingMerchantLocation.getHandler(location), BaseBean.class);
            return;
        } else
        {
            MentionUtil.showToast(location, "\u8BF7\u9009\u62E9\u4F4D\u7F6E");
            return;
        }
    }
}
