package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Calls CommonDao.postTopic on a MyThread with both a list of items and a parameter map, then
 * forwards the outcome to the controller's sendMessageHandler with the caller's context and
 * Handler.
 */
public class PostTopicThread extends MyThread {
	final CommonController controller;
    final String url;
    final Context context;
    final List items;
    final LinkedHashMap params;
    final Class responseType;
    final Handler handler;
    
    public PostTopicThread(final CommonController controller, final String url, final Context context, final List items, final LinkedHashMap params, final Class responseType, final Handler handler) {
        this.controller = controller;
        this.url = url;
        this.context = context;
        this.items = items;
        this.params = params;
        this.responseType = responseType;
        this.handler = handler;
    }
	@Override
	public void run(){
		Object result = null;
		try {
    		// The fields are read here without this, but they are the same final values set in the
    		// constructor; on any exception result stays null.
    		result = CommonDao.postTopic(url, context, items, params, responseType);
        }
    	catch (Exception e) { } finally {
        	// In finally, so the caller's handler receives either the parsed response or null
        	// after a failure, once per run().
        	this.controller.sendMessageHandler(result, this.context, this.handler);
        }
	}
}
