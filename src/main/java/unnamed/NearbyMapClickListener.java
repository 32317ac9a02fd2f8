/*
 * Opens NearbyMerchantMapActivity from the fragment's activity on each click, with no extras and
 * no result requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.NearbyMerchantMapActivity;

public class NearbyMapClickListener implements View.OnClickListener {
  final FindJobFragment fragment;

  public NearbyMapClickListener(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    // 打开附近商户地图
    Intent intent = new Intent(fragment.activity, NearbyMerchantMapActivity.class);
    fragment.startActivity(intent);
  }
}
