/*
 * If the user is logged in, a click starts OneKeyJobSearchActivity. Otherwise the click sends the
 * user to CheckCodeLoginActivity instead. Both intents carry the fragment's current city id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public class OneKeyJobSearchClickListener implements View.OnClickListener {
  final FindJobFragment fragment;

  public OneKeyJobSearchClickListener(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    //一键找工作
    if(SharedPreferenceUtil.isLogin(fragment.context)) {
      Intent intent = new Intent(fragment.activity, OneKeyJobSearchActivity.class);
      intent.putExtra("city_id", FindJobFragment.getCityId(fragment));
      fragment.startActivity(intent);
    }else {
      Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
      intent.putExtra("city_id", FindJobFragment.getCityId(fragment));
      // Only the login path adds the extra keyed "OneKeyJobSearchActivity" with value "2".
      intent.putExtra("OneKeyJobSearchActivity", "2");
      fragment.startActivity(intent);
    }
  }
}
