/*
 * List adapter for the topic view's TopicListItem rows. It inflates or reuses a row, looks up its
 * child views through ViewHolder, and shows or hides the highlight label, the view and review
 * counters, and the photo depending on which fields are empty. Photos load through the topic
 * view's image loader, with a new TopicListImageListener for each bind that sizes the image and
 * fades it in. An item with a null topic_id is drawn as the load-more row instead of a topic.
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
import dy.view.TopicNewView2;

import java.util.List;

public class TopicListAdapter3 extends ArrayAdapter<TopicListItem>{


    /**
     * Taken from the Activity in the constructor, so the context passed in must be an Activity;
     * otherwise the cast throws ClassCastException.
     */
    LayoutInflater inflater;
    int layoutResId;
    final TopicNewView2 topicView;
    
    public TopicListAdapter3(TopicNewView2 topicView, Context context, int resource,
            List objects) {
        super(context, resource, objects);
        this.topicView = topicView;
        // Kept so that getView inflates the same layout resource that was passed to ArrayAdapter.
        this.layoutResId = resource;
        inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicListItem item = getItem(position);
        // Recycled rows keep their earlier visibility and text, so each branch below sets both the
        // shown and the hidden state explicitly.
        if(convertView == null){
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        TextView category = ViewHolder.get(convertView, R.id.category);
        TextView description = ViewHolder.get(convertView, R.id.description);
        TextView countReview = ViewHolder.get(convertView, R.id.count_review);
        TextView countView = ViewHolder.get(convertView, R.id.count_view);
        TextView light = ViewHolder.get(convertView, R.id.light);
        LinearLayout countViewLayout = ViewHolder.get(convertView, R.id.count_view_layout);
        LinearLayout countReviewLayout = ViewHolder.get(convertView, R.id.count_review_layout);
        ImageView photo = ViewHolder.get(convertView, R.id.photo);
        // The light label is shown only when shareList exists and its title is non-empty;
        // otherwise it is hidden.
        if(item.shareList != null){
            if(TextUtils.isEmpty(item.shareList.title)){
                light.setVisibility(View.GONE);
            }else{
                light.setVisibility(View.VISIBLE);
                light.setText(item.shareList.title);
            }
        }else{
            light.setVisibility(View.GONE);
        }
        if(item != null){
            // The counters are strings. A null or "" value hides the whole counter layout; any
            // other value, including "0", is shown.
            if(TextUtils.isEmpty(item.count_view)){
                countViewLayout.setVisibility(View.GONE);
            }else{
                countViewLayout.setVisibility(View.VISIBLE);
                countView.setText(item.count_view);
            }
            if(TextUtils.isEmpty(item.count_review)){
                countReviewLayout.setVisibility(View.GONE);
            }else{
                countReviewLayout.setVisibility(View.VISIBLE);
                countReview.setText(item.count_review);
            }
        }
        category.setText(item.category);
        description.setText(item.description);
        if(!TextUtils.isEmpty(item.photo)){
            photo.setVisibility(View.VISIBLE);
            // A new listener is created on every bind, so its list of faded URLs starts empty each
            // time this row is bound.
            TopicNewView2.getImageLoader(topicView).displayImage(item.photo, photo, TopicNewView2.getImageOptions(topicView), new TopicListImageListener(TopicListAdapter3.this, photo, item));
        }else{
            photo.setVisibility(View.GONE);
        }
        // A null topic_id marks the placeholder item. Its row hides topic_item and shows
        // load_more, and if the view is in the refreshing state, showing this row calls the view's
        // reloadData.
        if(item.topic_id == null){
            if(TopicNewView2.isRefreshing(topicView)){
                TopicNewView2.reloadData(topicView);
            }
            convertView.findViewById(R.id.topic_item).setVisibility(View.GONE);
            convertView.findViewById(R.id.load_more).setVisibility(View.VISIBLE);
        }else{
            convertView.findViewById(R.id.topic_item).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.load_more).setVisibility(View.GONE);
        }
        return convertView;
    }
    
}
