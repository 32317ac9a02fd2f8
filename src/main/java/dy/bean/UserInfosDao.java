/*
 * Hand-built data access for the chat user cache. Properties names the four TEXT columns, and
 * Property.eq turns a column into a bound condition. QueryBuilder applies that condition and maps
 * the first matching row to UserInfos, while insertOrReplace writes one entity back. Every part
 * shares the one SQLiteDatabase given to the constructor, which must be writable for the table
 * creation there.
 */
package dy.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes UserInfos rows in the table USER_INFOS of the database it is given; the table
 * is created on first use.
 */
public class UserInfosDao {

	public static final String TABLENAME = "USER_INFOS";

	/**
	 * The columns of the table.
	 */
	public static class Properties {
		public static final Property Userid = new Property("USERID");
		public static final Property Username = new Property("USERNAME");
		public static final Property Portrait = new Property("PORTRAIT");
		public static final Property Status = new Property("STATUS");
	}

	/**
	 * A column; eq gives the condition "column = value".
	 */
	public static class Property {
		public final String columnName;

		Property(String columnName) {
			this.columnName = columnName;
		}

		/**
		 * The value travels as a bound argument and is never spliced into the SQL, so quotes in it
		 * need no escaping.
		 */
		public WhereCondition eq(String value) {
			return new WhereCondition(columnName + " = ?", value);
		}
	}

	public static class WhereCondition {
		final String selection;
		final String value;

		WhereCondition(String selection, String value) {
			this.selection = selection;
			this.value = value;
		}
	}

	/**
	 * A query on the table, narrowed by where().
	 */
	public class QueryBuilder {
		private String selection;
		private String[] args;

		/**
		 * Keeps only the latest condition, so a second call replaces the first instead of
		 * combining with it. With no call at all, selection stays null and unique reads whichever
		 * row comes first.
		 */
		public QueryBuilder where(WhereCondition condition) {
			selection = condition.selection;
			args = new String[] { condition.value };
			return this;
		}

		/**
		 * The one row that matches, or null when none does.
		 */
		public UserInfos unique() {
			// The limit "1" fetches at most one row even when several match.
			Cursor cursor = db.query(TABLENAME, null, selection, args, null, null, null, "1");
			try {
				if (!cursor.moveToFirst()) {
					return null;
				}
				UserInfos entity = new UserInfos();
				entity.setUserid(cursor.getString(cursor.getColumnIndexOrThrow(Properties.Userid.columnName)));
				entity.setUsername(cursor.getString(cursor.getColumnIndexOrThrow(Properties.Username.columnName)));
				entity.setPortrait(cursor.getString(cursor.getColumnIndexOrThrow(Properties.Portrait.columnName)));
				entity.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(Properties.Status.columnName)));
				return entity;
			} finally {
				// Closed in finally, so the cursor is released on every path, including
				// getColumnIndexOrThrow throwing on a missing column.
				cursor.close();
			}
		}
	}

	private final SQLiteDatabase db;

	public UserInfosDao(SQLiteDatabase db) {
		this.db = db;
		// Runs on every construction, and IF NOT EXISTS makes the repeats no-ops. USERID being the
		// primary key is what lets insertOrReplace replace a row.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (" + Properties.Userid.columnName
				+ " TEXT PRIMARY KEY, " + Properties.Username.columnName + " TEXT, "
				+ Properties.Portrait.columnName + " TEXT, " + Properties.Status.columnName + " TEXT)");
	}

	public QueryBuilder queryBuilder() {
		return new QueryBuilder();
	}

	/**
	 * Stores the entity, replacing the row of the same user id.
	 */
	public long insertOrReplace(UserInfos entity) {
		ContentValues values = new ContentValues();
		values.put(Properties.Userid.columnName, entity.getUserid());
		values.put(Properties.Username.columnName, entity.getUsername());
		values.put(Properties.Portrait.columnName, entity.getPortrait());
		values.put(Properties.Status.columnName, entity.getStatus());
		// CONFLICT_REPLACE drops the row with the same USERID and inserts this one. Returns the
		// new row id, or -1 on error.
		return db.insertWithOnConflict(TABLENAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
