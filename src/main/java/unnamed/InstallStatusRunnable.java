/*
 * Runs off the main thread and sets each app item's t_install flag. The flag is 2 if the package
 * is installed, else 3 if its download file exists, else 0. It then tells the list adapter to
 * refresh.
 */
package unnamed;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.job.AppTuiActivity;

class InstallStatusRunnable implements Runnable {
	final AppsHandler handler;
	
	InstallStatusRunnable(AppsHandler handler){
		this.handler=handler;
	}
	
	@Override
	public void run() {
		for (int i = 0; i < AppTuiActivity.getAllItems(handler.activity).size(); i++) {
			// The installed check comes first, so an installed app that still has a leftover
			// download file gets 2, not 3.
			if (ApkUtils.isInstalled(handler.activity,
					((AppsItem) AppTuiActivity.getAllItems(handler.activity).get(i)).pkg)) {
				((AppsItem) AppTuiActivity.getAllItems(handler.activity).get(i)).t_install = 2;
			} else if (ApkUtils.getDownloadFile((AppsItem) AppTuiActivity.getAllItems(handler.activity).get(i))
					.exists()) {
				((AppsItem) AppTuiActivity.getAllItems(handler.activity).get(i)).t_install = 3;
			} else {
				((AppsItem) AppTuiActivity.getAllItems(handler.activity).get(i)).t_install = 0;
			}
		}
		handler.activity.pageItems.notifyDataSetChanged();
	}
}
