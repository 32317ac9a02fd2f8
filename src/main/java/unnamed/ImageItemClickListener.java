/*
 * Item-click listener for AcademyImageGridActivity's grid that only asks the activity's adapter to
 * redraw, so a tap changes no data here.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.AcademyImageGridActivity;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final AcademyImageGridActivity activity;

    public ImageItemClickListener(AcademyImageGridActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.adapter.notifyDataSetChanged();
    }
}
