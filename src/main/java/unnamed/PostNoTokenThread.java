package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

/**
 * Posts through CommonDao.postNoToken on a MyThread, then passes the outcome to the controller's
 * sendMessageHandler with the caller's context and Handler. A failure leaves the result null, and
 * null is forwarded too.
 */
public class PostNoTokenThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final Handler handler;
    
    public PostNoTokenThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final Handler handler) {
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
    		result = CommonDao.postNoToken(this.url, this.params, this.context, this.responseType);
        }catch(Exception e){
        	// Unlike the other post threads, the exception is printed to standard output before
        	// being dropped.
        	System.out.println("e=="+e);
        } finally {
        	// Runs in finally, so the result, or null after a failure, is forwarded whether or not
        	// the call threw.
        	this.controller.sendMessageHandler(result, this.context, this.handler);
        }
	}
}
