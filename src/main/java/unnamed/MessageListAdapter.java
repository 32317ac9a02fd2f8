/*
 * Renders MessageListItem rows for the message list, recycling views and finding child views
 * through ViewHolder.get. Every row first gets its title, content, time and logo. A row with a
 * null id is a load-more placeholder: it triggers reloadMessages and shows the more indicator.
 * Other rows show the message container, get colours by read state, and get click and long-click
 * listeners.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.job.MessageListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<MessageListItem> {
    final MessageListActtivity activity;
    LayoutInflater inflater;
    int layoutResId;

    public MessageListAdapter(MessageListActtivity activity, Context context, int layoutResId,List objects) {
        super(context, layoutResId, objects);

        this.activity = activity;
        this.layoutResId = layoutResId;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MessageListItem item = getItem(position);

        if (null == convertView) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        final TextView title = ViewHolder.get(convertView, R.id.item_message_title);
        FrameLayout fl = ViewHolder.get(convertView, R.id.item_message);
        TextView content = ViewHolder.get(convertView, R.id.item_message_content);
        TextView add_time = ViewHolder.get(convertView, R.id.item_message_add_time);
        ImageView logo = ViewHolder.get(convertView, R.id.item_message_logo);

        // TextUtils.isEmpty is true for both null and "", so either case falls back to
        // circle_title.
        if (TextUtils.isEmpty(item.title)) {
            title.setText(item.circle_title);
        } else {
            title.setText(item.title);
        }

        content.setText(item.content);
        add_time.setText(item.add_time);
        MessageListActtivity appActivity = (MessageListActtivity) activity;
        appActivity.imageLoader.displayImage(item.logo, logo, MessageListActtivity.getImageOptions(activity));

        // Both branches set both container visibilities, so a recycled row does not keep its
        // previous state. reloadMessages runs on every bind of the placeholder row, not just once.
        if (item.id ==null){
            MessageListActtivity.reloadMessages(activity);
            convertView.findViewById(R.id.item_message_container).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_more).setVisibility(View.VISIBLE);
        }else {
            convertView.findViewById(R.id.item_message_container).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_more).setVisibility(View.GONE);

            // Only the exact string "1" counts as read. Read rows use text_nav_bg for the title
            // and other rows use text_common_bt, while the content colour is the same in both.
            if (item.is_read.equals("1")){
                title.setTextColor(activity.getResources().getColor(R.color.text_nav_bg));
                content.setTextColor(activity.getResources().getColor(R.color.text_article_type));
            }else {
                title.setTextColor(activity.getResources().getColor(R.color.text_common_bt));
                content.setTextColor(activity.getResources().getColor(R.color.text_article_type));
            }

            // Both listeners are recreated on each bind, so they hold the current item and
            // position of the recycled view.
            fl.setOnClickListener(new MessageItemClickListener(this,item,position));

            fl.setOnLongClickListener(new MessageItemLongClickListener(this, position, item));
        }

        return convertView;
    }
}
