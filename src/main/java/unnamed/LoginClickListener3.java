/*
 * On click, always opens the check-code login screen from the fragment, with no login-state check
 * and no extras on the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;

public class LoginClickListener3 implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public LoginClickListener3(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
        fragment.startActivity(intent);
    }
}
