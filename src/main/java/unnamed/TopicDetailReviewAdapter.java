/*
 * List adapter that draws each review of a topic, reading shared state from the owning detail
 * screen. getView reuses or inflates a row, then branches on the screen's latest review response.
 * With status 2 the row only hides its loading and tag views. Otherwise the row gets text, time
 * and avatar, plus a per-row click listener that puts the screen into reply mode for that
 * reviewer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.TopicDetailReviewItem;
import dy.job.R;
import dy.job.TopicDetailActivity;
import dy.util.ViewHolder;

import java.util.List;

public class TopicDetailReviewAdapter extends ArrayAdapter<TopicDetailReviewItem>{

	final TopicDetailActivity activity;
	LayoutInflater inflater;
	int layoutResId;
	
	public TopicDetailReviewAdapter(TopicDetailActivity activity,Context context, int resource,
			List<TopicDetailReviewItem> objects) {
		super(context, resource, objects);
		
		this.activity = activity;
		layoutResId = resource;
		// The context is cast to Activity, so callers must pass an Activity and not an application
		// context.
		inflater = ((Activity)context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicDetailReviewItem item = getItem(position);
		
		if (convertView == null){
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView contentText = ViewHolder.get(convertView, R.id.content);
		TextView time = ViewHolder.get(convertView, R.id.time);
		ImageView head = ViewHolder.get(convertView, R.id.head);
		
		// With status 2 a reused row keeps whatever text, avatar and listener it showed before.
		if (TopicDetailActivity.getLatestReview(activity).success == 2){
			convertView.findViewById(R.id.loading).setVisibility(View.GONE);
			convertView.findViewById(R.id.tag).setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.tag).setVisibility(View.GONE);
			// A topic id ending in "-1" hides the whole row, but its time, avatar and listener are
			// still set below.
			if (item.topic_id.endsWith("-1"))
				convertView.setVisibility(View.GONE);
			else {
				convertView.setVisibility(View.VISIBLE);
				// When is_reply is "1" the text reads name, @target, content. For example, A
				// replying to B with hi shows "A: @B:hi". Otherwise it shows "A: hi".
				contentText.setText(Html.fromHtml(item.is_reply != null && item.is_reply.equals("1") ? 
						"<font color=\"#454545\">" + item.from_user_name + ":" + " </font>" +
						"<font color=\"#717171\">@" + item.to_user_name + ":" + item.content
						: "<font color=\"#454545\">" + item.from_user_name + ":" + " </font>" +
						"<font color=\"#717171\">" + item.content));
			}
			
			time.setText(item.add_time);
			activity.imageLoader.displayImage(item.from_user_logo, head, TopicDetailActivity.getImageOptions(activity));
			
			convertView.setOnClickListener(new TopicDetailReviewClickListener(this, item));
		}
		return convertView;
	}

}
