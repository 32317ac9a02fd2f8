/*
 * Shares the given ShareList to WeChat Moments through ShareSDK as a webpage with a title, text
 * and URL. The image is added only when imgUrl is not empty. If the client check fails, a toast is
 * shown instead. Otherwise the activity is registered as the platform action listener and receives
 * the share callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public class WechatMomentsShareClickListener2 implements View.OnClickListener {
    final JobDetailActivityNewSecond activity;
    final ShareList shareList;

    public WechatMomentsShareClickListener2(JobDetailActivityNewSecond activity, ShareList shareList) {
        super();
        this.activity = activity;
        this.shareList = shareList;
    }

    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        if (!TextUtils.isEmpty(shareList.imgUrl))
            sp.setImageUrl(shareList.imgUrl);
        // SHARE_WEBPAGE makes the URL set above the link target of the shared post.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechatMoments = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        if (wechatMoments.isClientValid()) {
            // The listener is attached before share is called so that the activity receives the
            // result callbacks for this share.
            wechatMoments.setPlatformActionListener(activity);
            wechatMoments.share(sp);
        } else {
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
