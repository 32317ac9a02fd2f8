/*
 * Click listener that passes the tap to MyAccountActivity.callShowPhotoDialog for the stored
 * activity and reads nothing from the clicked view.
 */
package unnamed;

import android.view.View;

import dy.dz.MyAccountActivity;

public class MyAccountActionListener implements View.OnClickListener {

    private final MyAccountActivity activity;

    public MyAccountActionListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyAccountActivity.callShowPhotoDialog(activity);
    }
}
