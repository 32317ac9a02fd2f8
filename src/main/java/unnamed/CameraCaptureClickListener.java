/*
 * On tap, makes a fresh photo name in the activity, starts the system camera with an output file
 * in external storage built from that name, and then cancels the given dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.dz.MyAccountActivity;

import java.io.File;

public class CameraCaptureClickListener
  implements View.OnClickListener
{
  final MyAccountActivity activity;
  final Dialog dialog;

  public CameraCaptureClickListener(MyAccountActivity paramMyAccountActivity, Dialog paramDialog)
  {
    this.activity = paramMyAccountActivity;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    // The new name is stored first because the file path below reads it back through getPhotoName.
    MyAccountActivity.setPhotoName(this.activity, MyAccountActivity.createPhotoName(this.activity));
    Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    // The file name is the photo name followed by the fixed suffix, so a name N gives Nxiaoma.jpg
    // at the storage root.
    File localFile = new File(Environment.getExternalStorageDirectory(), MyAccountActivity.getPhotoName(this.activity) + "xiaoma.jpg");
    // The output extra asks the camera app to save the full image to this file URI.
    localIntent.putExtra("output", Uri.fromFile(localFile));
    // Request code 2 is what the activity's result callback receives for this capture.
    this.activity.startActivityForResult(localIntent, 2);
    this.dialog.cancel();
  }
}
