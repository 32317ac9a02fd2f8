/*
 * Handles the result of an avatar upload, which arrives as a BaseBean in msg.obj. On success it
 * puts the activity's logo bitmap into the logo view and deletes up to three local photo files. On
 * failure it shows the server's error text as a toast.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;

import java.io.File;

public class MyAccountAvatarHandler extends Handler {

    private final MyAccountActivity activity;

    public MyAccountAvatarHandler(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a BaseBean, or this cast throws ClassCastException.
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {
            MyAccountActivity.getLogoView(activity).setImageBitmap(MyAccountActivity.getLogoBitmap(activity));
            // Upload succeeded: remove the temporary photo files
            File deletePhoto = new File(MyAccountActivity.getPhotoPath(activity));
            if (deletePhoto.exists()) {
                deletePhoto.delete();
            }
            // The other two files sit in the root of external storage and are named from the user
            // id plus a fixed suffix. Each one is deleted only if it exists.
            File LocalPhoto = new File(Environment.getExternalStorageDirectory() + "/" +
                    MyAccountActivity.getUserId(activity) + "xiaoma.jpg");
            if (LocalPhoto.exists()) {
                LocalPhoto.delete();
            }
            File copyline = new File(Environment.getExternalStorageDirectory() + "/" +
                    MyAccountActivity.getUserId(activity) + "xiaoma~2.jpg");
            if (copyline.exists()) {
                copyline.delete();
            }
        } else {
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
