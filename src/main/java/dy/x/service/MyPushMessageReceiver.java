/*
 * On any broadcast it receives while a user is logged in, sends this device's push registration ID
 * and the platform name to the server without a progress dialog; the reply goes to a
 * PushMessageHandler.
 */
package dy.x.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.util.XiaoMeiApi;

import java.util.LinkedHashMap;

import unnamed.PushMessageHandler;

/**
 * 推送服务的广播接收者：收到推送服务的通知时，把本机的推送注册号报给服务器（已登录时）。
 */
public class MyPushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!SharedPreferenceUtil.isLogin(context)) {
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("push_id", JPushInterface.getRegistrationID(context));
		params.put("platform", "android");
		// Passes the application context rather than the receiver's context, which is not meant to
		// be used after onReceive returns.
		CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.UPDATEPUSHINFO, params,
				context.getApplicationContext(), new PushMessageHandler(this), BaseBean.class);
	}
}
