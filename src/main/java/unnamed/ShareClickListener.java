/*
 * On click, builds a share payload from the settings fragment's share resource and hands it to the
 * fragment's share dialog. If the resource has not loaded, a "no data, try again later" toast is
 * shown instead. Exceptions while building are caught and printed.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.fragment.SettingFragment;
import dy.util.MentionUtil;

public class ShareClickListener implements android.view.View.OnClickListener {
    final SettingFragment fragment;

    public ShareClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (SettingFragment.getShareResource(fragment) == null) {
                MentionUtil.showToast(fragment.activity, "暂无数据，稍后重试");
            } else {
                ShareList shareList = new ShareList();
                shareList.title = SettingFragment.getShareResource(fragment).list.title;
                shareList.url = SettingFragment.getShareResource(fragment).list.url;
                shareList.content_text = SettingFragment.getShareResource(fragment).list.content;
                // The share image is a fixed address and is not taken from the share resource.
                shareList.imgUrl = "http://img.example/img/main/index/fxlogo.png";
                // content joins title and url with spaces. For example, title "Jobs" and url "u"
                // give "Jobs u ", including the trailing space.
                shareList.content = (new StringBuilder()).append(SettingFragment.getShareResource(fragment).list.title).append(" ").append(SettingFragment.getShareResource(fragment).list.url).append(" ").toString();
                SettingFragment.showShareDialogFor(fragment, shareList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
