/*
 * Handles a tap on the first address picker row by setting the activity's address level to 0 and
 * then opening the address dialog. The dialog opens straight away when an address list is already
 * loaded. Otherwise the list is fetched from the server first.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public class AddressFirstPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public AddressFirstPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        InputPersonalInfoActivity.setAddressLevel(activity, 0);
        // Only a non-null, non-empty list counts as loaded. Both a null list and an empty one fall
        // through to a new request.
        if (InputPersonalInfoActivity.getAddressList(activity) != null && InputPersonalInfoActivity.getAddressList(activity).size() > 0) {
            InputPersonalInfoActivity.showAddressDialog(activity);
        } else {
            // The request uses the activity's shared map as its parameters and shows no progress
            // dialog. The activity's address handler receives the reply, parsed as AddressResp.
            CommonController.getInstance().postNoProgressDialog("http://api.jobsite.example/User/getAddress", activity.map, activity, InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
        }
    }
}
