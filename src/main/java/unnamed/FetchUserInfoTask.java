/*
 * Looks up a user by id in the local UserInfos table and gives the listener a UserInfo built from
 * the matching row. When no row exists, it requests the user over the network. UserInfoApiCallback
 * then posts the result or the error back to this same listener, reading the api, userId and
 * listener fields.
 */
package unnamed;

import android.net.Uri;

import dy.bean.UserInfos;
import dy.bean.UserInfosDao;
import dy.provider.DemoContext;
import dy.rongcloud.DBManager;
import dy.rongcloud.DemoApi;

import io.rong.imlib.model.UserInfo;

public class FetchUserInfoTask implements Runnable{

	final DemoApi api;
	final String userId;
	final DemoApi.GetUserInfoListener listener;
	
	public FetchUserInfoTask(DemoApi demoApi,String userId,DemoApi.GetUserInfoListener paramGetUserInfoListener){
		this.api = demoApi;
		this.userId = userId;
		this.listener = paramGetUserInfoListener;
	}
	
	@Override
	public void run() {
		// unique() yields at most one row; null means the user is not cached.
		UserInfos userInfos = DBManager.getInstance(DemoApi.getContext(api)).getDaoSession().getUserInfosDao().queryBuilder().where(UserInfosDao.Properties.Userid.eq(userId)).unique();
		if (userInfos != null) {
			final UserInfo userInfo = new UserInfo(userInfos.getUserid(), userInfos.getUsername(), Uri.parse(userInfos.getPortrait()));
				this.listener.onSuccess(userInfo);
		} else {
			// With no DemoContext instance there is no network fallback, and the listener is not
			// called at all.
			if (DemoContext.getInstance() != null) {
				DemoContext.getInstance().getDemoApi().getUserInfoByUserId(userId, new UserInfoApiCallback(this));
			}
		}
	}
}
