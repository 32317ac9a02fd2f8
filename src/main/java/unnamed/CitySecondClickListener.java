/*
 * Completes a two-level city pick. It appends the tapped second-level name to the name stored by
 * the first-level tap, shows the joined name in the area text and cancels the dialog held by the
 * owning listener.
 */
package unnamed;

import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;

class CitySecondClickListener implements CategorySecondAdapter.SecondItemClickEvent {
    final CityCategoryClickListener owner;

    CitySecondClickListener(CityCategoryClickListener cityCategoryClickListener) {
        owner = cityCategoryClickListener;
    }

    @Override
    public void eventType(CategoryItemBean object) {
        MerchantInfoActivity.appendCityName(owner.activity, object.name);
        MerchantInfoActivity.getAreaText(owner.activity).setText(MerchantInfoActivity.getCityName(owner.activity));
        owner.dialog.cancel();
    }
}
