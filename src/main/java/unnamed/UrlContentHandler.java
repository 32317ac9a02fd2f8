/*
 * Shows the HTML help text from the server in the URL content fragment's web view, or toasts the
 * error when the code is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.WebHelpResp;
import dy.dz.fragment.UrlContentFragment;
import dy.util.MentionUtil;

public class UrlContentHandler extends Handler {
    /**
     * 所属Fragment
     */
    private final UrlContentFragment fragment;

    public UrlContentHandler(UrlContentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        WebHelpResp res = (WebHelpResp) msg.obj;
        if (res.success == 1) {

            UrlContentFragment.webView.loadDataWithBaseURL("file://", res.list.content, "text/html", "utf-8", "about:blank");

        } else {
            MentionUtil.showToast(fragment.context,
                    res.error);
        }
    }
}
