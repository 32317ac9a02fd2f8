/*
 * Performs CommonDao.post off the calling thread and forwards the outcome through
 * CommonController.sendMessageHandler to the Handler supplied by the caller. A failed post still
 * produces a forwarded result, which is then null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public class PostHandlerThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final Handler handler;
    
    public PostHandlerThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final Handler handler) {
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
    		// Exceptions from the post are swallowed silently; result keeps its initial null.
    		result = CommonDao.post(this.url, this.params, this.context, this.responseType);
        }
    	catch (Exception e) { } finally {
    		// Placed in finally, so the caller's handler path is always reached, with either the
    		// parsed object or null.
    		this.controller.sendMessageHandler(result, this.context, this.handler);
    	}
	}
}
