/*
 * Click listener that only forwards the tap to NewBindingActivity.callSubmitBinding for the stored
 * activity. It reads and checks no input.
 */
package unnamed;

import android.view.View;

import dy.dz.NewBindingActivity;

public class NewBindingSendCodeListener implements View.OnClickListener {

    private final NewBindingActivity activity;

    public NewBindingSendCodeListener(NewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewBindingActivity.callSubmitBinding(activity);
    }
}
