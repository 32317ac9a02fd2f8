/*
 * Shares the given ShareList to QZone through ShareSDK with the title, content_text, url (also
 * used as the title url), a fixed comment and the image url. The activity is the platform action
 * listener, so share results go to it. When the client is not valid it shows a toast saying QQ is
 * not installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public class QZoneShareListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;
    final ShareList shareList;

    public QZoneShareListener2(JobDetailActivityNewFrist activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);
        sp.setComment("推荐");
        sp.setImageUrl(shareList.imgUrl);
        Platform QQSpacePlatform = ShareSDK.getPlatform(activity, QZone.NAME);
        if (QQSpacePlatform.isClientValid()) {
            QQSpacePlatform.setPlatformActionListener(activity);
            QQSpacePlatform.share(sp);
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
