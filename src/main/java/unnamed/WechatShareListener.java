/*
 * Shares the given ShareList to a WeChat friends chat through ShareSDK with the title,
 * content_text and url, with the activity as the platform action listener. When the WeChat client
 * is not valid it shows a toast saying WeChat is not installed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public class WechatShareListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;
    final ShareList shareList;

    public WechatShareListener(JobDetailActivityNewFrist activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        // A null or empty imgUrl skips setImageUrl, so the share is sent without an image url.
        if (!TextUtils.isEmpty(shareList.imgUrl)) {
            Log.i("aab", "a");
            sp.setImageUrl(shareList.imgUrl);
        }
        sp.setShareType(4);
        Platform wechatPlatform = ShareSDK.getPlatform(activity, Wechat.NAME);
        if (wechatPlatform.isClientValid()) {
            wechatPlatform.setPlatformActionListener(activity);
            wechatPlatform.share(sp);
        } else {
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
