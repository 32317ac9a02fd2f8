/*
 * Runs CommonDao.postAsync on a MyThread. The reply is delivered through the given
 * CommonDao$AsyncEvent instead of a Handler message, so the controller is stored but not called.
 */
package unnamed;

import android.content.Context;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.dao.CommonDao$AsyncEvent;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public class PostAsyncThread extends MyThread {
	final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class responseType;
    final CommonDao$AsyncEvent event;
    
    public PostAsyncThread(final CommonController controller, final String url, final LinkedHashMap params, final Context context, final Class responseType, final CommonDao$AsyncEvent event) {
        this.controller = controller;
        this.url = url;
        this.params = params;
        this.context = context;
        this.responseType = responseType;
        this.event = event;
    }
	@Override
	public void run(){
		try {
    		// No sendMessageHandler call follows here; if postAsync throws, the exception is
    		// dropped with no log and no message.
    		CommonDao.postAsync(this.url, this.params, this.context, this.responseType, this.event);
    	}
    	catch (Exception e) { }
	}
}
