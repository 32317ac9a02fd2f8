/*
 * Handles the Academy index response delivered as msg.obj. On success it caches and binds the
 * data. Code 8 clears stored user data, and any other code shows the server's error text as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.SchoolIndexResp;
import dy.fragment.AcademyFragment;
import dy.util.MentionUtil;
import dy.util.Utility;

/**
 * 学院的Handler
 * 
 */
public class AcademyInfoHandler extends Handler {

	/**
	 * 所属Fragment
	 */
	private final AcademyFragment fragment;

	public AcademyInfoHandler(AcademyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			SchoolIndexResp resp = (SchoolIndexResp) msg.obj;
			if (resp.success == 1) {
				// The response is stored in mCache under "schoolIndexResp", with 3600 as the third
				// argument, before the fragment binds it.
				fragment.mCache.put("schoolIndexResp", resp, 3600);
				AcademyFragment.bindSchoolIndex(fragment, resp);
				
			}else if (resp.success == 8) {
				Utility.cleanUserData(fragment.context, fragment.imageLoader, fragment.mCache);
			}
			else {
				MentionUtil.showToast(fragment.activity,
						resp.error);
			}
			
			
			
		} catch (Exception ex) {
			// A missing or wrongly typed msg.obj ends up here and is only printed.
			ex.printStackTrace();
		}
	}
}
