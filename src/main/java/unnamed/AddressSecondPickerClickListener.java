/*
 * Handles a tap on the second address picker row in the same way as the first-level listener, but
 * sets the address level to 1. The dialog opens straight away from a loaded address list.
 * Otherwise a request is made for the list.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public class AddressSecondPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public AddressSecondPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The level is set before either branch, so the activity already knows which level is
        // being picked when its handler receives the fetched list.
        InputPersonalInfoActivity.setAddressLevel(activity, 1);
        if (InputPersonalInfoActivity.getAddressList(activity) != null && InputPersonalInfoActivity.getAddressList(activity).size() > 0) {
            InputPersonalInfoActivity.showAddressDialog(activity);
        } else {
            CommonController.getInstance().postNoProgressDialog("http://api.jobsite.example/User/getAddress", activity.map, activity, InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
        }
    }
}
