/*
 * Starts the camera to take a new profile photo. It builds a fresh file name under external
 * storage, keeps that path and its Uri on the account activity, asks the camera app to write the
 * picture there, and closes the options dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import dy.job.AcountActivity;

public class CameraClickListener implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public CameraClickListener(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View view)
    {
        // A new prefix on each click gives each capture its own file name, so a later photo does
        // not reuse an earlier path.
        AcountActivity.setPhotoPrefix(activity, AcountActivity.createPhotoPrefix(activity));
        AcountActivity.setPhotoFileUrl(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + AcountActivity.getPhotoPrefix(activity) + "xiaoma.jpg");
        AcountActivity.setCropUri(activity, Uri.parse(AcountActivity.getPhotoFileUrl(activity)));
        if (AcountActivity.getCropUri(activity) == null)
            Log.e("HomeFragment", "image uri can't be null");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", AcountActivity.getCropUri(activity));
        // Request code 1 identifies this camera result when it comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 1);
        dialog.cancel();
    }
}
