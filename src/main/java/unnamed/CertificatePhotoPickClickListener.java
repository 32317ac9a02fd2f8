package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import dy.dz.CertificateActivity;

// PICK
/**
 * The local-photo option of the certificate dialog: picks a picture, cropped to 750 by 500 into
 * the activity's photo file; the result comes back as request 5.
 */
public class CertificatePhotoPickClickListener implements View.OnClickListener {
    final CertificateActivity activity;
    final Dialog dialog;

    public CertificatePhotoPickClickListener(CertificateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 750);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", CertificateActivity.getPhotoUri(activity));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 5);
        dialog.cancel();
    }
}
