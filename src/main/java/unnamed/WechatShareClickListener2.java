/*
 * Shares the job's ShareList to WeChat friends through ShareSDK as a webpage share, using its
 * title, content_text and url. It sends only when the WeChat client checks valid, with the
 * activity registered as action listener. Otherwise it toasts that WeChat is not installed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public class WechatShareClickListener2 implements View.OnClickListener{
    final JobDetailActivityNewSecond activity;
    final ShareList shareList;

    public WechatShareClickListener2(JobDetailActivityNewSecond activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        // The image url is set only when non-empty, so a null or empty imgUrl leaves that
        // parameter unset.
        if(!TextUtils.isEmpty(shareList.imgUrl)){
            sp.setImageUrl(shareList.imgUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(activity, Wechat.NAME);
        if(weixin.isClientValid()){
            weixin.setPlatformActionListener(activity);
            weixin.share(sp);
        }else{
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
