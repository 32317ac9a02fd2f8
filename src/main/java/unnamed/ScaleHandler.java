/*
 * Stores the scale response on the activity and changes nothing else. m.obj must be a ScaleResp,
 * or the cast throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ScaleResp;
import dy.dz.MerchantInfoActivity;

public class ScaleHandler extends Handler {

    public ScaleHandler(MerchantInfoActivity activity) {
        super();
        this.activity = activity;
    }

    final MerchantInfoActivity activity;

    @Override
    public void handleMessage(Message m) {
        super.handleMessage(m);
        MerchantInfoActivity.setScaleResp(activity, (ScaleResp) m.obj);
    }
}
