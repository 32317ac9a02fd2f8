/*
 * Blocking and asynchronous POST helpers built on LiteHttp. Each method builds a MultipartBody
 * from the non-empty parameters. It adds a token from getToken, which is derived from stored
 * account values and the last URL segment. It then performs the request through LiteHttpInstance
 * and parses the response text with the gson instance from BaseDao into the requested class. post
 * adds the uid first. postWithAk instead adds an encrypted user id, location, channel, app id, a
 * timestamp and a matching ak hash, and repeats the parameters in the query string. The two upload
 * methods send image files and put token and uid in the URL path.
 */
package dy.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import dy.bean.UploadImageInfo;
import dy.controller.LiteHttpInstance;
import dy.util.AESUtilNew;
import dy.util.AKUtil;
import dy.util.Common;
import dy.util.MD5;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AsyncListener;

/**LiteHttp 用法实例*/
@SuppressLint({ "ParserError", "ParserError" })
public class CommonDao implements BaseDao {

	// Changes the caller's map. A null map is replaced by a new one, and uid is put into it,
	// overwriting any uid already present.
	public static <T> T post(String method, LinkedHashMap<String, String> params, Context context, Class<T> clazz) {
		//公共LiteHttpClient 添加token
		if (params==null) {
			params = new LinkedHashMap<String, String>();
		}
		String uid = Common.getUID(context);
		params.put("uid", uid);
		Log.i("dy--", method);
		return performRequest(method, params, context, clazz);
	}
	
	// Skips the uid step. performRequest still appends a token and accepts a null map.
	public static <T> T postNoToken(String method, LinkedHashMap<String, String> params, Context context, Class<T> clazz) {
		//公共LiteHttpClient 添加token
		return performRequest(method, params, context, clazz);
	}
	
	// The token is the MD5 of an id, a checkcode, the URL's last path segment and a fixed suffix.
	// For example, with is_dz false, a stored userId of 12, a checkcode of 1 and a URL ending in
	// /getList, the hashed string is "12" + "1" + "getList" followed by the suffix.
	private static String getToken(String method,Context context){
		String token;
		ReentrantLock lock = new ReentrantLock();
		lock.lock();
		// Only the final path segment enters the hash, so the host and earlier segments do not
		// change the token.
		String[] am = method.split("/");
		String item = am[am.length-1];
		String company = SharedPreferenceUtil.getInfoString(context, "userId");
		String uid = SharedPreferenceUtil.getInfoString(context, "companyid");
		String status = SharedPreferenceUtil.getInfoString(context, "checkcode");
		String md5String;
		// is_dz chooses the id. When it is true, the companyid value (read into uid) is used;
		// otherwise the userId value (read into company). In both branches an empty id and an
		// empty checkcode are replaced by fixed defaults, and a checkcode of "9" adds nothing to
		// the string.
		if(SharedPreferenceUtil.getInfoBoolean(context, "is_dz", false)){
			if (TextUtils.isEmpty(uid)) {
				uid = "088888";
            } 
            if(TextUtils.isEmpty(status)){
            	status = "000000";
            }else if("9".equals(status)){
            	status="";
            }
            md5String = uid + status + item + "TOKEN_SALT_PLACEHOLDER";
		}else{
			if (TextUtils.isEmpty(company)) {
				company = "088888";
			} 
			if(TextUtils.isEmpty(status)){
				status = "000000";
			}else if("9".equals(status)){
				status="";
            }
			md5String = company + status + item + "TOKEN_SALT_PLACEHOLDER";
		}
		token = MD5.getMD5(md5String);
		lock.unlock();
		return token;
	}

	/**
	 * 统一的请求方法
	 */
	private static <T> T performRequest(String method, LinkedHashMap<String, String> params, Context context,
			Class<T> clazz) {
		
		StringRequest stringRequest;
		MultipartBody multipartBody = new MultipartBody();
		// 还原请求field报文，以及TOKEN
		String md5Proming = null;
		stringRequest = new StringRequest(method);
		
		// Null or empty values are left out of both the body and the log string, so callers can
		// put optional fields without checking them. For example, {a=1, b=""} logs as "a/1".
		if (params != null && !params.isEmpty()) {
			for (String key : params.keySet()) {
				String value = params.get(key);
				if(!TextUtils.isEmpty(value)){
					if (TextUtils.isEmpty(md5Proming)) {
						
						md5Proming = key + "/" + params.get(key);
					} else {
						md5Proming += "/" + key + "/" + params.get(key);
					}
					if(!TextUtils.isEmpty(value)){
						multipartBody.addPart(new StringPart(key, value));
					}
					
				}
			}
		}
		
		// token 参数是由目前的请求联合动态生成的
		
		multipartBody.addPart(new StringPart("token", getToken(method,context)));
		
		HttpLog.i("dy", method+"/"+md5Proming+"/token/"+getToken(method,context));
		
		stringRequest.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		
		String content = null;
		try {
			// Exceptions from perform are printed and swallowed, leaving content null. Gson's
			// fromJson returns null for a null string, so callers receive null when the request
			// fails.
			content = LiteHttpInstance.getInstance(context).perform(stringRequest);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		HttpLog.i("dy",content );// 返回结果
		
		T t = gson.fromJson(content, clazz);
		return t;
	}
	
	// Works like performRequest, but the non-empty pairs also form a query string appended to the
	// URL, as in url?a=1&b=2, as well as being sent in the body. The token is still computed from
	// the bare method URL.
	private static <T> T performQueryRequest(String method, LinkedHashMap<String, String> params, Context context,
			Class<T> clazz) {
		
		StringRequest stringRequest;
		MultipartBody multipartBody = new MultipartBody();
		// 还原请求field报文，以及TOKEN
		String md5Proming = null;
		if (params != null && !params.isEmpty()) {
			for (String key : params.keySet()) {
				String value = params.get(key);
				if(!TextUtils.isEmpty(value)){
					if (TextUtils.isEmpty(md5Proming)) {
						
						md5Proming = key + "=" + params.get(key);
					} else {
						md5Proming += "&" + key + "=" + params.get(key);
					}
					//value 为null 的情况产生
					if(!TextUtils.isEmpty(value)){
						multipartBody.addPart(new StringPart(key, value));
					}
					
				}
			}
		}
		stringRequest = new StringRequest(method+"?"+md5Proming );
		
		// token 参数是由目前的请求联合动态生成的
		multipartBody.addPart(new StringPart("token", getToken(method,context)));
		
		HttpLog.i("dy", method+"?"+md5Proming+"&token="+getToken(method,context));
		
		stringRequest.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		
		String content = null;
		try {
			content = LiteHttpInstance.getInstance(context).perform(stringRequest);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		HttpLog.i("dy",content );// 返回结果
		
		T t = gson.fromJson(content, clazz);
		return t;
	}
	
	/**
	 * 上传图片文件接口
	 */
	public static <T> T LiteHttp(String method, Context context, List<UploadImageInfo> imgFilesList,Class<T> clazz) {
		
		String uid = Common.getUID(context);
		String token = getToken(method,context);
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("token", token);
		params.put("uid", uid);
		StringRequest  stringRequest = new StringRequest(method+"/token/" + token + "/uid/" + uid);
		MultipartBody multipartBody = new MultipartBody();
		
		for(int i=0;i<imgFilesList.size();i++){
			multipartBody.addPart(new FilePart(imgFilesList.get(i).imageName,new File(imgFilesList.get(i).imagePath), "image/jpeg"));
		}

		// 将所有参数设置到StringRequest 对象中
		stringRequest.setMethod(HttpMethods.Post).setHttpBody(multipartBody);

		

		String content = LiteHttpInstance.getInstance(context).perform(stringRequest);

	
		HttpLog.i("dy",content);// 返回结果
		
		T t = gson.fromJson(content, clazz);
		return t;
	}
	
	public static <T> T postWithAk(String method, LinkedHashMap<String, String> params, Context context,Class<T> clazz) {
		
		if(params==null){
			params = new LinkedHashMap<String, String>();
		}

		// When the map has no user_id entry, the stored userId, or a fixed default if it is empty,
		// is AES-encrypted and added as userId. If encryption throws, that parameter is omitted
		// and the request still goes out.
		if(!params.containsKey("user_id")){
			String uid = SharedPreferenceUtil.getInfoString(context, "userId");
			Log.i("aab", "uidString = "+uid);
			
			if (TextUtils.isEmpty(uid)) {
				uid = "088888";
			} 
			
			try{
				uid = AESUtilNew.encrypt(uid);
				params.put("userId", uid);
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		
		// Location and channel are put even when empty. performQueryRequest later drops empty
		// values from both the URL and the body.
		params.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
		params.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
		params.put("channel", Common.getChanel(context));
		
		params.put("appId", "2");
		
		// One millisecond reading feeds both timestamp and ak, so the server can recompute ak from
		// the timestamp it receives.
		long currentTimeMillis = System.currentTimeMillis();
		params.put("timestamp", currentTimeMillis+"");
		params.put("ak", computeAk(currentTimeMillis));
		
		return performQueryRequest(method, params, context, clazz);
	}
	
	// 计算ak
	private static String computeAk(long currentTimeMillis){
		// ak is the md5 of a fixed key string followed by the timestamp's decimal digits.
		return AKUtil.md5("YOUR_AK_KEY"+currentTimeMillis);
		
	}
	
	/**
	 * 上传图片文件接口
	 */
	public static <T> T postTopic(String method, Context context, List<UploadImageInfo> imgFilesList,LinkedHashMap<String, String> params,Class<T> clazz) {
		
		String uid = Common.getUID(context);
		String token = getToken(method,context);
		
		StringRequest  stringRequest = new StringRequest(method+"/token/" + token + "/uid/" + uid);
		
		// params must be non-null here, because token is put before any null check.
		params.put("token", token);
		
		// user_id defaults to the uid from Common.getUID only when the caller did not supply one.
		if(!params.containsKey("user_id")){
			params.put("user_id", uid);
		}
		
		MultipartBody multipartBody = new MultipartBody();
		
		
		// 还原请求field报文
		String md5Proming = null;
		if (params != null && !params.isEmpty()) {
			for (String key : params.keySet()) {
				// Unlike performRequest, empty values still appear in the log string, but only
				// non-empty ones become body parts. The image file parts are added after all text
				// parts.
				if (TextUtils.isEmpty(md5Proming)) {
					
					md5Proming = key + "/" + params.get(key);
				} else {
					md5Proming += "/" + key + "/" + params.get(key);
				}

				String value = params.get(key);

				if (!TextUtils.isEmpty(value)) {
					multipartBody.addPart(new StringPart(key, value));
				}
			}
		}

		for(int i=0;i<imgFilesList.size();i++){
			multipartBody.addPart(new FilePart(imgFilesList.get(i).imageName,new File(imgFilesList.get(i).imagePath), "image/jpeg"));
		}

		stringRequest.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		
		HttpLog.i("dy",method+"/"+md5Proming+"/token/"+getToken(method,context));
		
		String content = LiteHttpInstance.getInstance(context).perform(stringRequest);

		HttpLog.i("dy",content);// 返回结果
		
		T t = gson.fromJson(content, clazz);
		return t;
	}
	
	
	/**
	 * 统一的请求方法
	 */
	public static <T> T postAsync(String url, LinkedHashMap<String, String> params, Context context, Class<T> clazz,
			CommonDao$AsyncEvent event) {
		//公共LiteHttpClient 添加token
		if (params==null) {
			params = new LinkedHashMap<String, String>();
		}
		params.put("uid", Common.getUID(context));
		StringRequest stringRequest;
		MultipartBody multipartBody = new MultipartBody();
		// 还原请求field报文，以及TOKEN
		String md5Proming = null;
		stringRequest = new StringRequest(url);
		
		if (params != null && !params.isEmpty()) {
			for (String key : params.keySet()) {
				String value = params.get(key);
				if(!TextUtils.isEmpty(value)){
					if (TextUtils.isEmpty(md5Proming)) {
						
						md5Proming = key + "/" + params.get(key);
					} else {
						md5Proming += "/" + key + "/" + params.get(key);
					}
					
					multipartBody.addPart(new StringPart(key, value));
				}
			}
		}
		
		HttpLog.i("dy", url+"/"+md5Proming+"/token/"+getToken(url,context));
		// token 参数是由目前的请求联合动态生成的
		multipartBody.addPart(new StringPart("token", getToken(url,context)));
		
		stringRequest.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		
		LiteHttpInstance.getInstance(context).executeAsync(stringRequest.setHttpListener(new AsyncListener(clazz,event)));
		
		return null;
	}
}
