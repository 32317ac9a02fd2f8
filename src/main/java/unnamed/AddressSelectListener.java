/*
 * Handles a tap on an address entry. It records the entry's province id on the activity, copies
 * the entry's title into the resume's household field, shows that title in black on the household
 * view, and closes the address dialog.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.PersonalInfoActivity;

public class AddressSelectListener implements AddressAdapter.AddressItemClickEvent {
    final PersonalInfoActivity activity;

    public AddressSelectListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean bean) {
        // The resume keeps the title, not the id; the id is held separately on the activity.
        PersonalInfoActivity.setProvinceId(this.activity, bean.province_id);
        PersonalInfoActivity.getResume(this.activity).house_hold = bean.title;
        int color = this.activity.getResources().getColor(R.color.text_color_black);
        PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getHouseholdView(this.activity), PersonalInfoActivity.getResume(this.activity).house_hold, color);
        PersonalInfoActivity.getAddressDialog(this.activity).dismiss();
    }
}
