/*
 * Lets the user name friends to @ in a share. showForResult opens a dialog with a text box, splits
 * what was typed into names, and passes them to the edit page's onResult under the "selected" key.
 * The platform set beforehand only changes the dialog title.
 */
package dy.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选要 @ 的好友。分享服务的替身不提供好友列表，所以由用户输入名字（空格或逗号分隔）；
 * 结果以 "selected"（名字表）交回编辑页。
 */
public class FollowListPage {

	private Platform platform;

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public void showForResult(Activity activity, Intent intent, final EditPage resultReceiver) {
		final EditText input = new EditText(activity);
		input.setHint("好友名字");
		new AlertDialog.Builder(activity)
				.setTitle(platform == null ? "@好友" : "@好友（" + platform.getName() + "）")
				.setView(input)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ArrayList<String> selected = new ArrayList<String>();
						// The split treats any run of whitespace, ASCII commas and full-width
						// commas as one separator, so "a, b，c" gives a, b and c. A leading
						// separator produces an empty first piece, which the check below drops.
						for (String name : input.getText().toString().split("[\\s,，]+")) {
							if (!TextUtils.isEmpty(name)) {
								selected.add(name);
							}
						}
						HashMap<String, Object> result = new HashMap<String, Object>();
						result.put("selected", selected);
						// Confirming with an empty box still calls onResult, with an empty list.
						// Cancel calls nothing.
						resultReceiver.onResult(result);
					}
				})
				.show();
	}
}
