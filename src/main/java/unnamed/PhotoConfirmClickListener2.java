/*
 * Confirms the photo screen by returning result code 25 and finishing. If the recorded caller
 * class name is the subbranch detail screen, the returned intent has no extras. For any other
 * caller, the intent carries the logo and merchant type.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.MerchantPhotoActivity;
import dy.dz.MerchantSubbranchDetailActivity;

public class PhotoConfirmClickListener2 implements View.OnClickListener {
    final MerchantPhotoActivity activity;

    public PhotoConfirmClickListener2(MerchantPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("MerchantSubbranchDetailActivity".equals(MerchantPhotoActivity.getClassName(activity))) {
            Intent intent = new Intent(activity, MerchantSubbranchDetailActivity.class);
            activity.setResult(25, intent);
            activity.finish();
        } else {
            // If the first display item has a logo, it replaces the stored logo. An empty display
            // list makes get(0) throw here.
            if (!TextUtils.isEmpty(MerchantPhotoActivity.getDisplayList(activity).get(0).logo)) {
                MerchantPhotoActivity.setLogo(activity, MerchantPhotoActivity.getDisplayList(activity).get(0).logo);
            }
            Intent i = new Intent(activity, AddMerchantSubbranchActivity.class);
            i.putExtra("Logo", MerchantPhotoActivity.getLogo(activity));
            i.putExtra("type_merchant", MerchantPhotoActivity.getMerchantType(activity));
            activity.setResult(25, i);
            activity.finish();
        }
    }
}
