/*
 * A MyThread that calls CommonDao.post with its stored arguments and passes the result to the
 * controller's sendMessageHandler, along with the caller's context and Handler, whether the call
 * succeeded or not.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public class PostQueueThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final Handler handler;
    
    public PostQueueThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final Handler handler) {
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
    		// If the post throws, the catch drops the exception silently and result stays null.
    		result = CommonDao.post(this.url, this.params, this.context, this.responseType);
        }
    	catch (Exception e) { } finally {
    		// Runs in finally, so exactly one sendMessageHandler call happens for each run(), with
    		// either the response object or null.
    		this.controller.sendMessageHandler(result, this.context, this.handler);
    	}
	}
}
