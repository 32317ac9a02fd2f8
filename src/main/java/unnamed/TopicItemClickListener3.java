/*
 * Opens the topic detail activity when a list row is clicked. The row's TopicListItem is put in a
 * Bundle under "topiclistitem", and that Bundle goes into the Intent under "bundle", so the
 * receiving activity must unwrap it in that order.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.TopicListItem;
import dy.job.TopicUrlFragmentActivity;
import dy.view.TopicNewView2;

public class TopicItemClickListener3 implements AdapterView.OnItemClickListener{

    final TopicNewView2 topicView;
    
    public TopicItemClickListener3(TopicNewView2 topicView){
        this.topicView = topicView;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The position is resolved through parent.getAdapter(), which is the adapter the list
        // actually uses. The item must be Serializable for putSerializable to accept it.
        TopicListItem item = (TopicListItem) parent.getAdapter().getItem(position);
        Intent i = new Intent(TopicNewView2.getContext(topicView), TopicUrlFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("topiclistitem", item);
        i.putExtra("bundle", bundle);
        TopicNewView2.getContext(topicView).startActivity(i);
    }

}
