/*
 * Turns update-check results into splash-screen actions keyed by an integer event type: 0 and 2
 * call closeUpdate, 1 shows a dialog with install and cancel, 3 shows a dialog with install only,
 * and 4 hands the download to UpdateService. The dialogs get listeners that keep this handler as
 * owner and reach the activity through it.
 */
package unnamed;

import android.content.Intent;

import dy.activity.SplashActivity;
import dy.util.ApkUpdate.UpdateClickEvent;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;
import dy.x.service.UpdateService;

public class UpdateEventHandler implements UpdateClickEvent {

	final SplashActivity activity;
	public UpdateEventHandler(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void eventType(final int eventType, final String url, final String version) {
		switch (eventType) {
		case 0:
		case 2:
			SplashActivity.closeUpdate(activity);
			break;
		case 1:
			// The updating flag is false here but true for case 3, whose dialog offers no cancel
			// button.
			SplashActivity.setUpdating(activity, false);
			try {
				activity.myDialog = new SplashMyDialog(activity, "更新通知", version,
						new InstallClickListener(this, url), new UpdateCancelClickListener(this));
				// Not cancelable, so Back does not dismiss it by default; UpdateKeyListener
				// handles Back by dismissing and closing the update.
				activity.myDialog.setCancelable(false);
				activity.myDialog.setOnKeyListener(new UpdateKeyListener(this));
				activity.myDialog.show();
			} catch (Exception e) {
				// A failure building or showing the dialog is only printed; nothing else happens
				// for this event.
				e.printStackTrace();
			}
			break;
		case 3:
			// 只有安装按钮，返回键直接退出应用
			SplashActivity.setUpdating(activity, true);
			try {
				// Replaces the activity's new-update dialog, which ExitKeyListener and
				// InstallNewDialogClickListener later look up again through getNewUpdateDialog.
				SplashActivity.setNewUpdateDialog(activity, new SplashMyDialogNew(activity, "更新通知", version,
						new InstallNewDialogClickListener(this, url)));
				SplashActivity.getNewUpdateDialog(activity).setCancelable(false);
				SplashActivity.getNewUpdateDialog(activity).setOnKeyListener(new ExitKeyListener(this));
				SplashActivity.getNewUpdateDialog(activity).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 4:
			// 交给后台服务下载更新
			try {
				Intent intent = new Intent(activity,
						UpdateService.class);
				intent.putExtra("update_url", url);
				intent.putExtra("update_version", version);
				// closeUpdate runs after startService and is skipped if starting the service
				// throws.
				activity.startService(intent);
				
				SplashActivity.closeUpdate(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Any other event type is ignored.
		default:
			break;
		}
	}
}
