/*
 * Adapter for the topic list in MyTopicListActtivity. An item whose topic_id is null is a
 * placeholder: drawing it calls reloadTopics and shows only the loading text. Other items fill the
 * title, author line, counts, like icon, avatar and optional photo, add one inline row per review,
 * and attach click and long-click listeners to the image frame. Rows are recycled, so each branch
 * resets every visibility and list it depends on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.job.MyTopicListActtivity;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class TopicListAdapter extends ArrayAdapter<TopicListItem> {
	final MyTopicListActtivity activity;
	LayoutInflater inflater;
	int layoutResId;

	public TopicListAdapter(MyTopicListActtivity acttivity, Context context,
			int layoutResId, List<TopicListItem> objects) {
		super(context, layoutResId, objects);
		this.activity = acttivity;
		this.layoutResId = layoutResId;
		// The inflater comes from the context cast to Activity, so the context passed in must be
		// an Activity.
		inflater = ((Activity) context).getLayoutInflater();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final TopicListItem item = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView tvPostTitle = ViewHolder
				.get(convertView, R.id.tvPostTitle);
		TextView tvName = ViewHolder.get(convertView, R.id.tvName);
		TextView tvPostContent = ViewHolder.get(convertView,
				R.id.tvPostContent);
		TextView tvPraise = ViewHolder.get(convertView, R.id.tvPraise);
		TextView tvShare = ViewHolder.get(convertView, R.id.tvShare);
		TextView tvReview = ViewHolder.get(convertView, R.id.tvReview);
		TextView tvMoreComment = ViewHolder.get(convertView,
				R.id.tvMoreComment);
		FrameLayout imvJob = ViewHolder.get(convertView,
				R.id.fl_topic_image);
		ImageView ivUserPic = ViewHolder.get(convertView,
				R.id.ivUserPic);
		ImageView ivPostImg = ViewHolder.get(convertView,
				R.id.ivPostImg);
		LinearLayout llComment = ViewHolder.get(convertView,
				R.id.llComment);
		LinearLayout llMoreComment = ViewHolder.get(convertView,
				R.id.llMoreComment);
		View v1 = ViewHolder.get(convertView, R.id.v1);
		if (item.topic_id == null) {
			MyTopicListActtivity.reloadTopics(activity); // 顺序 先执行此步
			convertView.findViewById(R.id.ll_contain_listitem).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.ll_contain_listitem).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.tv_loading).setVisibility(View.GONE);
			tvPostTitle.setText(item.shareList.title);
			// Builds the author line, e.g. name "A" and time "3小时" give "A 发布于 3小时前".
			tvName.setText(item.user_name + " 发布于 " + item.add_time_show + "前");
			tvPostContent.setText(item.description);
			tvPraise.setText(item.count_good + "");
			tvShare.setText(item.count_share + "");
			// Only good_for_me equal to 1 shows the selected like icon; any other value shows the
			// unselected one.
			if (item.good_for_me == 1) {
				tvPraise.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.ic_ge4_selected, 0, 0, 0);
			} else {
				tvPraise.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.ic_ge4_small_unselected, 0, 0, 0);
			}
			tvReview.setText(item.count_review + "");

			activity.imageLoader.displayImage(item.logo, ivUserPic,
					MyTopicListActtivity.getAvatarImageOptions(activity));
			// TextUtils.isEmpty is true for null as well as "", so in both cases the photo view is
			// hidden and no image is requested.
			if (!TextUtils.isEmpty(item.photo)) {
				ivPostImg.setVisibility(View.VISIBLE);
				activity.imageLoader.displayImage(item.photo, ivPostImg,
						MyTopicListActtivity.getAvatarImageOptions(activity));
			} else {
				ivPostImg.setVisibility(View.GONE);
			}
			// A recycled row still holds the review views of its earlier item; without this clear,
			// reviews would pile up across binds.
			llComment.removeAllViews();
			for (int i = 0, j = item.reviewList.list.size(); i < j; i++) {
				// Each review row is inflated with no parent and is attached by the addView call
				// below.
				View pniv = inflater.inflate(R.layout.item_post_inv, null);
				// The reviewer's name and the comment text go into two font spans, e.g. "A" and
				// "hi" render as "A: hi". The text is used as given, so any markup in names or
				// content is interpreted by Html.fromHtml.
				String content = "<font color=\"#454545\">"
						+ item.reviewList.list.get(i).from_user_name
						+ ": </font><font color=\"#717171\">"
						+ item.reviewList.list.get(i).content;
				TextView tvCommentContent = (TextView) pniv
						.findViewById(R.id.tvCommentContent);
				ImageView ivCommentUserPic = (ImageView) pniv
						.findViewById(R.id.ivCommentUserPic);
				tvCommentContent.setText(Html.fromHtml(content));
				activity.imageLoader.displayImage(
						item.reviewList.list.get(i).from_user_logo,
						ivCommentUserPic, MyTopicListActtivity.getPhotoImageOptions(activity));
				llComment.addView(pniv);
			}
			// count_review is a string, and an empty or null value hides both the divider and the
			// comment area.
			if (TextUtils.isEmpty(item.count_review)) {
				v1.setVisibility(View.GONE);
				llComment.setVisibility(View.GONE);
			} else {
				v1.setVisibility(View.VISIBLE);
				llComment.setVisibility(View.VISIBLE);
			}
			if (TextUtils.isEmpty(item.count_review)) {
				llMoreComment.setVisibility(View.GONE);
			} else if (Integer.parseInt(item.count_review) > 3) {
				llMoreComment.setVisibility(View.VISIBLE);
				tvMoreComment.setText("查看全部" + item.count_review + "条评论");
			} else {
				llMoreComment.setVisibility(View.GONE);
			}
			// New listeners are attached on every bind, so each carries this row's current item
			// and position.
			imvJob.setOnClickListener(new TopicItemClickListener(this, item, position));
			imvJob.setOnLongClickListener(new TopicItemLongClickListener(this, position, item));
		}
		return convertView;
	}

}
