/*
 * Handles the result of a RongIM connect on the main employer screen. A bad token and a connection
 * error are only logged. On success, the returned user id is combined with the stored user name
 * and logo to set the current IM user, attach user info to messages and refresh the user-info
 * cache.
 */
package unnamed;

import android.net.Uri;

import com.litesuits.http.log.HttpLog;

import dy.dz.DzMainActivity;
import dy.event.RongCloudEvent;
import dy.util.SharedPreferenceUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectCallback;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.UserInfo;

public class LoginConnectCallback extends ConnectCallback {
    final DzMainActivity activity;

    public LoginConnectCallback(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenIncorrect() {
        HttpLog.e("LoginNewActivity --onTokenIncorrect");
    }

    @Override
    public void onSuccess(Object userId) {
        // The callback delivers the id as an Object, and it is cast to String, so a value of any
        // other type throws ClassCastException.
        String str = (String) userId;
        setRongUserInfo(str);
    }

    @Override
    public void onError(ErrorCode e) {
        HttpLog.e("LoginNewActivity --onError" + e);
    }

    public void setRongUserInfo(String id) {
        RongCloudEvent.getInstance().setOtherListener();
        SharedPreferenceUtil.getInfoString(activity, "userId");
        String user_logo = SharedPreferenceUtil.getInfoString(activity, "user_logo");
        String user_name = SharedPreferenceUtil.getInfoString(activity, "user_name");
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(id, user_name, Uri.parse(user_logo)));
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(id, user_name, Uri.parse(user_logo)));
    }
}
