/*
 * Process-wide chat state, built once by init from the application context. Building it opens the
 * chat preferences, creates the DemoApi used for profile lookups, and registers
 * DemoLocationProvider with RongIM. User profiles live in the local userinfos table reached
 * through DBManager and are found by user id. Reads turn a stored row into a chat UserInfo. Writes
 * replace the row and, when RongIM is running, refresh the chat UI's cached profile so that new
 * names and portraits appear.
 */
package dy.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import dy.bean.UserInfos;
import dy.bean.UserInfosDao;
import dy.rongcloud.DBManager;
import dy.rongcloud.DemoApi;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import unnamed.DemoLocationProvider;

/**
 * 聊天的全局状态：聊天用户资料（存在本地库中，并交给聊天界面的缓存）、用户资料查询接口和聊天用的偏好设置。
 * RongIM.init 之后由 init 建立。
 */
public class DemoContext {

	private static DemoContext instance;

	private final Context context;
	private final SharedPreferences preferences;
	private final DemoApi demoApi;

	private DemoContext(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("rong_demo", Context.MODE_PRIVATE);
		demoApi = new DemoApi(context);
		RongIM.setLocationProvider(new DemoLocationProvider(this));
	}

	/**
	 * synchronized, so two racing init calls build only one instance. Later calls ignore their
	 * context.
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			// The application context is kept so that the long-lived singleton does not hold on to
			// an Activity.
			instance = new DemoContext(context.getApplicationContext());
		}
	}

	/** init 之前为 null。 */
	public static DemoContext getInstance() {
		return instance;
	}

	public SharedPreferences getSharedPreferences() {
		return preferences;
	}

	public DemoApi getDemoApi() {
		return demoApi;
	}

	private UserInfosDao getUserInfosDao() {
		return DBManager.getInstance(context).getDaoSession().getUserInfosDao();
	}

	private UserInfos findUserInfos(String userId) {
		// Every read and update in this class goes through this single query on the userid column.
		return getUserInfosDao().queryBuilder().where(UserInfosDao.Properties.Userid.eq(userId)).unique();
	}

	public boolean hasUserId(String userId) {
		return findUserInfos(userId) != null;
	}

	/** 本地库中的用户资料；没有时为 null。 */
	public UserInfo getUserInfoById(String userId) {
		UserInfos userInfos = findUserInfos(userId);
		if (userInfos == null) {
			return null;
		}
		return new UserInfo(userInfos.getUserid(), userInfos.getUsername(),
				Uri.parse(String.valueOf(userInfos.getPortrait())));
	}

	/** 改一个已存用户的状态。 */
	public void updateUserInfos(String userId, String status) {
		UserInfos userInfos = findUserInfos(userId);
		// Unknown ids are ignored rather than creating a row that has only a status.
		if (userInfos != null) {
			userInfos.setStatus(status);
			getUserInfosDao().insertOrReplace(userInfos);
		}
	}

	/** 存下（或替换）用户资料，聊天界面随即显示新的名字和头像。 */
	public void insertOrReplaceUserInfo(UserInfo userInfo, String status) {
		UserInfos userInfos = new UserInfos();
		userInfos.setUserid(userInfo.getUserId());
		userInfos.setUsername(userInfo.getName());
		// A missing portrait is stored as null, which getUserInfoById later reads back through
		// String.valueOf.
		userInfos.setPortrait(userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
		userInfos.setStatus(status);
		getUserInfosDao().insertOrReplace(userInfos);
		// RongIM.getInstance can be null before the chat library is set up. The row is saved
		// either way, and only the cache refresh is skipped.
		if (RongIM.getInstance() != null) {
			RongIM.getInstance().refreshUserInfoCache(userInfo);
		}
	}
}
