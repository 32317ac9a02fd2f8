/*
 * Robolectric tests that walk the account screens of the seeker side and the merchant side against
 * the AppHarness server: sign-up by SMS code, password login, setting and resetting passwords, and
 * switching sides. Each test takes a fresh phone number from newPhone and, where it needs an
 * existing user, creates one with account(). It then taps and types through screens with click,
 * type and typeAt, where each tap returns the activity it started via AppHarness.follow. SMS codes
 * are read from AppServer only after the screen's send button is tapped, and toasts and slow loads
 * are awaited with waitFor. Results are checked in stored preferences and by posting the new
 * password straight to a login endpoint.
 */
package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.dz.DzMainActivity;
import dy.dz.DzRegisterActivity;
import dy.dz.LoginNewActivity;
import dy.dz.ReSetPasswordActivity;
import dy.dz.RegisterNewActivity;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J1] Accounts and the two sides: sign-up and login by SMS code, passwords, the merchant's account, switching sides. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by every test in the class and seeded from the clock modulo 1,000,000, so separate
     * runs most likely start at different counters and get phone numbers the server has not seen.
     */
    private static int numbers = (int) (System.nanoTime() % 1000000);

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so AppHarness.useServer is in place before any test launches a
        // screen or reads an SMS code.
        AppHarness.useServer();
    }

    /**
     * Pre-increments the counter and pads it to eight digits after 139, giving an 11-digit number;
     * for example, a counter of 41 becomes 42 and yields 13900000042. Within one run no two calls
     * repeat, because the counter starts below 1,000,000 and cannot reach the modulus.
     */
    private static String newPhone() {
        return String.format("139%08d", ++numbers % 100000000);
    }

    /** A new user's start: launcher, side chooser, that side's main screen. */
    private static Activity start(boolean merchant) throws Exception {
        // Launches the app and follows to the side chooser; the tap on rlDz or rlFindJob then
        // returns the main screen of the chosen side.
        AppHarness.launch();
        return click(AppHarness.follow(), merchant ? R.id.rlDz : R.id.rlFindJob);
    }

    /**
     * Returns whatever activity the click started, so tests can chain calls as click(click(a, x),
     * y) to walk several screens.
     */
    private static Activity click(Activity activity, int view) throws Exception {
        activity.findViewById(view).performClick();
        return AppHarness.follow();
    }

    /**
     * Sets the text directly, with no focus or key events; the view must be a TextView or
     * subclass, otherwise the cast throws.
     */
    private static void type(Activity activity, int view, String text) {
        ((TextView) activity.findViewById(view)).setText(text);
    }

    /** Types into the field of the screen whose hint is this label, as a user who reads the labels would. */
    private static void typeAt(Activity activity, String label, String text) {
        // Scans every focusable view in the window and fills the first EditText whose hint equals
        // the label. String.valueOf turns a missing hint into "null" instead of failing, and if no
        // field matches the test fails with an AssertionError.
        for (android.view.View field : activity.getWindow().getDecorView().getFocusables(android.view.View.FOCUS_FORWARD)) {
            if (field instanceof android.widget.EditText && label.equals(String.valueOf(((TextView) field).getHint()))) {
                ((TextView) field).setText(text);
                return;
            }
        }
        throw new AssertionError("no field labelled " + label);
    }

    /**
     * The code only exists once the screen's send-code button has been tapped. The method polls
     * until the server has recorded a code for this phone, then reads it again to return it.
     */
    private static String smsCode(final String phone) throws Exception {
        waitFor(() -> AppServer.smsCode(phone) != null);
        return AppServer.smsCode(phone);
    }

    private static void toast(final String text) throws Exception {
        // Only the latest toast counts, so a matching toast that is replaced by another before the
        // check would not satisfy the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An account made through the server's sign-up as the app posts it (password secret1). */
    private static CheckCodeResp account(String phone) {
        // The activity is built but never set up; it serves only as a Context for the sign-up
        // post.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        return AppHarness.newAccount(any, phone, "王芳", "女", "1995-03-08");
    }

    /** Taps a row of a list that a dialog shows, as the list's adapter builds it. */
    private static void pick(Dialog dialog, int list, int row) {
        ListView view = (ListView) dialog.findViewById(list);
        // Builds the row fresh from the adapter, with no view to recycle, and clicks that row
        // view. This fires whatever listener the adapter put on the row, not the ListView's
        // item-click listener.
        view.getAdapter().getView(row, null, view).performClick();
    }

    @Test
    public void aNewSeekerSignsUpWithAnSmsCodeFromTheChatTab() throws Exception {
        String phone = newPhone();
        // On a logged-out seeker, the chat tab opens the code login instead of the chat list.
        Activity login = click(start(false), R.id.tab_message);
        assertTrue(login instanceof CheckCodeLoginActivity);
        typeAt(login, "Phone number", phone);
        AppHarness.find(login.getWindow().getDecorView(), "Register").performClick();
        Activity verify = AppHarness.follow();
        // The verify screen may format the number with spaces, so spaces are removed before
        // comparing.
        assertEquals(phone, ((TextView) verify.findViewById(R.id.edit_phone)).getText().toString().replace(" ", ""));

        TextView agreement = (TextView) verify.findViewById(R.id.registerAgreementText);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertTrue(AppHarness.follow() instanceof UrlFragmentActivity);

        verify.findViewById(R.id.btn_send_code).performClick();
        typeAt(verify, "Verification code", smsCode(phone));
        Activity register = click(verify, R.id.btn_register);
        assertTrue(register instanceof RegisterActivity);
        typeAt(register, "Name", "李雷");
        typeAt(register, "Password", "secret9");
        type(register, R.id.register_gender, "男");
        type(register, R.id.register_birthday, "1990-06-15");
        Activity welcome = click(register, R.id.register_submit);
        assertTrue(welcome instanceof VerifyPasswordActivity);
        assertEquals("李雷，欢迎加入", ((TextView) welcome.findViewById(R.id.line1)).getText().toString());
        // After sign-up the user counts as logged in with a userId stored, but the password itself
        // is kept empty in preferences.
        assertTrue(SharedPreferenceUtil.isLogin(welcome));
        assertEquals("", SharedPreferenceUtil.getInfoString(welcome, "user_password"));
        assertFalse(SharedPreferenceUtil.getInfoString(welcome, "userId").isEmpty());
        assertTrue(click(welcome, R.id.register_sign_up_btn) instanceof InputPersonalInfoFromHomeActivity);
        // A freshly built main screen must load the new user's name on the Me tab; waitFor covers
        // the delay in loading it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> "李雷".equals(((TextView) main.findViewById(R.id.name_text)).getText().toString()));
    }

    @Test
    public void aSeekerLogsInWithThePasswordAndTheLoginChecksItsFields() throws Exception {
        String phone = newPhone();
        CheckCodeResp account = account(phone);
        Activity login = click(start(false), R.id.tab_message);
        // An empty phone field is refused with a toast before any password check.
        login.findViewById(R.id.bbtn_login).performClick();
        toast("手机号不能为空");
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, "wrong1");
        login.findViewById(R.id.bbtn_login).performClick();
        toast("密码错误");

        type(login, R.id.et_password, "secret1");
        Activity main = click(login, R.id.bbtn_login);
        assertTrue(main instanceof MainActivity);
        assertTrue(SharedPreferenceUtil.isLogin(main));
        // One password login stores both the seeker's userId and the merchant's companyId from the
        // two parts of the account.
        assertEquals(account.dy.userId, SharedPreferenceUtil.getInfoString(main, "userId"));
        assertEquals("", SharedPreferenceUtil.getInfoString(main, "user_password"));
        assertEquals(account.dz.companyId, SharedPreferenceUtil.getInfoString(main, "companyid"));
    }

    @Test
    public void aWrongSmsCodeSendsTheSeekerBackToTheLogin() throws Exception {
        String phone = newPhone();
        Activity login = click(start(false), R.id.tab_message);
        type(login, R.id.et_phone_number, phone);
        Activity verify = click(login, R.id.tv_voice_code);
        verify.findViewById(R.id.btn_send_code).performClick();
        // Picks a code that is sure to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(verify, R.id.edit_code, smsCode(phone).equals("000000") ? "111111" : "000000");
        Activity back = click(verify, R.id.btn_register);
        assertTrue(back instanceof CheckCodeLoginActivity);
        // The code login it returns to gets the phone back as the "phone" intent extra, possibly
        // with spaces.
        assertEquals(phone, back.getIntent().getStringExtra("phone").replace(" ", ""));
        toast("验证码错误");
    }

    @Test
    public void aSeekerSetsANewPasswordWithAnSmsCodeAndLogsInWithIt() throws Exception {
        String phone = newPhone();
        account(phone);
        Activity set = click(click(start(false), R.id.tab_message), R.id.tv_set_password);
        assertTrue(set instanceof SetUPUserPasswordActivity);
        type(set, R.id.up_register_phone_edit, phone);
        type(set, R.id.up_register_password_edit, "new456");
        set.findViewById(R.id.up_set_up_code_btn).performClick();
        String code = smsCode(phone);
        // The same trick as in the wrong-code test; a wrong code must leave the user on this
        // screen with a toast, and the real code is typed only afterwards.
        type(set, R.id.up_register_code_edit, code.equals("000000") ? "111111" : "000000");
        set.findViewById(R.id.up_register_submit).performClick();
        toast("验证码错误");

        type(set, R.id.up_register_code_edit, code);
        Activity main = click(set, R.id.up_register_submit);
        assertTrue(main instanceof MainActivity);
        // The wallet's phone top-up takes the number logged in with.
        Activity charge = Robolectric.buildActivity(ChargeCallFragmentActivity.class).setup().get();
        assertEquals(phone, ((TextView) charge.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(SharedPreferenceUtil.isLogin(main));
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", phone);
        p.put("password", "new456");
        // Posts the new password straight to the seeker login endpoint; a success of 1 shows the
        // server took the change.
        assertEquals(1, CommonDao.post("http://api.jobapp.example/User/loginV3", p, main, BaseBean.class).success);
    }

    @Test
    public void theOlderLoginScreenLeadsToTheCodeLoginAndToRegistration() throws Exception {
        String phone = newPhone();
        Activity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(click(old, R.id.getCheckCode) instanceof CheckCodeLoginActivity);
        // Both taps are made on the same old login screen, which opens the code login and,
        // separately, the registration check.
        Activity verify = click(old, R.id.btnLogin);
        assertTrue(verify instanceof VerifyActivity);
        // On this screen the field with id register_password_input is the one hinted as the code,
        // so the SMS code goes there and the password goes into register_verify_code_input.
        assertEquals("Verification code", ((TextView) verify.findViewById(R.id.register_password_input)).getHint());
        type(verify, R.id.register_mobile_input, phone);
        type(verify, R.id.register_verify_code_input, "secret7");
        verify.findViewById(R.id.register_send_code_btn).performClick();
        type(verify, R.id.register_password_input, smsCode(phone));
        Activity register = click(verify, R.id.register_sign_up_btn);
        assertTrue(register instanceof RegisterActivity);
        assertEquals(phone, ((TextView) register.findViewById(R.id.register_phone)).getText().toString());
        assertEquals("", SharedPreferenceUtil.getInfoString(register, "user_password"));
    }

    @Test
    public void aNewMerchantSignsUpFromTheLoginsRegisterLink() throws Exception {
        String phone = newPhone();
        Activity login = click(start(true), R.id.imageViewTab_dialog);
        assertTrue(login instanceof LoginNewActivity);
        Activity phoneCheck = click(login, R.id.register_text);
        assertTrue(phoneCheck instanceof RegisterNewActivity);
        type(phoneCheck, R.id.reg_et_login_phone, phone);
        phoneCheck.findViewById(R.id.reg_bt_sendCode).performClick();
        type(phoneCheck, R.id.reg_et_vc, smsCode(phone));
        final Activity form = click(phoneCheck, R.id.btn_reg_register);
        assertTrue(form instanceof DzRegisterActivity);
        assertEquals(phone, ((TextView) form.findViewById(R.id.phone_text)).getText().toString());

        form.findViewById(R.id.agreement_row).performClick();
        // The agreement row opens a dialog, and its submit button must be pressed before the form
        // goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_submit).performClick();
        type(form, R.id.company_name_input, "好味餐厅");
        // The industry and city choosers build their dialogs from these two loaded responses, so
        // both must be present before either chooser is tapped.
        waitFor(() -> DzRegisterActivity.getIndustryResp((DzRegisterActivity) form) != null
                && DzRegisterActivity.getAddressResp((DzRegisterActivity) form) != null);
        form.findViewById(R.id.choose_industry).performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.category_list, 1);
        form.findViewById(R.id.choose_city).performClick();
        final Dialog cities = ShadowDialog.getLatestDialog();
        // Picking a province fills the city list from a second load, so the test waits for that
        // list's adapter before picking the first city.
        pick(cities, R.id.province_list, 1);
        waitFor(() -> ((ListView) cities.findViewById(R.id.category_list)).getAdapter() != null);
        pick(cities, R.id.category_list, 0);
        type(form, R.id.company_contact_input, "张经理");
        type(form, R.id.password_input, "shop123");
        Activity main = click(form, R.id.register_record_button);
        assertTrue(main instanceof DzMainActivity);
        assertTrue(SharedPreferenceUtil.isLogin(main));
        assertEquals("", SharedPreferenceUtil.getInfoString(main, "user_password"));
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", phone);
        p.put("password", "shop123");
        // Logging in again through the company endpoint must return the company name typed on the
        // form and the same companyId that was stored on the device.
        CheckCodeResp login2 = CommonDao.post("http://api.recruit.example/company/loginV3", p, main, CheckCodeResp.class);
        assertEquals("好味餐厅", login2.dz.title);
        assertEquals(login2.dz.companyId, SharedPreferenceUtil.getInfoString(main, "companyid"));
    }

    @Test
    public void theCodeLoginOnTheMerchantsSideLeadsToTheCompanyForm() throws Exception {
        String phone = newPhone();
        DzMainActivity main = (DzMainActivity) start(true);
        main.findViewById(R.id.imageViewTab_store).performClick();
        // Moves the harness on by 500 ms after switching to the store tab, before tapping the
        // tab's settings row.
        AppHarness.advance(500);
        // On the merchant side, the settings screen's switcher row leads a logged-out user to the
        // code login.
        Activity login = click(click(main, R.id.home_rl_setting), R.id.dz_switcher_layout);
        assertTrue(login instanceof CheckCodeLoginActivity);
        type(login, R.id.et_phone_number, phone);
        Activity check = click(login, R.id.tv_voice_code);
        assertTrue(check instanceof DzCheckPhoneCodeActivity);
        type(check, R.id.check_phone_input, phone);
        check.findViewById(R.id.check_phone_getcode).performClick();
        type(check, R.id.check_phone_code_input, smsCode(phone));
        Activity form = click(check, R.id.check_phone_register);
        assertTrue(form instanceof DzRegisterActivity);
        assertEquals(phone, ((TextView) form.findViewById(R.id.phone_text)).getText().toString());
    }

    @Test
    public void aMerchantLogsInWithThePasswordAndChangesItFromTheAccountScreen() throws Exception {
        String phone = newPhone();
        CheckCodeResp account = account(phone);
        Activity login = click(start(true), R.id.imageViewTab_dialog);
        assertTrue(login instanceof LoginNewActivity);
        type(login, R.id.login_phone_number_edit, phone);
        login.findViewById(R.id.login_text).performClick();
        // With a phone number but no password, the merchant login answers with this toast before
        // asking the server.
        toast("密码不能为空");
        type(login, R.id.password_edit, "wrong1");
        login.findViewById(R.id.login_text).performClick();
        toast("密码错误");
        type(login, R.id.password_edit, "secret1");
        DzMainActivity main = (DzMainActivity) click(login, R.id.login_text);
        assertEquals(account.dz.companyId, SharedPreferenceUtil.getInfoString(main, "companyid"));
        assertEquals(account.dz.uid, SharedPreferenceUtil.getInfoString(main, "dz_uid"));
        // A merchant login stores the company id, the merchant uid and a non-empty rcloud_token,
        // but not the password.
        assertFalse(SharedPreferenceUtil.getInfoString(main, "rcloud_token").isEmpty());
        assertEquals("", SharedPreferenceUtil.getInfoString(main, "user_password"));

        main.findViewById(R.id.imageViewTab_store).performClick();
        AppHarness.advance(500);
        Activity reset = click(click(main, R.id.home_rl_account), R.id.reset_password);
        // The account screen and the login's forgot-password link open the same reset screen; only
        // the title tells them apart.
        assertEquals("修改密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        changePassword(reset, phone, "shop456");
    }

    @Test
    public void aMerchantResetsAForgottenPasswordFromTheLogin() throws Exception {
        String phone = newPhone();
        account(phone);
        Activity reset = click(click(start(true), R.id.imageViewTab_dialog), R.id.btn_password);
        assertTrue(reset instanceof ReSetPasswordActivity);
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        changePassword(reset, phone, "shop789");
    }

    /** On ReSetPasswordActivity: number, new password, SMS code, submit; then the new password logs in. */
    private static void changePassword(Activity reset, String phone, String password) throws Exception {
        type(reset, R.id.phone_num, phone);
        type(reset, R.id.password, password);
        reset.findViewById(R.id.send_code).performClick();
        type(reset, R.id.verify_code, smsCode(phone));
        reset.findViewById(R.id.submit_button).performClick();
        waitFor(reset::isFinishing);
        assertEquals("", SharedPreferenceUtil.getInfoString(reset, "user_password"));
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", phone);
        p.put("password", password);
        assertEquals(1, CommonDao.post("http://api.recruit.example/company/loginV3", p, reset, BaseBean.class).success);
    }

    @Test
    public void theSettingsSwitchRowOpensTheOtherSideAndTheNextStartOpensItToo() throws Exception {
        String phone = newPhone();
        account(phone);
        Activity login = click(start(false), R.id.tab_message);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, "secret1");
        MainActivity main = (MainActivity) click(login, R.id.bbtn_login);
        main.findViewById(R.id.tab_me).performClick();
        AppHarness.advance(500);
        Activity settings = click(main, R.id.setting_layout);
        assertTrue(settings instanceof SettingActivity);
        assertTrue(click(settings, R.id.dz_switcher_layout) instanceof DzMainActivity);
        // Switching sides from the seeker settings sets the is_dz flag in preferences.
        assertTrue(SharedPreferenceUtil.getInfoBoolean(settings, "is_dz", false));

        // Because the flag persists, the next launch skips the side chooser and goes straight to
        // the merchant main screen.
        AppHarness.launch();
        assertTrue(AppHarness.follow() instanceof DzMainActivity);
    }
}
