/*
 * Renders a loaded topic into the detail screen's header. It first stores the response on the
 * activity, where the click and result handlers read it later. On success it fills the avatar,
 * author, age text, optional title, body, the three counters and the like icon, and appends one
 * inflated image view per photo. On failure it shows the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import dy.bean.TopicDetailResp;
import dy.job.R;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public class TopicLoadHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicLoadHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TopicDetailActivity.setTopicDetail(activity,(TopicDetailResp) msg.obj);
		if (TopicDetailActivity.getTopicDetail(activity).success == 1) {
			activity.imageLoader.displayImage(TopicDetailActivity.getTopicDetail(activity).list.logo, TopicDetailActivity.getHeaderAvatar(activity), TopicDetailActivity.getImageOptions(activity));
			TopicDetailActivity.getHeaderTitleView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.user_name);
			TopicDetailActivity.getHeaderSubView(activity).setText(" 发布于 " + TopicDetailActivity.getTopicDetail(activity).list.add_time_show + "前");
			// An empty or null title hides the date view; otherwise the title is shown in it.
			if (TextUtils.isEmpty(TopicDetailActivity.getTopicDetail(activity).list.title)) {
				TopicDetailActivity.getHeaderDateView(activity).setVisibility(View.GONE);
			} else {
				TopicDetailActivity.getHeaderDateView(activity).setVisibility(View.VISIBLE);
				TopicDetailActivity.getHeaderDateView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.title);
			}
			TopicDetailActivity.getHeaderCountView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.content);
			// The custom text size is applied only when count_good is non-empty, so an empty
			// counter keeps the view's default size.
			TopicDetailActivity.getShareCountView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.count_good+"");
			if(!TextUtils.isEmpty(TopicDetailActivity.getTopicDetail(activity).list.count_good)){
				TopicDetailActivity.getShareCountView(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
			}
			// A good_for_me of 1 selects the praised drawable, the same value
			// TopicGoodResultHandler writes after a successful like.
			if (TopicDetailActivity.getTopicDetail(activity).list.good_for_me == 1) { 
				TopicDetailActivity.getPraiseIcon(activity).setImageResource(R.drawable.praised);
			} else {
				TopicDetailActivity.getPraiseIcon(activity).setImageResource(R.drawable.praise);
			}
			// Counters go by the fields as named: count_share fills the comment-count view and
			// count_review fills the praise-count view. TopicCommentResultHandler later overwrites
			// the praise-count view with the review list size.
			TopicDetailActivity.getCommentCountView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.count_share+"");
			TopicDetailActivity.getPraiseCountView(activity).setText(TopicDetailActivity.getTopicDetail(activity).list.count_review+"");
			if(!TextUtils.isEmpty(TopicDetailActivity.getTopicDetail(activity).list.count_review)){
				TopicDetailActivity.getPraiseCountView(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
			}

			// Each photo gets its own inflated header_image_view, sized by a
			// TopicPhotoLoadingListener. The views are appended without clearing, so a second
			// successful load adds another set.
			if (TopicDetailActivity.getTopicDetail(activity).list.photo != null) {
				for(int i=0;i<TopicDetailActivity.getTopicDetail(activity).list.photo.size();i++){
					
					View imageView=activity.getLayoutInflater().inflate(R.layout.header_image_view, null);
					
					ImageView photoView=(ImageView) imageView.findViewById(R.id.topic_header_photo);
					activity.imageLoader.displayImage(TopicDetailActivity.getTopicDetail(activity).list.photo
							.get(i).photo, photoView, TopicDetailActivity.getImageOptions(activity),new TopicPhotoLoadingListener(this,photoView));
					TopicDetailActivity.getHeaderLayoutOne(activity).addView(imageView);
				}

			}
			
		} else {
			MentionUtil.showToast(activity, TopicDetailActivity.getTopicDetail(activity).error);
		}
	}

}
