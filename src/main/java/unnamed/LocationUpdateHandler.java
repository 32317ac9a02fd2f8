/*
 * Handles the reply to the merchant-location update. success == 1 shows a confirmation toast and
 * finishes the screen; any other value shows the server's error text and leaves the screen open
 * for another try.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResettingMerchantLocation;
import dy.util.MentionUtil;

public class LocationUpdateHandler extends Handler
{
    final ResettingMerchantLocation location;

    public LocationUpdateHandler(ResettingMerchantLocation resettingmerchantlocation)
    {
        location = resettingmerchantlocation;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        BaseBean result = (BaseBean)message.obj;
        if (result.success == 1)
        {
            MentionUtil.showToast(location, "\u63D0\u4EA4\u6210\u529F");
            location.finish();
            return;
        } else
        {
            MentionUtil.showToast(location, result.error);
            return;
        }
    }
}
