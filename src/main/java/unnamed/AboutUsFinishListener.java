/*
 * Click listener that closes the about-us screen by finishing the activity it was built with, and
 * does nothing else.
 */
package unnamed;

import android.view.View;

import dy.job.AboutUsActivity;

public class AboutUsFinishListener implements View.OnClickListener {

    final AboutUsActivity activity;

    public AboutUsFinishListener(AboutUsActivity activity){
        this.activity=activity;
    }

    public void onClick(View paramView)
    {
        this.activity.finish();
    }
}
