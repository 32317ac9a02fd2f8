/*
 * Interface constants are static and final, so all implementers share this single Gson.
 */
package dy.dao;

import com.google.gson.Gson;

/** 解析服务器返回的JSON */
public interface BaseDao {

	Gson gson = new Gson();
}
