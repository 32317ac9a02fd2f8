/*
 * Click handler in CertificateActivity's dialog that prepares a fresh output file and URI on the
 * activity. It launches a picker with crop extras writing into that URI, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.dz.CertificateActivity;

// PICK
/**
 * The local-photo option of the certificate dialog: picks a picture, cropped to 750 by 500 into
 * a new photo file of the activity; the result comes back as request 5.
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
        // A new prefix is taken on every click, so each pick is cropped into a file of its own.
        CertificateActivity.setFileNamePrefix(activity, CertificateActivity.getNewFileName(activity));
        CertificateActivity.setPhotoFilePath(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + CertificateActivity.getFileNamePrefix(activity) + "xiaoma.jpg");
        // The URI is stored on the activity so the request 5 result can be read from the same
        // place the cropper wrote to.
        CertificateActivity.setPhotoUri(activity, Uri.parse(CertificateActivity.getPhotoFilePath(activity)));
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        // The 3 to 2 aspect matches the 750 by 500 output size.
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 750);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        // With return-data false the cropper writes to the output URI rather than returning a
        // bitmap inside the result intent. This keeps large images out of the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", CertificateActivity.getPhotoUri(activity));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 5);
        // The dialog is cancelled after the picker starts; the activity stays to receive the
        // result.
        dialog.cancel();
    }
}
