/*
 * On click, reads the stored login state through the fragment's context. A logged-in user goes to
 * the account screen; anyone else goes to the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.AcountActivity;
import dy.job.CheckCodeLoginActivity;
import dy.util.SharedPreferenceUtil;

public class AccountClickListener2 implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public AccountClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            Intent intent = new Intent(fragment.context, AcountActivity.class);
            fragment.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            // The login intent carries an extra keyed by the account screen's name with the string
            // "3". Several other login-gated listeners follow the same pattern, each with its own
            // key and number.
            intent.putExtra("AcountActivity", "3");
            fragment.startActivity(intent);
        }
    }
}
