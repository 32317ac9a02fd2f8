/*
 * On click, opens the task screen for a logged-in user, passing the version_url of the second
 * entry in the fragment's user index list. Anyone else goes to the check-code login screen, which
 * gets no extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.TaskActivity;
import dy.util.SharedPreferenceUtil;

public class TaskClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public TaskClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            // Precondition: the user index must be loaded, and its inner list must hold at least
            // two entries. When that entry's version_url is empty, nothing opens.
            if (!TextUtils.isEmpty(MyFragment.getUserIndex(fragment).list.list.get(1).version_url)) {
                Intent intent = new Intent(fragment.activity, TaskActivity.class);
                intent.putExtra("version_url", MyFragment.getUserIndex(fragment).list.list.get(1).version_url);
                fragment.startActivity(intent);
            }
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
