/*
 * Builds a ShareList from the settings screen's loaded share resource and shows the share dialog
 * with it. If the resource has not been loaded yet, it shows a retry-later toast instead.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.SettingActivity;
import dy.util.MentionUtil;

public class SettingShareClickListener implements View.OnClickListener {
	private final SettingActivity activity;
	
	public SettingShareClickListener(final SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			if (SettingActivity.getShareResourse(activity) == null) {
				MentionUtil.showToast(activity, "暂无数据，稍后重试");
			} else {
				ShareList shareItem = new ShareList();
				shareItem.title = SettingActivity.getShareResourse(activity).list.title;
				shareItem.url = SettingActivity.getShareResourse(activity).list.url;
				shareItem.content_text = SettingActivity.getShareResourse(activity).list.content;
				shareItem.imgUrl = "http://img.jobapp.example/img/main/index/fxlogo.png";
				// Joins the title and url with spaces: title "T" and url "u" give "T u ", the
				// plain-text form that the QQ option sends.
				shareItem.content = SettingActivity.getShareResourse(activity).list.title
						+ " " + SettingActivity.getShareResourse(activity).list.url + " ";
				SettingActivity.showShareDialog(activity, shareItem);
			}
		} catch (Exception ex) {
			// Any exception, such as a null list on the resource, is printed and the click then
			// does nothing.
			ex.printStackTrace();
		}
	}	
}
