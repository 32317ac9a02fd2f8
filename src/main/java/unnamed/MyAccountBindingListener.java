/*
 * Click listener that opens BindingActivity with the account's binding state and phone as extras,
 * then finishes the account screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.MyAccountActivity;

public class MyAccountBindingListener implements View.OnClickListener {

    private final MyAccountActivity activity;

    public MyAccountBindingListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = new Intent(activity, BindingActivity.class);
        mIntent.putExtra("is_binding", MyAccountActivity.getBindingState(activity));
        mIntent.putExtra("user_phone", MyAccountActivity.getPhone(activity));
        activity.startActivity(mIntent);
        // Finishing here removes the account screen from the back stack, so pressing back in
        // BindingActivity does not return to it.
        activity.finish();
    }
}
