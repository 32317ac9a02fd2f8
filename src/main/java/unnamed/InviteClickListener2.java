/*
 * On click, opens the invite screen for a logged-in user and the check-code login screen for
 * anyone else.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.InviteFragmentActivty;
import dy.util.SharedPreferenceUtil;

public class InviteClickListener2 implements android.view.View.OnClickListener {

    final MyFragment fragment;

    public InviteClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            Intent intent = new Intent(fragment.activity, InviteFragmentActivty.class);
            // The invite screen is started through the fragment's activity rather than the
            // fragment itself. The login intent below carries no extra naming this screen.
            fragment.activity.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
