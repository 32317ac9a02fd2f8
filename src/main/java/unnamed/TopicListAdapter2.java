/*
 * Binds TopicListItem rows for a TopicHotView2. Each row shows the category, description, view and
 * review counts, an optional share title and an optional photo loaded with a
 * TopicHotImageListener. An item with a null topic_id is a placeholder: it shows rlAdd instead of
 * the content and calls view.getData() while the refreshing flag is set.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.util.ViewHolder;
import dy.view.TopicHotView2;

import java.util.List;

public class TopicListAdapter2 extends ArrayAdapter<TopicListItem> {
	
	final TopicHotView2 view;
	LayoutInflater inflater;
	int itemLayout;

	public TopicListAdapter2(TopicHotView2 view , Context context, int resource,
			List<TopicListItem> objects) {
		super(context, resource, objects);
		this.view = view;
		this.itemLayout = resource;
		// The inflater is taken by casting the context, so the context must be an Activity.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicListItem item = getItem(position);

		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}

		TextView tvCategory = ViewHolder.get(convertView, R.id.tvCategory);
		TextView tvDescription = ViewHolder.get(convertView, R.id.tvDescription);
		
		// 评论次数
		TextView tvReviewCount = ViewHolder.get(convertView, R.id.tvReviewCount);
		TextView tvViewCount = ViewHolder.get(convertView, R.id.tvViewCount);
		TextView tvShareTitle = ViewHolder.get(convertView, R.id.tvShareTitle);
		
		ImageView ivPhoto = ViewHolder.get(convertView, R.id.ivPhoto);
		LinearLayout lLayViewCount = ViewHolder.get(convertView, R.id.lLayViewCount);
		LinearLayout lLayReviewCount = ViewHolder.get(convertView, R.id.lLayReviewCount);
		
		
		// A null shareList or an empty title hides the share title; otherwise the title is shown
		// and set.
		if(item.shareList != null){
			if(TextUtils.isEmpty(item.shareList.title)){
				tvShareTitle.setVisibility(View.GONE);
			}else {
				tvShareTitle.setVisibility(View.VISIBLE);
				tvShareTitle.setText(item.shareList.title);
			}
		} else {
			tvShareTitle.setVisibility(View.GONE);
		}
		
		// Each count's container is shown only when its string is non-empty.
		if(item != null){
			if(TextUtils.isEmpty(item.count_view)){
				lLayViewCount.setVisibility(View.GONE);
			} else {
				lLayViewCount.setVisibility(View.VISIBLE);
				// 设置浏览次数
				tvViewCount.setText(item.count_view);
			}
			
			if(TextUtils.isEmpty(item.count_review)){
				lLayReviewCount.setVisibility(View.GONE);
			} else {
				lLayReviewCount.setVisibility(View.VISIBLE);
				// 设置评论次数
				tvReviewCount.setText(item.count_review);
			}
			
		}

		tvCategory.setText(item.category);
		tvDescription.setText(item.description);
		// The counts are written again whatever their visibility, so an empty count leaves a
		// hidden container holding empty text.
		tvViewCount.setText(item.count_view);
		tvReviewCount.setText(item.count_review);
		// The photo is hidden when empty, so a recycled row does not show an earlier item's image.
		if (!TextUtils.isEmpty(item.photo)) {
			ivPhoto.setVisibility(View.VISIBLE);
			TopicHotView2.getImageLoader(view).displayImage(item.photo, ivPhoto,
					TopicHotView2.getImageOptions(view),
					new TopicHotImageListener(this, ivPhoto, item));
		} else {
			ivPhoto.setVisibility(View.GONE);
		}
		
		// getData runs only while TopicHotView2.isRefreshing is true; TopicHandler sets that flag
		// to true on each response it handles.
		if (item.topic_id == null) {
			if (TopicHotView2.isRefreshing(view)) {
				view.getData();
			}
			// Both root layouts are set in each branch, because a recycled row may last have shown
			// the other kind.
			convertView.findViewById(R.id.rlPositionRoot).setVisibility(View.GONE);
			convertView.findViewById(R.id.rlAdd).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.rlPositionRoot).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.rlAdd).setVisibility(View.GONE);
		}

		return convertView;

	}
}
