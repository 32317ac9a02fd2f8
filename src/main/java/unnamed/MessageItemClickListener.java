/*
 * Sends a tap on a message row to a screen chosen by the item's link_type; topic, interview, url
 * and item each open a different activity. Every bundle carries the row position under
 * currentPosition. Topic and item pass link_id under topicId, interview passes it under
 * interview_id, and url passes the title and url instead. Any other link_type does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.bean.MessageListItem;
import dy.job.SubscribeDetailActivity;
import dy.job.TopicDetailActivity;
import dy.job.UrlCircleActivity;
import dy.job.UrlFragmentActivity;

class MessageItemClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    final MessageListItem item;
    final int position;

    MessageItemClickListener(MessageListAdapter adapter, final MessageListItem item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // equals is called on link_type itself, so each item must carry a non-null link_type.
        if (item.link_type.equals("topic")) {
            Bundle bundle = new Bundle();
            //资讯
            bundle.putString("topicId", item.link_id);
            bundle.putInt("currentPosition", position);
            adapter.activity.openActivity(TopicDetailActivity.class, bundle);
        } else if (item.link_type.equals("interview")) {
            Bundle bundle = new Bundle();
            //面试
            bundle.putString("interview_id", item.link_id);
            bundle.putInt("currentPosition", position);
            adapter.activity.openActivity(SubscribeDetailActivity.class, bundle);
        } else if (item.link_type.equals("url")) {
            Bundle bundle = new Bundle();
            //h5地址
            bundle.putString("title", item.title);
            bundle.putString("url_string", item.url);
            bundle.putInt("currentPosition", position);
            adapter.activity.openActivity(UrlFragmentActivity.class, bundle);
        } else if (item.link_type.equals("item")) {
            Bundle bundle = new Bundle();
            //物品类型
            bundle.putString("topicId", item.link_id);
            bundle.putInt("currentPosition", position);
            adapter.activity.openActivity(UrlCircleActivity.class, bundle);
        }
    }
}
