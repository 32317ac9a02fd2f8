/*
 * Click listener that finishes the activity it was given, which closes that screen.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobSearchActivity;

// 完成活动点击监听器
public class FinishActivityClickListener3 implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public FinishActivityClickListener3(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
