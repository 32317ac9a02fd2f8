package dy.util;

import android.content.Context;
import android.os.Handler;

/**
 * 请求结果在主线程间传递时的载体：结果对象 o、要转交的 handler 和发起请求的 context。
 */
public class MessageMedel {

	public Handler handler;

	public Object o;

	public Context context;
}
