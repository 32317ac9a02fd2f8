/*
 * Shares an invitation to QQ through ShareSDK. It fills the share parameters with a fixed title
 * and the share list's content and registers the settings fragment as the result listener. It then
 * starts the share and closes the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.fragment.SettingFragment;

public class QQShareListener implements View.OnClickListener
{
    final SettingFragment fragment;
    final ShareList shareList;

    public QQShareListener(SettingFragment fragment,ShareList shareList){
        this.fragment=fragment;
        this.shareList=shareList;
    }

    public void onClick(View paramView)
    {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("邀请");
        shareParams.setText(shareList.content);
        Platform qqPlatform = ShareSDK.getPlatform(fragment.activity, QQ.NAME);
        // The fragment hears the result and counts the share.
        qqPlatform.setPlatformActionListener((PlatformActionListener)fragment);
        qqPlatform.share(shareParams);
        // The share dialog is cancelled right after share() is called, and the outcome is reported
        // to the fragment, not here.
        SettingFragment.getShareDialog(fragment).cancel();
    }
}
