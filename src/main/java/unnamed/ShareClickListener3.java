/*
 * Builds a ShareList from the loaded job's share data and hands it to the activity's share dialog.
 * If the detail, the list or the share data is null, the click does nothing.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public class ShareClickListener3  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	
	public ShareClickListener3(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (JobDetailActivityNewSecond.getJobDetail(activity) != null
				&& JobDetailActivityNewSecond.getJobDetail(activity)
						.list != null
				&& JobDetailActivityNewSecond.getJobDetail(activity)
						.list.shareList != null) {
			ShareList shareList = new ShareList();
			shareList.title = JobDetailActivityNewSecond.getJobDetail(activity)
					.list.shareList.title;
			shareList.url = JobDetailActivityNewSecond.getJobDetail(activity)
					.list.shareList.url;
			// The source's content becomes content_text, while content is rebuilt below as title,
			// space, url, space; for example, title T and url U give "T U ".
			shareList.content_text = JobDetailActivityNewSecond.getJobDetail(activity)
					.list.shareList.content;
			// The share image URL is fixed and does not come from the job.
			shareList.imgUrl = "http://img.shareapp.example/Public/img/fxlogo.png";
			shareList.content = JobDetailActivityNewSecond.getJobDetail(activity)
					.list.shareList.title
					+ " "
					+ JobDetailActivityNewSecond.getJobDetail(activity)
							.list.shareList.url
					+ " ";
			JobDetailActivityNewSecond.showShareDialogStatic(activity,shareList);
		}
		
	}

}
