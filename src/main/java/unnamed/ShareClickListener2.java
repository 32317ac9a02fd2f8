/*
 * Builds a ShareList from the job's own shareList and passes it to showShareDialog. Nothing
 * happens when the detail, its list or its shareList is null.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public class ShareClickListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public ShareClickListener2(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (JobDetailActivityNewFrist.getJobDetail(activity) != null && JobDetailActivityNewFrist.getJobDetail(activity).list != null
                && JobDetailActivityNewFrist.getJobDetail(activity).list.shareList != null) {
            ShareList shareList = new ShareList();
            shareList.title = JobDetailActivityNewFrist.getJobDetail(activity).list.shareList.title;
            shareList.url = JobDetailActivityNewFrist.getJobDetail(activity).list.shareList.url;
            // content_text takes the source content, while content is rebuilt from title and url;
            // e.g. title T and url U give "T U ". QQShareListener2 sends content, while the QZone
            // and WeChat listeners send content_text.
            shareList.content_text = JobDetailActivityNewFrist.getJobDetail(activity).list.shareList.content;
            // imgUrl is a fixed logo address here and is never empty, so the WeChat listeners
            // always set an image.
            shareList.imgUrl = "http://img.jobshare.example/Public/img/fxlogo.png";
            shareList.content = JobDetailActivityNewFrist.getJobDetail(activity).list.shareList.title + " " + JobDetailActivityNewFrist.getJobDetail(activity).list.shareList.url + " ";
            JobDetailActivityNewFrist.showShareDialog(activity, shareList);
        }
    }
}
