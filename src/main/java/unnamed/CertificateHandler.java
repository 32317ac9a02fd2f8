/*
 * A Handler created with the certificate activity. It reads each message's obj as a BaseBean, and
 * the cast throws ClassCastException if any other type is posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CertificateActivity;

/** HANDLERS **/
public class CertificateHandler extends Handler {
    final CertificateActivity activity;
    public CertificateHandler(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        BaseBean baseBean = (BaseBean) msg.obj;

    }
}
