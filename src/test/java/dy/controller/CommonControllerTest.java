/*
 * Sends requests through CommonController.getInstance() with a main-looper Handler as the screen's
 * handler. A reply arrives as msg.obj and is appended to replies, while a failure shows a toast
 * and delivers nothing. post() counts replies before sending and waits for the next one, so
 * requests run one at a time and each reply is read at its own index.
 */
package dy.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static dy.AppHarness.waitFor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dy.AppHarness;

import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.server.AppServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Requests as the screens send them: CommonController, a worker thread, LiteHttp, the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CommonControllerTest {

    /**
     * The toast text CommonController shows when a request gets no reply.
     */
    private static final String NETWORK_ERROR = "网络异常,请稍后重试";

    private Activity activity;
    private final List<Object> replies = new ArrayList<Object>();
    private Handler screenHandler;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Bound to the main looper, so replies are recorded only when waitFor idles it.
        screenHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.obj);
            }
        };
    }

    @After
    public void tearDown() {
        // useServer sets these again for the next test. Clearing them here drops the closed port
        // that the network-error test left behind.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void loginGivesTheStoredUserForTheRightPasswordAndTheErrorTextOtherwise() throws Exception {
        String mobile = "13900000042";
        // success 1 is the server's answer for each accepted sign-up step.
        assertEquals(1, post("http://api.jobapp.example/Sendmessage/sms", params("mobile", mobile)).success);
        String code = AppServer.smsCode(mobile);
        assertEquals(1, post("http://api.jobapp.example/User/regCheckSMSCode",
                params("mobile", mobile, "mCode", code)).success);
        CheckCodeResp registered = post("http://api.recruit.example/FastRecruit/register", params("mobile", mobile,
                "password", "secret1", "true_name", "李雷", "gender", "男", "birthday", "1990-05-01", "mobileCode", code));
        assertEquals(1, registered.success);

        CheckCodeResp login = post("http://api.jobapp.example/User/loginV3",
                params("mobile", mobile, "password", "secret1", "did", "1"));
        assertEquals(1, login.success);
        // The login's top-level uid is the seeker-side uid that register returned under dy.
        assertEquals(registered.dy.uid, login.uid);
        assertEquals(registered.dy.userId, login.dy.userId);
        assertEquals("李雷", login.dy.userInfo.true_name);

        CheckCodeResp wrong = post("http://api.jobapp.example/User/loginV3",
                params("mobile", mobile, "password", "secret2", "did", "1"));
        // A wrong password gives success 0, with the error text in error.
        assertEquals(0, wrong.success);
        assertEquals("密码错误", wrong.error);
    }

    @Test
    public void noReplyGoesToTheNetworkErrorPath() throws Exception {
        // Port 0 gets a free port. Closing it leaves the proxy setting pointing where nothing
        // listens, so the connection is refused.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        closed.close();
        CommonController.getInstance().postNoToken("http://api.jobapp.example/User/loginV3",
                params("mobile", "13900000043", "password", "x"), activity, screenHandler, CheckCodeResp.class);
        waitFor(() -> NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        // The error path only toasts; the handler receives no message.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void postUpdateJobPreviewAnswersSuccess3WithoutARequestForTheSameParams() throws Exception {
        String url = "http://api.jobs-app.example/company/updateJobInfoV2";
        int before = AppServer.hits("company/updateJobInfoV2");
        CommonController.getInstance().postUpdateJobPreview(url, params("job_id", "7", "title", "店长"), activity,
                screenHandler, BaseBean.class);
        // The first call goes to the server. It may end in a reply or in the network-error toast,
        // and either one ends the wait once the hit is counted.
        waitFor(() -> AppServer.hits("company/updateJobInfoV2") == before + 1
                && (!replies.isEmpty() || NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast())));
        // Replies received before the second call, so its answer is read at this index.
        int answered = replies.size();
        CommonController.getInstance().postUpdateJobPreview(url, params("job_id", "7", "title", "店长"), activity,
                screenHandler, BaseBean.class);
        waitFor(() -> replies.size() > answered);
        // The repeat with the same params is answered with success 3, and no request is made: the
        // hit count is unchanged.
        assertEquals(3, ((BaseBean) replies.get(answered)).success);
        assertEquals(before + 1, AppServer.hits("company/updateJobInfoV2"));
    }

    private CheckCodeResp post(String url, LinkedHashMap<String, String> params) throws Exception {
        int count = replies.size();
        CommonController.getInstance().postNoToken(url, params, activity, screenHandler, CheckCodeResp.class);
        waitFor(() -> replies.size() > count);
        CheckCodeResp reply = (CheckCodeResp) replies.get(count);
        assertNotNull(reply);
        return reply;
    }

    /**
     * Takes alternating key and value arguments; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static LinkedHashMap<String, String> params(String... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }
}
