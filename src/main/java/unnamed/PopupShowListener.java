/*
 * Opens the picker's folder popup anchored below the bottom bar and dims the activity window
 * behind it.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.view.WindowManager;

import dy.job.PhotoSelectActivity;

/**
 * 点击显示弹出层监听器
 */
public class PopupShowListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public PopupShowListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoSelectActivity.getDirPopup(activity).setAnimationStyle(R.style.AnimBottom);
        // Offsets of 0,0 place the popup directly under the bottom bar, using the AnimBottom style
        // set just before.
        PhotoSelectActivity.getDirPopup(activity).showAsDropDown(PhotoSelectActivity.getBottomBar(activity), 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha of 0.3 dims the whole window behind the popup; this listener does not reset it.
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
    }
}
