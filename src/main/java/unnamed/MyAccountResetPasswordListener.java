/*
 * Click listener that opens ReSetPasswordActivity and passes the account activity's default flag
 * as the "my_account_activity" extra. It does not finish the account screen, so back returns here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MyAccountActivity;
import dy.dz.ReSetPasswordActivity;

public class MyAccountResetPasswordListener implements View.OnClickListener {

    private final MyAccountActivity activity;

    public MyAccountResetPasswordListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReSetPasswordActivity.class);
        intent.putExtra("my_account_activity", MyAccountActivity.getDefaultFlag(activity));
        activity.startActivity(intent);
    }
}
