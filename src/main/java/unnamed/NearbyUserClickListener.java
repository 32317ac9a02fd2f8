/*
 * Requests the first page of nearby users when the user is logged in, with the reply going to the
 * main activity's handler. A user who is not logged in is sent to LoginNewActivity instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class NearbyUserClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public NearbyUserClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            activity.startActivity(intent);
        } else {

            // A new map is built on every click with pageId fixed at "1", so each tap asks for
            // page one.
            LinkedHashMap<String, String> nearbymap = new LinkedHashMap<String, String>();
            nearbymap.put("pageId", "1");
            CommonController.getInstance().post("http://api.recruit.example/company/showNearbyUser", nearbymap, activity, DzMainActivity.getMainHandler(activity), BaseBean.class);
        }
    }
}
