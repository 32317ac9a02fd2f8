/*
 * Looks up chat user profiles. getUserInfo hands the id and listener to FetchUserInfoTask on the
 * shared executor. getUserInfoByUserId makes the server request itself on that executor: it builds
 * a GET with an id parameter, lets CookieAuthType sign it, copies the resulting headers onto an
 * HttpURLConnection, and parses the whole response body as User JSON with Gson. Failures in the
 * connection step end in onFailure and success ends in onComplete, both on the executor thread. A
 * caller that touches views must therefore post through the main-thread handler.
 */
package dy.rongcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sea_monster.exception.BaseException;
import com.sea_monster.network.AbstractHttpRequest;
import com.sea_monster.network.ApiCallback;

import dy.bean.User;
import dy.util.MyExecutorService;

import io.rong.imlib.model.UserInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import unnamed.CookieAuthType;
import unnamed.FetchUserInfoTask;

/**
 * 聊天用户资料的查询：先查本地库，没有再向服务器要（User/getUserInfo?id=…，回复为 User 的 JSON）。
 * 结果都在主线程的 handler 上交给调用方。
 */
public class DemoApi {

	private static final String USER_INFO_URL = "http://api.jobapp.example/User/getUserInfo";

	/** 主线程的 Handler，查询结果经它交回。 */
	public static final Handler handler = new Handler(Looper.getMainLooper());

	/** 一次用户资料查询的结果。 */
	public interface GetUserInfoListener {
		void onSuccess(UserInfo userInfo);

		void onError(String userId, BaseException e);
	}

	/** 对 USER_INFO_URL 的一次请求，回调时交给 ApiCallback。 */
	static class UserInfoRequest extends AbstractHttpRequest<User> {
		final String userId;

		UserInfoRequest(String userId) {
			this.userId = userId;
		}
	}

	private final Context context;
	private final Gson gson = new Gson();

	public DemoApi(Context context) {
		// Keeps the application context, because this object is held by the DemoContext singleton
		// and should not pin an Activity.
		this.context = context.getApplicationContext();
	}

	public static Context getContext(DemoApi api) {
		return api.context;
	}

	/** 先查本地库，再查服务器；结果交给 listener。 */
	public void getUserInfo(String userId, GetUserInfoListener listener) {
		MyExecutorService.getExecutorService().execute(new FetchUserInfoTask(this, userId, listener));
	}

	/** 在后台线程向服务器要 userId 的资料，回调在该后台线程上。 */
	public void getUserInfoByUserId(final String userId, final ApiCallback<User> callback) {
		MyExecutorService.getExecutorService().execute(new Runnable() {
			@Override
			public void run() {
				UserInfoRequest request = new UserInfoRequest(userId);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("id", userId));
				// URLEncodedUtils form-encodes the id, so an id such as "a b" is sent as id=a+b.
				HttpGet get = new HttpGet(USER_INFO_URL + "?" + URLEncodedUtils.format(params, "UTF-8"));
				// Signing may add headers to the HttpGet. The HttpGet only supplies the URI and
				// headers; the request itself goes through HttpURLConnection below.
				new CookieAuthType(DemoApi.this).signRequest(get, params);
				User user;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(get.getURI().toString()).openConnection();
					try {
						for (Header header : get.getAllHeaders()) {
							conn.setRequestProperty(header.getName(), header.getValue());
						}
						// Any status other than 200, such as 201 or 404, is reported as a
						// BaseException carrying the code.
						if (conn.getResponseCode() != 200) {
							throw new BaseException("HTTP " + conn.getResponseCode());
						}
						// The \A delimiter makes the whole body one token. An empty body gives an
						// empty string, for which Gson returns null, so onComplete can receive a
						// null user.
						Scanner body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
						user = gson.fromJson(body.hasNext() ? body.next() : "", User.class);
					} finally {
						// disconnect runs on the parse path and on the non-200 path alike.
						conn.disconnect();
					}
				} catch (BaseException e) {
					callback.onFailure(request, e);
					return;
				} catch (Exception e) {
					callback.onFailure(request, new BaseException(e));
					return;
				}
				callback.onComplete(request, user);
			}
		});
	}
}
