/*
 * Runs on DemoApi.handler after a network user fetch. It builds a UserInfo from the result, gives
 * it to the listener, then stores it in the UserInfos table so FetchUserInfoTask finds it locally
 * next time.
 */
package unnamed;

import android.net.Uri;

import dy.bean.User;
import dy.bean.UserInfos;
import dy.rongcloud.DBManager;
import dy.rongcloud.DemoApi;

import io.rong.imlib.model.UserInfo;

class PostUserInfoSuccess implements Runnable{

	final UserInfoApiCallback parent;
	final User user;
	
	PostUserInfoSuccess(UserInfoApiCallback parent,User user){
		this.parent = parent;
		this.user = user;
	}
	
	@Override
	public void run() {
		
		// A null user or result calls neither onSuccess nor onError, so the listener gets no
		// answer.
		if(user != null && user.getResult() != null){
			final UserInfo userInfo = new UserInfo(user.getResult().getId(), user.getResult().getUsername(),
					Uri.parse(user.getResult().getPortrait()));
			
			parent.owner.listener.onSuccess(userInfo);
			
			UserInfos userInfos = new UserInfos();
			userInfos.setUserid(userInfo.getUserId());
			userInfos.setUsername(userInfo.getName());
			userInfos.setPortrait(userInfo.getPortraitUri().toString());
			userInfos.setStatus("0");
			// insertOrReplace replaces an existing row with the same key instead of failing on it.
			DBManager.getInstance(DemoApi.getContext(parent.owner.api)).getDaoSession().getUserInfosDao().insertOrReplace(userInfos);
		}
	}
}
