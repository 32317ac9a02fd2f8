/*
 * Click listener that closes the given AcademyImageGridActivity by finishing it when the bound
 * view is clicked.
 */
package unnamed;

import android.view.View;

import dy.album.AcademyImageGridActivity;

/**
 * 关闭Activity
 */
public class AcademyCloseClickListener implements View.OnClickListener {

    final AcademyImageGridActivity activity;

    public AcademyCloseClickListener(AcademyImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
