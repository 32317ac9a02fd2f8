/*
 * Touch listener that hides the soft keyboard once a finger drags more than 100 pixels up or down
 * from where it first touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.MerchantInfoActivity;
import dy.util.KeyBoardUtil;

/**
 * 隐藏键盘
 */
public class KeyboardHideOnScrollListener implements View.OnTouchListener {
    final MerchantInfoActivity activity;
    /**
     * Y of the most recent ACTION_DOWN in view coordinates. Each move is measured against it.
     */
    int downY;

    public KeyboardHideOnScrollListener(MerchantInfoActivity activity) {
        this.activity = activity;
        downY = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downY = (int) motionEvent.getY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            int diff = (int) (motionEvent.getY() - downY);
            if (diff > 100 || diff < -100) {
                KeyBoardUtil.hideKeyBoard(activity);
            }
        }
        // Returns false, so the view still receives the touch and can scroll as usual.
        return false;
    }
}
