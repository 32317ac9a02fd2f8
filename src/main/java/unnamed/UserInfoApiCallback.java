/*
 * Receives the network reply for FetchUserInfoTask and posts the outcome to DemoApi.handler:
 * PostUserInfoSuccess for a completed request, PostUserInfoError for a failure. The listener is
 * therefore called from that handler's thread.
 */
package unnamed;

import android.util.Log;

import com.sea_monster.exception.BaseException;
import com.sea_monster.network.AbstractHttpRequest;
import com.sea_monster.network.ApiCallback;

import dy.bean.User;
import dy.rongcloud.DemoApi;

class UserInfoApiCallback implements ApiCallback{

	final FetchUserInfoTask owner;
	
	UserInfoApiCallback(FetchUserInfoTask c){
		this.owner = c;
	}
	
	@Override
	public void onComplete(AbstractHttpRequest request, Object obj) {
		// The result object is cast to User, so any other type throws ClassCastException here.
		handleUser((AbstractHttpRequest<User>) request,(User)obj);
	}

	@Override
	public void onFailure(AbstractHttpRequest request, BaseException e) {
		DemoApi.handler.post(new PostUserInfoError(this, e));
	}

	public void handleUser(AbstractHttpRequest<User> request, User user){
		Log.d("DemoApi", "getUserInfo--getUserInfoByUserId--from http---");
		
		DemoApi.handler.post(new PostUserInfoSuccess(this,user));
	}
}
