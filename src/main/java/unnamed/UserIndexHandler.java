/*
 * Handles the user index response and acts on its success code. Code 1 caches the response for a
 * day and refreshes the shown user info. Code 8 clears the user's data and resets the stored
 * bottom message count to "0". Any other code shows the response's error as a toast. Exceptions
 * are caught and printed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UserIndexResp;
import dy.fragment.MyFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

public class UserIndexHandler extends Handler {
	final MyFragment fragment;

    public  UserIndexHandler(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try{
			// The response replaces the fragment's index before its code is checked, so failed
			// replies are stored too.
			MyFragment.setUserIndex(fragment, (UserIndexResp) msg.obj);
			if(MyFragment.getUserIndex(fragment).success == 1)
			{
				// The lifetime is in seconds: 60*60*24 = 86400.
				fragment.mCache.put("userIndexResp", MyFragment.getUserIndex(fragment), 60*60*24);
				MyFragment.refreshUserInfo(fragment);
			} else if(MyFragment.getUserIndex(fragment).success == 8)	//清空用户数据
			{
				Utility.cleanUserData(fragment.context, fragment.imageLoader, fragment.mCache);
				SharedPreferenceUtil.putInfoString(fragment.context, "bottomMessageCount", "0");
			} else
			{
				MentionUtil.showToast(fragment.activity, MyFragment.getUserIndex(fragment).error);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
