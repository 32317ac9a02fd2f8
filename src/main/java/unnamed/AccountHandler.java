/*
 * Handles the server reply to a photo upload on the account screen. On success it stores the
 * returned value, shows it in the logo image and deletes the local photo files. Otherwise it shows
 * the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

import java.io.File;

public class AccountHandler extends Handler
{
    final AcountActivity activity;

    public AccountHandler(AcountActivity activity){
        this.activity=activity;
    }

    public void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
        BaseBean baseBean = (BaseBean) paramMessage.obj;
        if (baseBean.success == 1){
            // The returned data is kept as the pending text and is then read straight back as the
            // image address for displayImage.
            AcountActivity.setPendingText(activity, baseBean.data);
            ((AcountActivity)activity).imageLoader.displayImage(AcountActivity.getPendingText(activity), AcountActivity.getLogoImage(activity), AcountActivity.getDisplayOptions(activity));
            File localFile = new File(AcountActivity.getPhotoPath(activity));
            // The files are deleted only after a successful reply, so the local photo is kept when
            // the upload fails.
            if (localFile.exists())
                localFile.delete();
            File tempFile = new File("file:///sdcard/temp.jpg");
            if(tempFile.exists())
                tempFile.delete();
        }else{
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
