/*
 * Handles taps in the post screen's picture grid. The list from PostTopicActivity.getAllImages
 * holds the chosen pictures plus an add placeholder with imageId "-1". Tapping the placeholder
 * saves the draft text and the list to mCache, then hands over to the photo picker. Tapping a
 * picture removes it and puts the placeholder back at the end.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dy.job.PhotoSelectActivity;
import dy.job.PostTopicActivity;

import java.io.Serializable;

public class ImageGridItemClickListener2 implements AdapterView.OnItemClickListener {

    final PostTopicActivity activity;

    public ImageGridItemClickListener2(PostTopicActivity context) {
        activity = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The "-1" item is the add-picture placeholder
        if("-1".equals(PostTopicActivity.getAllImages(activity).get(position).imageId)) {
            Intent intent = new Intent(activity, PhotoSelectActivity.class);
            // The placeholder is counted in size, so size - 1 is the number of real pictures; with
            // nine of them (size 10) the picker is not opened.
            if(PostTopicActivity.getAllImages(activity).size() - 1 >= 9) {
                Toast.makeText(activity, "您已选择了9张", Toast.LENGTH_SHORT).show();
            } else {

                String temp = PostTopicActivity.getContentEdit(activity).getText().toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    // Saved because this activity finishes right after; a blank draft writes
                    // nothing, which leaves any earlier "temp_edit" value in the cache.
                    activity.mCache.put("temp_edit", temp);
                    Log.i("TAG", "这是个啥==============》"+temp);
                }
                activity.mCache.put("postList", (Serializable) PostTopicActivity.getAllImages(activity));
                // This is the number of picks left. For example, four pictures plus the
                // placeholder give size 5, and 9 - 5 + 1 = 5.
                intent.putExtra("total_count", 9-PostTopicActivity.getAllImages(activity).size()+1);
                intent.putExtra("class_name", "PostTopicActivity");
                // The course goes through the picker to the new post screen, and so does the
                // list's request for the result.
                intent.putExtra("title", activity.getIntent().getStringExtra("title"));
                intent.putExtra("courseId", activity.getIntent().getStringExtra("courseId"));
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // A trailing placeholder is dropped first, so the add item appended below is the only
            // one in the list and sits last.
            if("-1".equals(PostTopicActivity.getAllImages(activity).get(PostTopicActivity.getAllImages(activity).size()-1).imageId)) {
                PostTopicActivity.getAllImages(activity).remove(PostTopicActivity.getAllImages(activity).size()-1);
            }
            PostTopicActivity.getAllImages(activity).remove(position);
            PostTopicActivity.getAddItem(activity).isSelected = false;
            PostTopicActivity.getAllImages(activity).add(PostTopicActivity.getAddItem(activity));
            PostTopicActivity.getGridView(activity).setFocusable(false);
            PostTopicActivity.getImageAdapter(activity).notifyDataSetChanged();
        }
    }

}
