/*
 * Click listener that closes the account screen by finishing the activity passed to it, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.MyAccountActivity;

/**
 * finish listener
 */
public class MyAccountFinishListener implements View.OnClickListener {

    private final MyAccountActivity activity;

    public MyAccountFinishListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
