/*
 * On click, routes a logged-in user by the fragment's user index. If the index's company is_in
 * value is 1, the user goes to the resume preview; otherwise to the personal info entry screen. A
 * user who is not logged in goes to the check-code login screen, with extras naming both possible
 * destinations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.PreviewResumeActivity;
import dy.util.SharedPreferenceUtil;

 //简历

public class ResumeClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public ResumeClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context))
        {
            // If the user index or its list has not loaded yet, a logged-in tap does nothing.
            if(MyFragment.getUserIndex(fragment) != null && MyFragment.getUserIndex(fragment).list != null) {
                if (MyFragment.getUserIndex(fragment).list.company.is_in == 1) {
                    Intent intent = new Intent(fragment.activity, PreviewResumeActivity.class);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.activity, InputPersonalInfoFromHomeActivity.class);
                    fragment.startActivity(intent);
                }
            }
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            intent.putExtra("PreviewResumeActivity", "8");
            intent.putExtra("InputPersonalInfoFromHomeActivity", "9");
            // is_in is added only when the index and its list are loaded. Otherwise the login
            // intent carries just the two screen extras.
            if (MyFragment.getUserIndex(fragment) != null && MyFragment.getUserIndex(fragment).list != null) {
                intent.putExtra("is_in", MyFragment.getUserIndex(fragment).list.company.is_in);
            }
            fragment.startActivity(intent);
        }
    }
}
