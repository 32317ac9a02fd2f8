/*
 * Receives location fixes from the Baidu location client and stores city followed by district as
 * the post screen's city name, then shows that text in its location label.
 */
package dy.job;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class PostTopicActivity$MyLocationListener implements BDLocationListener {

    final PostTopicActivity activity;

    public PostTopicActivity$MyLocationListener(PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored, and any exception while updating is printed and the rest of the
        // update dropped.
        if (location != null) {
            try {
                PostTopicActivity.setCityName(activity, location.getCity() + location.getDistrict());
                Log.i("TAG", "地址======>" + location.getCity());
                Log.i("TAG", "地址======>" + location.getProvince());
                Log.i("TAG", "地址======>" + location.getDistrict());
                activity.locationText.setText(PostTopicActivity.getCityName(activity));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

    }

    /**
     * Point-of-interest results are not handled.
     */
    public void onReceivePoi(BDLocation location) {

    }
}
