/*
 * Handles the result of connecting to Rong IM for MainActivity. On success the returned object,
 * cast to a String user id, becomes the current Rong user, with the name and portrait saved in
 * shared preferences. A rejected token or a connection error is only logged.
 */
package unnamed;

import android.net.Uri;

import com.litesuits.http.log.HttpLog;

import dy.event.RongCloudEvent;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.UserInfo;

public class RongConnectCallback extends RongIMClient.ConnectCallback  {

	final  MainActivity activity;
	public RongConnectCallback(MainActivity activity) {
			this.activity=activity;
	}

		@Override
		public void onSuccess(Object t) {
			initUserInfo((String)t);
		}

		@Override
		public void onTokenIncorrect() {
			HttpLog.e("LoginNewActivity --onTokenIncorrect");
		}

	    /**
	     * The same UserInfo, built from the Rong id rather than the stored "userId", is set as the
	     * current user and put in the user-info cache. The stored "userId" is used only in the log
	     * line.
	     */
	    public void initUserInfo(String t) {
	    	RongCloudEvent.getInstance().setOtherListener();
	        String user_id =SharedPreferenceUtil.getInfoString(activity,
	                "userId");
	        String user_portrait = SharedPreferenceUtil.getInfoString(activity,
	                "user_logo");
	        String user_name = SharedPreferenceUtil.getInfoString(activity,
	                "user_name");
	        RongIM.getInstance().setCurrentUserInfo(
	                new UserInfo(t, user_name, Uri.parse(user_portrait)));
	        // 设置消息体内是否携带用户信息
	        RongIM.getInstance().setMessageAttachedUserInfo(true);
	        RongIM.getInstance().refreshUserInfoCache(
	                new UserInfo(t, user_name, Uri.parse(user_portrait)));
	        HttpLog.e("onSuccess --onSuccess userID = " + user_id);
	    }

		@Override
		public void onError(ErrorCode e) {
			HttpLog.e("LoginNewActivity --onError"+e);
		}

	}
