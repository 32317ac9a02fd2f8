/*
 * Opens the photo picker when the last cell of the grid is tapped. It passes the merchant id,
 * merchant type and class name read from the owning activity, and asks for a result with request
 * code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

public class AddPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final MerchantPhotoActivity activity;

    public AddPhotoItemClickListener(MerchantPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the final position starts the picker, and taps on any other cell do nothing here.
        // In the fallback path of PhotoListHandler, the last cell is the "-1" add slot.
        if (position == parent.getCount() - 1) {
            Intent i = new Intent(activity, PhotoSelectActivity.class);
            i.putExtra("merchant_id", MerchantPhotoActivity.getMerchantId(activity));
            i.putExtra("type_merchant", MerchantPhotoActivity.getMerchantType(activity));
            i.putExtra("class_name", MerchantPhotoActivity.getClassName(activity));
            activity.startActivityForResult(i, 20);
        }
    }
}
