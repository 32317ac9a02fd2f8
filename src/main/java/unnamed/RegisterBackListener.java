/*
 * Click listener that closes the registration screen by finishing the activity it was given.
 */
package unnamed;

import android.view.View;

import dy.dz.RegisterNewActivity;

public class RegisterBackListener implements View.OnClickListener {

    private final RegisterNewActivity activity;

    public RegisterBackListener(RegisterNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
