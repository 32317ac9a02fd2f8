/*
 * Fills the merchant info form when a company-info response arrives. The response is first stored
 * on the activity, and every field is then read back from it: name, contact, type, scale, city,
 * full name, street and description. Empty optional fields keep their current text or fall back to
 * a hint or placeholder. The street and contact texts switch between a value colour and a
 * placeholder colour depending on whether data exists.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CompanyInfoListResp;
import dy.dz.MerchantInfoActivity;

public class MerchantInfoHandler extends Handler {

    public MerchantInfoHandler(MerchantInfoActivity activity) {
        super();
        this.activity = activity;
    }

    final MerchantInfoActivity activity;

    @Override
    public void handleMessage(Message m) {
        super.handleMessage(m);

        // m.obj must be a CompanyInfoListResp, or the cast throws. If it is null, each later read
        // throws.
        MerchantInfoActivity.setCompanyInfo(activity, (CompanyInfoListResp) m.obj);
        MerchantInfoActivity.getNameText(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).title);
        MerchantInfoActivity.setContact(activity, MerchantInfoActivity.getCompanyInfo(activity).contactList);
        // Type is checked only for null, so an empty string still clears the field. Scale below
        // skips both null and empty.
        if (MerchantInfoActivity.getCompanyInfo(activity).industry != null) {
            MerchantInfoActivity.getTypeText(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).industry);
        }
        if (!TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(activity).scale)) {
            MerchantInfoActivity.getScaleText(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).scale);
        }
        // An empty city leaves the text as it is and only sets the hint, which shows only while
        // the text is empty.
        if (TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(activity).city)) {
            MerchantInfoActivity.getAreaText(activity).setHint("请选择城市");
        } else {
            MerchantInfoActivity.getAreaText(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).city);
        }
        MerchantInfoActivity.getFullNameEdit(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).address);
        if (!TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(activity).street)) {
            MerchantInfoActivity.getAddressText(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).street);
            MerchantInfoActivity.getAddressText(activity).setTextColor(
                    activity.getResources().getColor(R.color.field_value_text));
        } else {
            MerchantInfoActivity.getAddressText(activity).setText("选择地图位置");
            MerchantInfoActivity.getAddressText(activity).setTextColor(
                    activity.getResources().getColor(R.color.field_placeholder_text));
        }
        // The contact is the contactList stored above. When it is null, the old text stays and
        // only the colour changes.
        if (MerchantInfoActivity.getContact(activity) != null) {
            MerchantInfoActivity.getContactText(activity).setText(MerchantInfoActivity.getContact(activity).title);
            MerchantInfoActivity.getContactText(activity).setTextColor(
                    activity.getResources().getColor(R.color.field_value_text));
        } else {
            MerchantInfoActivity.getContactText(activity).setTextColor(
                    activity.getResources().getColor(R.color.field_placeholder_text));
        }
        MerchantInfoActivity.getPhoneEdit(activity).setText(MerchantInfoActivity.getCompanyInfo(activity).description);
    }
}
