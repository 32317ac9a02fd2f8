/*
 * Toggles one job row's selection on tap. It flips the item's is_apply flag, moves the activity's
 * match count by one in the same direction, restyles the icon and row tint the same way
 * JobListAdapter5 does when binding, and then rewrites the header count.
 */
package unnamed;

import dy.job.R;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dy.bean.JobListItem;
import dy.job.OneKeyJobPreviewActivity;

class JobItemClickListener7 implements View.OnClickListener {
    final JobListAdapter5 adapter;
    final JobListItem item;
    final ImageView icon;
    final RelativeLayout layout;

    JobItemClickListener7(JobListAdapter5 adapter, JobListItem item, ImageView icon, RelativeLayout layout) {
        this.adapter = adapter;
        this.item = item;
        this.icon = icon;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The flag and the count change together, which keeps the count equal to the number of
        // rows with is_apply 1.
        if (item.is_apply == 1) {
            item.is_apply = 0;
            OneKeyJobPreviewActivity.decrementMatchCount(adapter.activity);
            icon.setImageResource(R.drawable.ic_my_commend2);
            layout.setBackgroundColor(0x00000000);
        } else {
            item.is_apply = 1;
            OneKeyJobPreviewActivity.incrementMatchCount(adapter.activity);
            icon.setImageResource(R.drawable.ic_my_commend);
            layout.setBackgroundColor(0x08000000);
        }
        String matchNum = OneKeyJobPreviewActivity.getMatchCount(adapter.activity) + "";
        // Only the number gets the highlight colour, and Html.fromHtml turns the font tags into
        // styled text.
        String headCount = "<font color=\"#999999\">已匹配</font><font color=\"#ff598f\">" + matchNum + "</font><font color=\"#999999\">个职位";

        OneKeyJobPreviewActivity.getMatchCountView(adapter.activity).setText(Html.fromHtml(headCount));
    }
}
