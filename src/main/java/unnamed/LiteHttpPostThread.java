package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.List;

/**
 * Sends the item list through CommonDao.LiteHttp on a background thread and reports the result via
 * the controller.
 */
public class LiteHttpPostThread extends MyThread {
	final CommonController controller;
    final String url;
    final Context context;
    final List items;
    final Class responseType;
    final Handler handler;
    
    public LiteHttpPostThread(final CommonController controller, final String url, final Context context, final List items, final Class responseType, final Handler handler) {
        this.controller = controller;
        this.url = url;
        this.context = context;
        this.items = items;
        this.responseType = responseType;
        this.handler = handler;
    }
	@Override
	public void run(){
		Object result = null;
		try {
			// On any exception result stays null; finally still forwards it, and a null result
			// goes to the controller's default handler instead of this one.
			result = CommonDao.LiteHttp(this.url, this.context, this.items, this.responseType);
        }
    	catch (Exception e) { } finally {
    		this.controller.sendMessageHandler(result, this.context, this.handler);
    	}
	}
}
