package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

/**
 * Runs CommonDao.postWithAk on a MyThread using the stored url, params, context and response type,
 * then passes the result to the controller's sendMessageHandler with the caller's Handler.
 */
public class PostWithAkThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final Handler handler;
    
    public PostWithAkThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final Handler handler) {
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
    		// Exceptions are swallowed, leaving result null; the finally block forwards it
    		// regardless, and a null result goes to the controller's default handler.
    		result = CommonDao.postWithAk(this.url, this.params, this.context, this.responseType);
        }
    	catch (Exception e) {} 
    	finally {
    		// Runs in finally after the empty catch, so sendMessageHandler is called exactly once
    		// per run(), with the caller's own context and handler.
    		this.controller.sendMessageHandler(result, this.context, this.handler);
    	}
	}
}
