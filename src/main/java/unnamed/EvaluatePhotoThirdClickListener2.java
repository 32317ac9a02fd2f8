/*
 * Opens the full-size viewer EvaluateDetailBig when the third thumbnail is tapped. It sends the
 * full list of big_logo values, in photo order, as "topiclist_photos". It sets
 * "topiclist_photo_position" to 2, the index of the photo shown in iv3, and then runs the
 * right-in, left-out transition.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.view.View;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateDetailBig;

import java.util.ArrayList;

class EvaluatePhotoThirdClickListener2 implements View.OnClickListener {
    final EvaluateListAdapter2 adapter;

    final EvaluateListItem item;

    EvaluatePhotoThirdClickListener2(EvaluateListAdapter2 adapter, EvaluateListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, EvaluateDetailBig.class);
        ArrayList<String> al = new ArrayList<String>();
        for (int i = 0; i < item.photoList.size(); i++) {
            al.add(item.photoList.get(i).big_logo);
        }
        intent.putStringArrayListExtra("topiclist_photos", al);
        intent.putExtra("topiclist_photo_position", 2);
        adapter.activity.startActivity(intent);

        // 定义进入新Activity的动画
        adapter.activity.overridePendingTransition(R.anim.enter_right_in, R.anim.enter_left_out);
    }
}
