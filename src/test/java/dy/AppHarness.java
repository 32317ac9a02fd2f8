/*
 * Helpers for Robolectric tests that drive the app against AppServer. useServer routes the app's
 * HTTP through the server's proxy port. The account, store, job, resume and apply helpers post
 * through CommonDao the same fields the screens send, and signIn writes the preferences that make
 * later posts act as that user. Each post returns its parsed reply, so setup can chain ids from
 * one call into the next. The timing helpers mix real sleeps, which let request threads run, with
 * idling Robolectric's main looper, which delivers results. launch, follow, start and next turn
 * intents into running activities.
 */
package dy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Context;

import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import java.util.concurrent.Callable;

/** What the tests share: the app's requests pointed at the local replacement server, and waiting on them. */
public final class AppHarness {

    private AppHarness() {
    }

    /** Starts the replacement server and points the app's requests at it through the JVM's proxy setting. */
    public static void useServer() throws Exception {
        // The JVM-wide http.proxyHost and http.proxyPort properties send plain HttpURLConnection
        // requests through the proxy, so hosts such as api.jobapp.example need no DNS entry. They
        // stay set until a test clears them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // AppServer.start() gives the port the proxy listens on.
        System.setProperty("http.proxyPort", String.valueOf(AppServer.start()));
        // A loading box an earlier test left open belongs to that test's windows: let it go.
        dy.util.LoadingViewManager.dimissProgressDialog(null);
    }

    /** A new account made through the server's sign-up (SMS code, code check, register) as the app posts it. */
    public static CheckCodeResp newAccount(Context context, String mobile, String name, String gender, String birthday) {
        // Posted in order: SMS request, code check, then register. The one map is reused, so each
        // step also sends every field put before it.
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", mobile);
        CommonDao.post("http://api.jobapp.example/Sendmessage/sms", p, context, BaseBean.class);
        // The code the server issued for this number is read back from it, as the user would read
        // it from the SMS.
        p.put("mCode", AppServer.smsCode(mobile));
        CommonDao.post("http://api.jobapp.example/User/regCheckSMSCode", p, context, BaseBean.class);
        // Register wants the code under mobileCode. Remove-then-put drops mCode and, in this
        // LinkedHashMap, moves the code to the end of the field order.
        p.put("mobileCode", p.remove("mCode"));
        p.put("password", "secret1");
        p.put("true_name", name);
        p.put("linkMan", name);
        p.put("title", name + "的店");
        p.put("gender", gender);
        p.put("birthday", birthday);
        // The same city id that newStore uses for a Beijing store.
        p.put("city_id", "10000");
        return CommonDao.post("http://api.recruit.example/FastRecruit/register", p, context, CheckCodeResp.class);
    }

    /** This phone signed in to the account on the seeker's or the merchant's side, as the login screen leaves it. */
    public static void signIn(Context context, CheckCodeResp account, boolean merchant) {
        // Only preferences are written, with no request: this is how the app sees a signed-in
        // user, and calling it again with another account switches the user for later posts.
        SharedPreferenceUtil.putInfoBoolean(context, "is_login", true);
        SharedPreferenceUtil.putInfoBoolean(context, "is_dz", merchant);
        SharedPreferenceUtil.putInfoString(context, "checkcode", "9");
        // The seeker-side ids come from account.dy and the merchant-side ids from account.dz, so
        // both sides are set whichever side merchant selects.
        SharedPreferenceUtil.putInfoString(context, "uid", account.dy.uid);
        SharedPreferenceUtil.putInfoString(context, "userId", account.dy.userId);
        SharedPreferenceUtil.putInfoString(context, "dz_uid", account.dz.uid);
        SharedPreferenceUtil.putInfoString(context, "companyid", account.dz.companyId);
        SharedPreferenceUtil.putInfoString(context, "user_name", account.dy.userInfo.true_name);
    }

    /** A saved store in Beijing (Shanghai for its districts) of the signed-in merchant, with a contact and a map point; its id. */
    public static String newStore(Context context, String title, String districtId, String lat, String lng) {
        // A contact is added first because the store edit below links one by contactId.
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("title", "店长" + title);
        p.put("position", "店长");
        p.put("mobile", "13900000000");
        CommonDao.post("http://api.recruit.example/company/addContact", p, context, BaseBean.class);
        java.util.List<dy.bean.ContactItem> contacts = CommonDao.post("http://api.recruit.example/company/getContactList",
                null, context, dy.bean.ContactListResp.class).list;
        // createMerchant returns the new store's id in its list field; the rest of the store is
        // filled in by the edit call below.
        String storeId = CommonDao.post("http://api.recruit.example/company/createMerchant", null, context,
                dy.bean.CreateMerchantResp.class).list;
        // Cleared so the contact fields are not sent again with the store.
        p.clear();
        p.put("merchant_id", storeId);
        p.put("title", title);
        boolean shanghai = districtId.startsWith("11"); // reference.json: Shanghai's districts are 11xx
        p.put("city_id", shanghai ? "10100" : "10000");
        p.put("city", shanghai ? "上海" : "北京");
        p.put("district_id", districtId);
        p.put("address", title + "一号");
        // The last contact in the returned list is taken as the one just added.
        p.put("contactId", contacts.get(contacts.size() - 1).contact_id);
        p.put("lat", lat);
        p.put("lng", lng);
        CommonDao.post("http://api.recruit.example/Company/editCompanyMerchantUp", p, context, BaseBean.class);
        return storeId;
    }

    /** A job of the signed-in merchant posted at the store, as the post form sends it; its id. */
    public static String postedJob(Context context, String positionId, String title, String storeId, String salaryMin,
            String salaryMax) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("positionId", positionId);
        p.put("title", title);
        // The job is first created as nonepost, then a second request keyed by the returned id
        // sends its details and the nomarl status.
        p.put("status", "nonepost");
        String jobId = CommonDao.post("http://api.recruit.example/company/createJob", p, context,
                dy.bean.CreateJobResp.class).id;
        p.clear();
        p.put("job_id", jobId);
        p.put("status", "nomarl");
        p.put("merchantIndex", storeId);
        p.put("head_count", "3人");
        p.put("base_treatment_min", salaryMin);
        p.put("base_treatment_max", salaryMax);
        p.put("gender", "不限");
        p.put("age_type", "2");
        p.put("age_min", "18");
        p.put("age_max", "35");
        p.put("meals", "包吃");
        p.put("accommodation", "不包住");
        CommonDao.post("http://api.recruit.example/company/updateJobInfoV2", p, context, BaseBean.class);
        return jobId;
    }

    /** The signed-in seeker's resume made complete as the personal-info form posts it (height, degree, ...). */
    public static void completeResume(Context context, String height, String degree, String years) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("height", height);
        p.put("weight", "52");
        p.put("highest_degree", degree);
        p.put("work_experience_type", "1");
        p.put("work_experience_min", years);
        p.put("work_experience_max", years);
        p.put("expected_treatment_min", "3000");
        p.put("expected_treatment_max", "5000");
        CommonDao.post("http://api.jobs-service.example/User/updateResume", p, context, BaseBean.class);
    }

    /** The signed-in seeker applied to the job at the store, as the job list's apply button posts it. */
    public static void applied(Context context, String jobId, String storeId) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("job_id", jobId);
        p.put("merchant_id", storeId);
        CommonDao.post("http://api.jobs.example/User/applyResumeV2", p, context, BaseBean.class);
    }

    /** Lets the request threads and the main looper run until the condition holds (at most 30 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass idles the main looper, checks the condition, then sleeps 20 ms of real time so
        // worker threads make progress. A condition that already holds returns after one idle. The
        // 30 s deadline is wall time, not looper time.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets the request threads run while the main looper's clock moves on by ms (delayed posts run too). */
    public static void advance(long ms) throws Exception {
        // Steps of 50 ms of looper time, each after a 5 ms real sleep. For example, ms = 120 moves
        // the clock 50, 50, then 20, sleeping 15 ms in all. An ms of zero or less does nothing.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(50, ms - t)));
        }
    }

    /** Starts the app as Android does: the launcher activity that the manifest names, with its intent. */
    public static android.app.Activity launch() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The package manager's launch intent is the MAIN/LAUNCHER one the manifest declares.
        android.content.Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Waits (threads, looper, clock) until the app starts its next activity, and starts that one as Android would. */
    public static android.app.Activity follow() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Polls for 15 s of wall time, moving the looper clock 100 ms per pass so delayed posts
        // come due. getNextStartedActivity hands each started intent out once, so each start is
        // followed only once.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return start(next);
            }
            advance(100);
        }
        throw new AssertionError("no activity was started (last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Starts the activity of this intent as Android would (its component, or the one the manifest resolves it to). */
    public static android.app.Activity start(android.content.Intent intent) throws Exception {
        // An intent without a component is resolved through the manifest's filters to an activity
        // class name.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent, 0).activityInfo.name;
        // A class that is not an Activity fails here with ClassCastException.
        Class<? extends android.app.Activity> screen = Class.forName(name).asSubclass(android.app.Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that this one started last, started as Android would; it must be of this class. */
    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the last started intent names this class; that intent then builds the
        // activity.
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first view under root whose text holds this text, or null. */
    public static android.view.View find(android.view.View root, String text) {
        // Depth-first, parent before children: any TextView, Button and EditText included, matches
        // when its text contains the given text.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return root;
        }
        // The instanceof test in the loop condition gives a plain View no children to visit.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap at x, y of a view (a single tap is known once the double-tap time is over). */
    public static void tap(android.view.View view, float x, float y) throws Exception {
        // DOWN and UP share the down time t, with UP 50 ms later in event time: an ordinary tap
        // rather than a long press.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // 400 ms of looper time passes so the gesture code's double-tap wait ends and the single
        // tap is delivered.
        advance(400);
    }
}
