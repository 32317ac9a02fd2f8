/*
 * Starts location updates for the job list screen with the Baidu location client, which reports
 * fixes to the activity's listener.
 */
package unnamed;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import dy.job.JobListActivity;

public class LocationStarter implements Runnable {
    final JobListActivity activity;

    public LocationStarter(JobListActivity job_list2Activity) {
        this.activity = job_list2Activity;
    }

    @Override
    public void run() {
        // 定位初始化
        activity.mLocationClient = new LocationClient(activity.getApplicationContext());
        activity.mLocationClient.registerLocationListener(activity.myListener); //注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setCoorType("gcj02");//设置坐标类型
        // Asks for a periodic fix every 5000 ms, that is, every 5 seconds.
        option.setScanSpan(5000);
        activity.mLocationClient.setLocOption(option);

        // Options are set before start so that the client runs with them; requestLocation then
        // asks for a fix.
        activity.mLocationClient.start();
        activity.mLocationClient.requestLocation();
    }
}
