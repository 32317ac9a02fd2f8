/*
 * Signs outgoing HTTP requests by copying the stored DEMO_COOKIE preference into a cookie header.
 */
package unnamed;

import com.sea_monster.network.AuthType;

import dy.provider.DemoContext;
import dy.rongcloud.DemoApi;

import java.util.List;

import org.apache.http.HttpRequest;
import org.apache.http.NameValuePair;

public class CookieAuthType implements AuthType{

	final DemoApi api ;
	
	public CookieAuthType(DemoApi api){
		this.api = api;
	}
	
	@Override
	public void signRequest(HttpRequest request, List<NameValuePair> keyVals) {
		// When no cookie is stored, the request passes on unchanged.
		if (DemoContext.getInstance().getSharedPreferences().getString("DEMO_COOKIE", null) != null) {
			request.addHeader("cookie", DemoContext.getInstance().getSharedPreferences().getString("DEMO_COOKIE", null));
		}
	}
}
