/*
 * Opens RemoveBindingActivity from the binding screen and passes the bound phone number under
 * "user_phone".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.RemoveBindingActivity;

public class UnbindClickListener implements View.OnClickListener {
    final BindingActivity activity;
    public UnbindClickListener (BindingActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        // 解绑页面
        Intent i = new Intent(activity,
                RemoveBindingActivity.class);
        // The phone number is read through BindingActivity's static accessor at tap time.
        i.putExtra("user_phone", BindingActivity.getUserPhone(activity));
        // Unlike the phone-change path, this screen stays open underneath, so back from the
        // unbinding page returns here.
        activity.startActivity(i);
    }
}
