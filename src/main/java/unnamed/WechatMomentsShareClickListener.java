/*
 * Shares a prepared payload to WeChat Moments through ShareSDK. On click it copies the title,
 * content text, url and image url into webpage-type share params, gets the Moments platform for
 * the fragment's activity, sets the result listener and starts the share.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.fragment.SettingFragment;

public class WechatMomentsShareClickListener implements android.view.View.OnClickListener {
    final ShareList shareList;
    final SettingFragment fragment;

    public WechatMomentsShareClickListener(SettingFragment fragment, ShareList shareList) {
        this.fragment = fragment;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View view) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        // The text comes from content_text; the combined title-and-url content string is not used
        // here.
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        sp.setImageUrl(shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The settings fragment must implement PlatformActionListener, or the cast below throws
        // before any share starts.
        Platform wechatmoments = ShareSDK.getPlatform(fragment.activity, WechatMoments.NAME);
        // The fragment hears the result and counts the share.
        wechatmoments.setPlatformActionListener((PlatformActionListener) fragment);
        wechatmoments.share(sp);
    }

}
