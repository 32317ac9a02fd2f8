/*
 * Camera option of the photo dialog. It sets a new photo name, starts the system image-capture
 * activity aimed at a file on external storage, and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

import java.io.File;

public class CameraCaptureClickListener3 implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public CameraCaptureClickListener3(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name is stored before the intent is built. The camera's answer comes back to the
        // activity's onActivityResult with request code 2.
        InputPersonalInfoFromHomeActivity.setPhotoName(this.activity, InputPersonalInfoFromHomeActivity.newPhotoName(this.activity));

        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The target is the photo prefix plus a fixed suffix, placed in the external storage root.
        // With EXTRA_OUTPUT set, the camera writes the full image to that file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), InputPersonalInfoFromHomeActivity.getPhotoPrefix(this.activity) + "xiaoma.jpg")));
        this.activity.startActivityForResult(intent, 2);
        this.dialog.cancel();
    }

}
