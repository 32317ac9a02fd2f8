/*
 * Runs on DemoApi.handler to report a failed network user fetch to the waiting listener, passing
 * the requested user id and the exception.
 */
package unnamed;

import com.sea_monster.exception.BaseException;

class PostUserInfoError implements Runnable{

	final UserInfoApiCallback parent ;
	final BaseException exception;
	
	PostUserInfoError(UserInfoApiCallback parent,BaseException e){
		this.parent = parent;
		this.exception = e;
	}
	
	@Override
	public void run() {
		parent.owner.listener.onError(parent.owner.userId, exception);
	}

}
