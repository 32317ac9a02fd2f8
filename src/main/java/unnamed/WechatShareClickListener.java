/*
 * Shares a prepared payload to a WeChat friend chat through ShareSDK. On click it fills
 * webpage-type share params from the payload's title, content text, url and image url, gets the
 * WeChat platform for the fragment's activity, registers the result listener and shares.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.fragment.SettingFragment;

public class WechatShareClickListener implements android.view.View.OnClickListener {
    final ShareList shareList;
    final SettingFragment fragment;

    public WechatShareClickListener(SettingFragment fragment, ShareList shareList) {
        this.fragment = fragment;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View view) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        // The text is content_text rather than the combined content string.
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        sp.setImageUrl(shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The settings fragment must implement PlatformActionListener, or the cast below throws
        // before sharing.
        Platform wechat = ShareSDK.getPlatform(fragment.activity, Wechat.NAME);
        // The fragment hears the result and counts the share.
        wechat.setPlatformActionListener((PlatformActionListener) fragment);
        wechat.share(sp);
    }

}
