/*
 * Back button of the post screen. It finishes at once, after clearing drafts, only when the
 * trimmed text is empty and isAdditem() is true; otherwise it shows the exit dialog. Text made
 * only of whitespace counts as empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.PostTopicActivity;

public class PostTopicBackListener implements android.view.View.OnClickListener {
    final PostTopicActivity activity;

    public PostTopicBackListener(PostTopicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String temp = PostTopicActivity.getContentEdit(activity).getText().toString().trim();
        if(TextUtils.isEmpty(temp) && activity.isAdditem())
        {
            PostTopicActivity.clearDrafts(activity);
            activity.finish();
        } else
        {
            activity.showExitDialog();
        }
    }
}
