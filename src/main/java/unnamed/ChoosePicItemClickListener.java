/*
 * Item-click handler for ChoosePicActivity's bucket list. It opens ImageGridActivity with the
 * tapped bucket's images, forwards the picker's launch extras and waits for a result under request
 * code 20.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.litesuits.http.log.HttpLog;

import dy.album.ChoosePicActivity;
import dy.album.ImageGridActivity;

import java.io.Serializable;

public class ChoosePicItemClickListener implements AdapterView.OnItemClickListener {

    final ChoosePicActivity activity;

    public ChoosePicItemClickListener(ChoosePicActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String stringExtra = activity.getIntent().getStringExtra("from");
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The from extra is copied only when non-empty, so the grid sees it missing rather than
        // empty.
        if (!TextUtils.isEmpty(stringExtra)) {
            intent.putExtra("from", stringExtra);
        }
        // position indexes bucketList, so that list must line up with the rows the adapter shows.
        // The images travel as a Serializable extra.
        intent.putExtra("extra_image_list", (Serializable) activity.bucketList.get(position).imageList);
        // Defaults to 0 when the picker was started without pic_count.
        int picCount = activity.getIntent().getIntExtra("pic_count", 0);
        HttpLog.i("aab", picCount + "Choose");
        intent.putExtra("pic_count", picCount);

        // When total_count is missing, the grid receives 9.
        int totalCount = activity.getIntent().getIntExtra("total_count", 9);

        HttpLog.i("aab", totalCount + "total");
        intent.putExtra("total_count", totalCount);
        intent.putExtra("class_name", ChoosePicActivity.getClassName(activity));
        activity.startActivityForResult(intent, 20);

    }

}
