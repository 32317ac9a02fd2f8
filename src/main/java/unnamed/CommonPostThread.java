/*
 * Background thread that makes one blocking CommonDao.post with the stored URL, params, context
 * and response class. It then passes the result to the controller's sendMessageHandler along with
 * the stored context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public class CommonPostThread extends MyThread{

	private final CommonController controller;
	
    private final String url;
    private final LinkedHashMap params;
    private final Context context;
    private final Class responseClass;
    private final Handler handler;
    
    public CommonPostThread(CommonController controller,String url, LinkedHashMap params, Context context, Class responseClass, Handler handler){
    	super();
		this.controller = controller;
		this.url = url;
		this.params = params;
		this.context = context;
		this.responseClass = responseClass;
		this.handler = handler;
    }
	
	@Override
	public void run() {
		Object obj = null;
		try {
			try {
				obj = CommonDao.post(this.url, this.params, this.context, this.responseClass);
				Log.i( "TAG","坐标1"+"======" +this.params );
			} catch (Exception exception) {
				System.out.println("eeeeeeeeeee==="+exception.toString());
				// Any exception from the post or the log call leaves obj null.
				obj = null;
			}
		} finally {
			// Because this runs in finally, the handler is reached even after a failed post. In
			// that case obj is null, and the receiver has to cope with it.
			controller.sendMessageHandler(obj, this.context, this.handler);
		}
		
	}

	
}
