/*
 * Shares the job's ShareList to QQ through ShareSDK. It fills share parameters from the list, and
 * if the QQ client is usable, it registers the activity as the platform action listener and
 * shares. Otherwise it shows a toast saying QQ is not installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public class QQShareClickListener implements View.OnClickListener{
    final JobDetailActivityNewSecond activity;
    final ShareList shareList;

    public QQShareClickListener(JobDetailActivityNewSecond activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(shareList.title);
        sp.setText(shareList.content_text);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);//这是qq分享url
        sp.setText(shareList.content);
        sp.setImageUrl(shareList.imgUrl);
        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        // isClientValid gates the share, so no share request is made when the client check fails.
        if(qq.isClientValid()){
            qq.setPlatformActionListener(activity);
            qq.share(sp);
        }else{
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
