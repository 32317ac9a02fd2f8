/*
 * Click listener for one brand item in FindJobFragment. On a tap while not navigating, it sets the
 * fragment's navigating flag and saves the fragment's city id to shared preferences. It then
 * starts MerchantActivityNew with the item's brand id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobCompanyItem;
import dy.fragment.FindJobFragment;
import dy.job.MerchantActivityNew;
import dy.util.SharedPreferenceUtil;

/**
 * Opens a brand's merchant page.
 */
public class CompanyItemClickListener implements View.OnClickListener {
  final FindJobFragment fragment;
  final FindJobCompanyItem item;

  public CompanyItemClickListener(FindJobFragment fragment, FindJobCompanyItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public void onClick(View v) {
    // The navigating flag drops repeated taps. This listener never clears it.
    if (!FindJobFragment.isNavigating(fragment)) {
      FindJobFragment.setNavigating(fragment, true);
      // city_id is saved before the next screen starts.
      SharedPreferenceUtil.putInfoString(fragment.context, "city_id",
          FindJobFragment.getCityId(fragment));
      // The intent is built from the fragment's activity but started through the fragment.
      Intent intent = new Intent(fragment.activity, MerchantActivityNew.class);
      // The key brandId must match the key the merchant screen reads.
      intent.putExtra("brandId", item.brand_id);
      fragment.startActivity(intent);
    }
  }
}
