/*
 * Shares the given ShareList to QQ through ShareSDK when the QQ client is valid, with the activity
 * receiving the platform callbacks. Otherwise it shows a toast saying QQ is not installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public class QQShareListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;
    final ShareList shareList;

    public QQShareListener2(JobDetailActivityNewFrist activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        cn.sharesdk.framework.Platform.ShareParams sp = new cn.sharesdk.framework.Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);
        // This later setText replaces content_text, so QQ receives content. ShareClickListener2
        // builds content from the title and url; e.g. title T and url U give "T U ".
        sp.setText(shareList.content);
        sp.setImageUrl(shareList.imgUrl);
        Platform Qzone_Platform = ShareSDK
                .getPlatform(activity, QQ.NAME);
        if (Qzone_Platform.isClientValid()) {
            Qzone_Platform.setPlatformActionListener(activity);
            Qzone_Platform.share(sp);
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }

    }
}
