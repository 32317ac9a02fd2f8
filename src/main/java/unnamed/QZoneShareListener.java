/*
 * Shares to QZone through ShareSDK, sending the share list's title, text, link and image address
 * plus a fixed comment. The result is reported to the settings fragment.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.fragment.SettingFragment;

public class QZoneShareListener implements View.OnClickListener
{
    final SettingFragment fragment;
    final ShareList shareList;

    public QZoneShareListener(SettingFragment fragment,ShareList shareList){
        this.fragment=fragment;
        this.shareList=shareList;
    }

    public void onClick(View paramView)
    {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareList.title);
        shareParams.setText(shareList.content_text);
        // The same address fills both url and titleUrl.
        shareParams.setUrl(shareList.url);
        shareParams.setTitleUrl(shareList.url);
        shareParams.setComment("推荐");
        shareParams.setImageUrl(shareList.imgUrl);
        Platform qZone = ShareSDK.getPlatform(fragment.activity, QZone.NAME);
        // The fragment hears the result and counts the share.
        qZone.setPlatformActionListener((PlatformActionListener)fragment);
        // Unlike the QQ listener, this one leaves the share dialog open after sharing.
        qZone.share(shareParams);
    }
}
