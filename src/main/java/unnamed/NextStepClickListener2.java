/*
 * Click handler for the address picker's next step. It first changes the header image to a custom
 * icon. Then it passes the activity's picker dialog, page switcher, province page and city page to
 * dealSecond, which decides what follows.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.job.InputPersonalInfoFromHomeActivity;

public class NextStepClickListener2 implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final ImageView imageView;

    public NextStepClickListener2(final InputPersonalInfoFromHomeActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.imageView.setImageResource(R.drawable.picker_header_custom_icon);
        this.activity.dealSecond(InputPersonalInfoFromHomeActivity.getPickerDialog(this.activity), InputPersonalInfoFromHomeActivity.getPageSwitcher(this.activity), InputPersonalInfoFromHomeActivity.getProvincePage(this.activity), InputPersonalInfoFromHomeActivity.getCityPage(this.activity));
    }

}
