/*
 * Handles the topic list response on this handler's looper. It stores the TopicListResp on the
 * view and marks the view as refreshing. If success is 1 and the list is non-empty, it shows the
 * list and binds the response; otherwise it shows the root layout in place of the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.view.TopicNewView2;

public class TopicNewHandler extends Handler{

    final TopicNewView2 topicView;
    
    public TopicNewHandler(TopicNewView2 topicView){
        this.topicView = topicView;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a TopicListResp. It is stored first because every later check reads it
        // back through getTopicResp.
        TopicNewView2.setTopicResp(topicView, (TopicListResp) msg.obj);
        TopicNewView2.setRefreshing(topicView, true);
        // success must be exactly 1. Any other code, or a success with a null or empty list, leads
        // to showing the root layout and hiding the list.
        if(TopicNewView2.getTopicResp(topicView).success == 1){
            if (TopicNewView2.getTopicResp(topicView).list != null && TopicNewView2.getTopicResp(topicView).list.size() > 0) {
                TopicNewView2.getRootLayout(topicView).setVisibility(View.GONE);
                TopicNewView2.getListView(topicView).setVisibility(View.VISIBLE);
                TopicNewView2.bindResponse(topicView, TopicNewView2.getTopicResp(topicView));
            } else {
                TopicNewView2.getRootLayout(topicView).setVisibility(View.VISIBLE);
                TopicNewView2.getListView(topicView).setVisibility(View.GONE);
            }
        }else{
            TopicNewView2.getRootLayout(topicView).setVisibility(View.VISIBLE);
            TopicNewView2.getListView(topicView).setVisibility(View.GONE);
        }
        
        TopicNewView2.setRefreshing(topicView, true);
    }

}
