package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

/**
 * Background thread for a plain post whose result is handed to the handler via the controller.
 */
public class PostBackgroundThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final Handler handler;
    
    public PostBackgroundThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final Handler handler) {
        this.controller = controller;
        this.url = url;
        this.params = params;
        this.context = context;
        this.responseType = responseType;
        this.handler = handler;
    }
	@Override
	public void run(){
		Object result = null;
		try {
    		// If the post throws, result stays null; finally still calls sendMessageHandler, which
    		// hands a null result to the controller's default handler instead of this one.
    		result = CommonDao.post(this.url, this.params, this.context, this.responseType);
        }
    	catch (Exception e) { } finally {
    		this.controller.sendMessageHandler(result, this.context, this.handler);
    	}
	}
}
