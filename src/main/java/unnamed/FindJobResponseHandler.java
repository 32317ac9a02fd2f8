/*
 * Receives the home-page response as the message object and stores it on the fragment, then acts
 * on its success code. Code 1 with a list caches the response for a day, saves its city id and
 * renders the home page. Code 8 clears user data, and any other code shows the response's error as
 * a toast. The loading view is hidden after every branch, including a success with no list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FindJobResp;
import dy.fragment.FindJobFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

public class FindJobResponseHandler extends Handler {
  final FindJobFragment fragment;

  public FindJobResponseHandler(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // msg.obj must be a FindJobResp. A null object makes the next line's getResp(...).success
    // throw.
    FindJobFragment.setResp(fragment, (FindJobResp)msg.obj);
    if (FindJobFragment.getResp(fragment).success == 1) {
      if (FindJobFragment.getResp(fragment).list != null) {
        // Removing the old entry first and then putting the new one replaces the cached response.
        // 86400 seconds keeps it for one day.
        fragment.mCache.remove("findjobresp");
        fragment.mCache.put("findjobresp", FindJobFragment.getResp(fragment), 86400);
        SharedPreferenceUtil.putInfoString(fragment.context, "selectCityId",
            FindJobFragment.getResp(fragment).list.item.city_id);
        FindJobFragment.renderHome(fragment, FindJobFragment.getResp(fragment));
      }
    } else if (FindJobFragment.getResp(fragment).success == 8) {
      Utility.cleanUserData(fragment.context, fragment.imageLoader, fragment.mCache);
    } else {
      MentionUtil.showToast(fragment.context, FindJobFragment.getResp(fragment).error);
    }
    FindJobFragment.getLoadingView(fragment).setVisibility(View.GONE);
  }
}
