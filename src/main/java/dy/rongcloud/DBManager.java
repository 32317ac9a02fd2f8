/*
 * Lazily opens the app-private userinfos.db once per process and wraps it in a DaoSession, whose
 * only accessor returns the UserInfosDao. Callers reach the table through
 * getInstance(context).getDaoSession().
 */
package dy.rongcloud;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dy.bean.UserInfosDao;

/**
 * 聊天用户信息的本地库（userinfos.db），整个进程共用一个。
 */
public class DBManager {

	private static final String DB_NAME = "userinfos.db";

	private static DBManager instance;

	private final DaoSession daoSession;

	private DBManager(Context context) {
		// openOrCreateDatabase creates the file on first use. Using the application context means
		// the first caller's Activity is not retained.
		SQLiteDatabase db = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		daoSession = new DaoSession(db);
	}

	/**
	 * Only the first call's context is used to open the database; contexts passed on later calls
	 * are ignored.
	 */
	public static synchronized DBManager getInstance(Context context) {
		if (instance == null) {
			instance = new DBManager(context);
		}
		return instance;
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

	/** 库中各表的访问对象。 */
	public static class DaoSession {

		private final UserInfosDao userInfosDao;

		DaoSession(SQLiteDatabase db) {
			userInfosDao = new UserInfosDao(db);
		}

		public UserInfosDao getUserInfosDao() {
			return userInfosDao;
		}
	}
}
