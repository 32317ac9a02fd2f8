/*
 * On click, checks the login state through the fragment's context. It starts the recently viewed
 * list for a logged-in user and the check-code login screen otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.RecentlyViewListActtivity;
import dy.util.SharedPreferenceUtil;

public class RecentlyViewClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public RecentlyViewClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(SharedPreferenceUtil.isLogin(fragment.context)){
            Intent intent = new Intent(fragment.activity, RecentlyViewListActtivity.class);
            fragment.startActivity(intent);
        }else{
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            // The login intent is tagged with the recently viewed screen's name and value "11",
            // matching the key-and-number scheme of the other gated listeners.
            intent.putExtra("RecentlyViewListActtivity", "11");
            fragment.startActivity(intent);
        }
    }
}
