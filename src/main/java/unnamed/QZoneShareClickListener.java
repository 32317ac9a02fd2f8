/*
 * Shares the job's ShareList to QZone through ShareSDK. Title, content_text, the url as both url
 * and title url, a fixed comment and the image url go into the share parameters. The share runs
 * only when the client checks valid, with the activity as action listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public class QZoneShareClickListener implements View.OnClickListener{
    final JobDetailActivityNewSecond activity;
    final ShareList shareList;
    public QZoneShareClickListener(JobDetailActivityNewSecond activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(shareList.title);
        params.setText(shareList.content_text);
        params.setUrl(shareList.url);
        params.setTitleUrl(shareList.url);//这是qq分享url
        params.setComment("推荐");
        params.setImageUrl(shareList.imgUrl);
        Platform weibo = ShareSDK.getPlatform(activity, QZone.NAME);
        if(weibo.isClientValid()){
            weibo.setPlatformActionListener(activity);
            weibo.share(params);
        }else{
            // Without a valid client the user gets a toast saying QQ is not installed, and nothing
            // is shared.
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
