/*
 * Wraps a payload, a Context and a target Handler into a MessageMedel and posts it through one of
 * two internal handlers, so subclasses can hand back any result, or its absence, through the
 * single call sendMessageHandler.
 */
package dy.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import dy.util.MessageMedel;

import unnamed.FinishActivityHandler;
import unnamed.MessageForwardHandler;
import unnamed.NetworkErrorHandler;

public class BaseController {

	/** 观察者执行类 */
	private Handler defaultHandler = new NetworkErrorHandler(this);
	
	private Handler objectHandler = new MessageForwardHandler(this);

	public BaseController() {
		if (defaultHandler == null) {
			defaultHandler = new FinishActivityHandler(this);
		}
	}

	private void sendWithObject(Context context, Object emptyText, Handler handler) {
		MessageMedel messageMedel = new MessageMedel();
		messageMedel.handler = handler;
		messageMedel.o = emptyText;
		messageMedel.context = context;
		// Message.obtain takes a pooled Message. obj carries the whole MessageMedel, so the
		// receiving handler reads the target handler, payload and context from that one object.
		Message message = Message.obtain();
		message.obj = messageMedel;
		objectHandler.sendMessage(message);
	}


	private void sendWithDefault(Context context, Handler handler) {
		MessageMedel messageMedel = new MessageMedel();
		messageMedel.handler = handler;
		messageMedel.context = context;
		Message message = Message.obtain();
		message.obj = messageMedel;
		defaultHandler.sendMessage(message);
	}
	
	/**
	 * A null payload takes the defaultHandler route with defaultHandler itself as the target, so
	 * the caller's handler is not used. A non-null payload goes through objectHandler and carries
	 * the caller's handler.
	 */
	public void sendMessageHandler(Object emptyText, Context context, Handler handler) {
		if (emptyText == null) {
			sendWithDefault(context, defaultHandler);
		}else{
			sendWithObject(context, emptyText, handler);
		}
	};
	
}
