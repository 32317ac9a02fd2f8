/*
 * Click listener that starts the given XListView's load-more routine, whichever view the listener
 * is attached to.
 */
package unnamed;

import android.view.View;

import dy.view.XListView;

public class LoadMoreClickListener implements View.OnClickListener{

    final XListView listView;
    
    public LoadMoreClickListener(XListView listView){
        this.listView = listView;
    }
    
    @Override
    public void onClick(View v) {
        XListView.startLoadMore(listView);
    }

}
