/*
 * On click, checks the login state through the fragment's context. It starts the collect screen
 * for a logged-in user and the check-code login screen otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.CollectActivity;
import dy.util.SharedPreferenceUtil;

public class CollectClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public CollectClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            Intent intent = new Intent(fragment.activity, CollectActivity.class);
            fragment.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            // The login intent carries an extra keyed by the collect screen's name with value
            // "10". Several other gated listeners use their own key and number in the same way.
            intent.putExtra("CollectActivity", "10");
            fragment.startActivity(intent);
        }
    }
}
