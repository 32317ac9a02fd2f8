/*
 * Handles a tap on a city in the page built by CityListResultHandler. It records the city on the
 * activity, then uses the activity's address type to choose the target field. Type 0 fills the
 * household field and type 1 fills the present address, each with the text "province city". The
 * province title and id must already be set by the province tap, because they are combined here.
 * The picker dialog is dismissed on every tap.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

class CityItemClickListener4 implements AddressItemClickEvent {

    /**
     * The handler that created this listener; the activity is reached through it.
     */
    final CityListResultHandler owner;

    CityItemClickListener4(CityListResultHandler handler) {
        this.owner = handler;
    }

    @Override
    public void eventType(AddressItemBean item) {
        // City id and title are saved first because the branches below read them back through the
        // activity getters.
        InputPersonalInfoFromHomeActivity.setCityId(this.owner.activity, item.city_id);
        InputPersonalInfoFromHomeActivity.setCityTitle(this.owner.activity, item.title);
        final int selColor = this.owner.activity.getResources().getColor(R.color.value_selected_accent);
        if (InputPersonalInfoFromHomeActivity.getAddressType(this.owner.activity) == 0) {
            // For province "A" and city "B", "A B" becomes both the shown text and house_hold. The
            // ids are copied into household-only slots, so a later present-address pick leaves
            // them intact.
            InputPersonalInfoFromHomeActivity.setFieldText(this.owner.activity, InputPersonalInfoFromHomeActivity.getHouseHoldView(this.owner.activity), InputPersonalInfoFromHomeActivity.getProvinceTitle(this.owner.activity) + " " + InputPersonalInfoFromHomeActivity.getCityTitle(this.owner.activity), selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.owner.activity).house_hold = InputPersonalInfoFromHomeActivity.getProvinceTitle(this.owner.activity) + " " + InputPersonalInfoFromHomeActivity.getCityTitle(this.owner.activity);
            InputPersonalInfoFromHomeActivity.setHouseHoldProvinceId(this.owner.activity, InputPersonalInfoFromHomeActivity.getProvinceId(this.owner.activity));
            InputPersonalInfoFromHomeActivity.setHouseHoldCityId(this.owner.activity, InputPersonalInfoFromHomeActivity.getCityId(this.owner.activity));
        } else if (InputPersonalInfoFromHomeActivity.getAddressType(this.owner.activity) == 1) {
            // This mirrors the household branch, but writes present_address and the
            // present-address id slots.
            InputPersonalInfoFromHomeActivity.setFieldText(this.owner.activity, InputPersonalInfoFromHomeActivity.getPresentView(this.owner.activity), InputPersonalInfoFromHomeActivity.getProvinceTitle(this.owner.activity) + " " + InputPersonalInfoFromHomeActivity.getCityTitle(this.owner.activity), selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.owner.activity).present_address = InputPersonalInfoFromHomeActivity.getProvinceTitle(this.owner.activity) + " " + InputPersonalInfoFromHomeActivity.getCityTitle(this.owner.activity);
            InputPersonalInfoFromHomeActivity.setPresentProvinceId(this.owner.activity, InputPersonalInfoFromHomeActivity.getProvinceId(this.owner.activity));
            InputPersonalInfoFromHomeActivity.setPresentCityId(this.owner.activity, InputPersonalInfoFromHomeActivity.getCityId(this.owner.activity));
        }
        // For any other address type, only the shared city id and title change before the dialog
        // closes.
        InputPersonalInfoFromHomeActivity.getPickerDialog(this.owner.activity).dismiss();
    }
}
