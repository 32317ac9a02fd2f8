/*
 * On a tap, switches the given image view to the picker header icon, then has the activity run
 * dealSecond on its city dialog, animation controller and first and second list views.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.job.PersonalIntensionActivity;

public class ImageDealClickListener2 implements View.OnClickListener {
    private final PersonalIntensionActivity activity;
    private final ImageView imageView;

    public ImageDealClickListener2(PersonalIntensionActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        imageView.setImageResource(R.drawable.picker_header_custom_icon);
        // All four arguments are read through the activity's static accessors at click time, so
        // they reflect its state when tapped, not when the listener was built.
        activity.dealSecond(PersonalIntensionActivity.getCityDialog(activity), PersonalIntensionActivity.getAnimationController(activity), PersonalIntensionActivity.getFirstListView(activity), PersonalIntensionActivity.getSecondListView(activity));
    }
}
