package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import dy.dz.CertificateActivity;

// CAPTURE
public class CertificatePhotoCaptureClickListener implements View.OnClickListener {
    final CertificateActivity activity;
    final Dialog dialog;
    public CertificatePhotoCaptureClickListener(CertificateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CertificateActivity.setFileNamePrefix(activity, CertificateActivity.getNewFileName(activity));
        CertificateActivity.setPhotoFilePath(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + CertificateActivity.getFileNamePrefix(activity) + "xiaoma.jpg");
        CertificateActivity.setCropUri(activity, Uri.parse(CertificateActivity.getPhotoFilePath(activity)));
        if (CertificateActivity.getCropUri(activity) == null) {
            Log.e("AddRecruitActivity", "image uri can't be null");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera where to write the full-size picture.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CertificateActivity.getCropUri(activity));
        // Request code 1 is the value the activity's result callback receives for this capture.
        activity.startActivityForResult(intent, 1);
        // The dialog is closed only after the camera has been launched.
        dialog.cancel();
    }
}
