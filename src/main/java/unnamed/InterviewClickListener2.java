/*
 * On click, starts the interview list screen when the stored login state shows the user is logged
 * in. Otherwise it starts the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.InterviewListActivity;
import dy.util.SharedPreferenceUtil;

public class InterviewClickListener2 implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public InterviewClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            Intent intent = new Intent(fragment.activity, InterviewListActivity.class);
            fragment.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            // On the login path, the intent carries an extra named after the interview list screen
            // with value "5". This follows the same key-and-number pattern as the other gated
            // listeners.
            intent.putExtra("InterviewListActivity", "5");
            fragment.startActivity(intent);
        }
    }
}
