/*
 * Receives Baidu location SDK fixes for JobListActivity and writes each fix's latitude and
 * longitude to shared preferences under "curLat" and "curLng". The activity's onCreate reads those
 * keys when it builds its request map.
 */
package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import dy.util.SharedPreferenceUtil;

// 定位SDK监听类
public class JobListActivity$MyLocationListener implements BDLocationListener
{
    final JobListActivity activity;

    public JobListActivity$MyLocationListener(JobListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location)
    {
        if (location != null)
        {
            try
            {
                // Only a fix with both coordinates above zero stops the client. A zero or negative
                // coordinate leaves it running, so further callbacks keep arriving.
                if (location.getLatitude() > 0 && location.getLongitude() > 0)
                {
                    if (activity.mLocationClient != null && activity.mLocationClient.isStarted())
                        activity.mLocationClient.stop();
                }

                // Coordinates are stored on every callback, even zero ones.
                SharedPreferenceUtil.putInfoString(activity, "curLat", location.getLatitude() + "");
                SharedPreferenceUtil.putInfoString(activity, "curLng", location.getLongitude() + "");
            } catch (Exception e)
            {
                // Failures from stopping the client or writing preferences are printed and
                // swallowed, so the callback never throws back into the SDK.
                e.printStackTrace();
            }
        }
    }

    public void onReceivePoi(BDLocation poiLocation)
    {
    }
}
