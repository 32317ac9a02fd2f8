/*
 * getSchemeSpecificPart drops the package: scheme, so the event posted on the default EventBus
 * carries the bare package name.
 */
package dy.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

/**
 * 系统广播：有应用装好了（data 为 package:包名），转成 EventBus 事件，应用列表据此把该项改成“领奖”。
 */
public class PackageAddedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		EventBus.getDefault().post(new AppEvent$OnPkgAddedEvent(intent.getData().getSchemeSpecificPart()));
	}
}
