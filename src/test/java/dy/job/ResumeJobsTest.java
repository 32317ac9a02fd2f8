/*
 * Drives the app's resume and account screens end to end under Robolectric, against the harness
 * server, and checks each result both on screen and by reading the resume back from the server.
 * Each test first creates and signs in its own account, using a mobile number no other test uses.
 * It then opens activities either directly or by following the intent a tap started, and it fills
 * forms through the wheel and list dialogs those taps open. Robolectric neither starts activities
 * nor returns their results on its own, so the helpers start each expected activity and the tests
 * hand results back with receiveResult.
 */
package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.CheckCodeResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.dao.CommonDao;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J4] The resume and the account: the My tab, personal info, the preview and its editors, the account. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {

    /**
     * Set in setUp before every test; the helpers pass it to the harness, the DAO and the
     * preference store.
     */
    private Application app;
    /**
     * The merchant account created by jobHere; a test keeps it so it can sign back in as that
     * merchant and read the applications the seeker sent.
     */
    private CheckCodeResp boss;

    @Before
    public void setUp() throws Exception {
        // Called before the application is fetched, so each test starts against the harness server
        // and every request below goes to it.
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Creates a job-seeker account with a fixed name, gender and birthday and signs it in with the
     * flag false; the merchant in jobHere signs in with true. Several tests wait for this birthday
     * or name to appear on screen as proof that the saved resume was loaded.
     */
    private CheckCodeResp seeker(String mobile) {
        CheckCodeResp account = AppHarness.newAccount(app, mobile, "王芳", "女", "1995-03-02");
        AppHarness.signIn(app, account, false);
        return account;
    }

    /**
     * Reads the signed-in user's resume straight from the server with an empty parameter map, so
     * the assertions check what was saved rather than what a screen shows.
     */
    private MyResumePreviewInfoResp resume() {
        return CommonDao.post("http://api.jobapp.example/User/getResumePreviewInfoV2",
                new LinkedHashMap<String, String>(), app, MyResumePreviewInfoResp.class);
    }

    /**
     * Fetches the user index and returns its list.company part; the account test reads the
     * nickname and gender the server holds from it.
     */
    private dy.bean.UserIndexInfo index() {
        return CommonDao.post("http://api.recruit.example/User/getUserIndexV2", new LinkedHashMap<String, String>(), app,
                dy.bean.UserIndexResp.class).list.company;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the entry with this text in the list (listId) of the dialog that is showing. */
    private static void pick(int listId, String entry) {
        // Looks up the list in whichever dialog Robolectric recorded last, so it must be called
        // right after the tap that opened that dialog.
        pick((ListView) ShadowDialog.getLatestDialog().findViewById(listId), entry);
    }

    /** Taps the entry with this text in the list. */
    private static void pick(ListView list, String entry) {
        // Builds every row fresh through the adapter instead of reading the list's children, so
        // the match works even though the list was never laid out. Only rows with an
        // item_condition_textview can match, and if no row's text equals the entry the loop falls
        // through to the AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.item_condition_textview)).getText().toString().equals(entry)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Turns the wheel (wheelId, counting from min) of the dialog that is showing and presses its button. */
    private static void wheel(int wheelId, int value, int min, int buttonId) {
        // The wheel index counts from the wheel's lowest value, so setCurrentItem gets value minus
        // min: a height of 165 on a wheel starting at 150 is index 15, and the year 2015 on a
        // wheel starting at 1989 is index 26. The button is clicked afterwards so the dialog reads
        // the wheel's new position.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(wheelId)).setCurrentItem(value - min);
        dialog.findViewById(buttonId).performClick();
    }

    /** The activity the screen started, started as Android would. */
    private static Activity next(Activity from, Class<?> expected) throws Exception {
        // Asserts that the last intent the screen started names the expected class before starting
        // it, so a wrong screen fails here with a clear class-name mismatch instead of a cast
        // error later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppHarness.start(intent);
    }

    @Test
    public void myTabSendsASignedOutUserToLoginAndANewSeekerToThePersonalInfoForm() throws Exception {
        // With no account signed in, the My tab's resume frame must send the user to the
        // code-login screen.
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        signedOut.findViewById(R.id.tab_me).performClick();
        // Runs the main looper's queued tasks, so the tab switch has finished before the resume
        // frame is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        signedOut.findViewById(R.id.resume_frame_layout).performClick();
        assertEquals(CheckCodeLoginActivity.class.getName(),
                shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        seeker("13800000102");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // The name only appears once the index request has come back, so the test waits for it
        // rather than reading the view at once.
        waitFor(() -> "王芳".equals(text(main, R.id.name_text)));
        main.findViewById(R.id.resume_frame_layout).performClick();
        Activity form = next(main, InputPersonalInfoFromHomeActivity.class);
        waitFor(() -> "1995-03-02".equals(text(form, R.id.tvBirthday)));
        assertEquals("王芳", text(form, R.id.etName));
        // The form checks what the resume still lacks before it posts anything.
        int posts = AppServer.hits("User/updateResume");
        // Height is left empty on purpose: submitting must stop at the height prompt, and
        // comparing the updateResume hit counter before and after proves that no request was sent.
        form.findViewById(R.id.btnSubmitResume).performClick();
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppServer.hits("User/updateResume"));
    }

    /** A new merchant's job at a store where the phone is (so the Find-Job tab lists it first); its id. */
    private String jobHere(String mobile) {
        // The merchant is created and signed in first because only a signed-in merchant can create
        // the store and post the job; the seeker signs up later and replaces this session.
        boss = AppHarness.newAccount(app, mobile, "李老板", "男", "1980-01-01");
        AppHarness.signIn(app, boss, true);
        String store = AppHarness.newStore(app, "东城店", "1001", "39.915119", "116.403963");
        return AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000");
    }

    /** Taps the view and starts the activity the app opens for it. */
    private static Activity click(Activity activity, int view) throws Exception {
        // AppHarness.follow starts whatever the tap launched, so the caller gets the next screen
        // without naming its class.
        activity.findViewById(view).performClick();
        return AppHarness.follow();
    }

    private static void type(Activity activity, int view, String text) {
        ((TextView) activity.findViewById(view)).setText(text);
    }

    @Test
    public void aNewSeekerCompletesTheResumeInTheFormTheApplyOpensAndTheApplicationReachesTheMerchant() throws Exception {
        String jobId = jobHere("13800004131");
        // Clearing both preference flags makes the launch behave as a first run by a signed-out
        // user, and the start screen's rlFindJob leads to MainActivity.
        SharedPreferenceUtil.putInfoBoolean(app, "is_login", false);
        SharedPreferenceUtil.putInfoBoolean(app, "is_dz", false);
        AppHarness.launch();
        MainActivity main = (MainActivity) click(AppHarness.follow(), R.id.rlFindJob);
        String phone = "13800004132";
        // A signed-out user who taps the message tab is taken to login, and signing up runs
        // through phone, SMS code and registration in that order.
        Activity login = click(main, R.id.tab_message);
        type(login, R.id.et_phone_number, phone);
        Activity verify = click(login, R.id.tv_voice_code);
        verify.findViewById(R.id.btn_send_code).performClick();
        // The server issues the SMS code asynchronously, so the test polls until one exists for
        // this phone number and then types exactly that code.
        waitFor(() -> AppServer.smsCode(phone) != null);
        type(verify, R.id.edit_code, AppServer.smsCode(phone));
        Activity register = click(verify, R.id.btn_register);
        type(register, R.id.register_verifycode, "王芳");
        type(register, R.id.register_password, "secret9");
        type(register, R.id.register_gender, "女");
        type(register, R.id.register_birthday, "1995-03-02");
        // Submitting the registration opens a screen whose back button is pressed at once, which
        // returns the flow to the main screen already held in main.
        click(register, R.id.register_submit).findViewById(R.id.password_back_btn).performClick();
        // The My tab learns that the new account has no resume yet.
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> "王芳".equals(text(main, R.id.name_text)));

        main.findViewById(R.id.tab_findjob).performClick();
        dy.fragment.FindJobFragment tab = MainActivity.getFindJobFragment(main);
        // The fragment builds its view and loads its job list asynchronously, so both must exist
        // before the list is read.
        waitFor(() -> tab.view != null && dy.fragment.FindJobFragment.getResp(tab) != null);
        // Advances the harness clock so that work the tab schedules after loading has run before
        // the first row is read.
        AppHarness.advance(600);
        ListView near = (ListView) tab.view.findViewById(R.id.near_joblist_listview);
        // Asserts that the merchant's job is the first row; the test then taps that same row's
        // view, so the detail opened is that job's.
        assertEquals(jobId, ((dy.bean.JobListItem) near.getAdapter().getItem(0)).job_id);
        near.getAdapter().getView(0, null, near).performClick();
        JobDetailActivityNewFrist detail = (JobDetailActivityNewFrist) next(main, JobDetailActivityNewFrist.class);
        waitFor(() -> JobDetailActivityNewFrist.getJobDetail(detail) != null);
        detail.findViewById(R.id.rl_position_apply).performClick();
        // Applying without a complete resume shows a dialog, and its confirm button opens the
        // first-entry personal info form.
        waitFor(() -> detail.myDialog != null && detail.myDialog.isShowing());
        detail.myDialog.findViewById(R.id.confirm).performClick();

        // The first-entry form, filled from the saved resume (name, gender, birthday of the sign-up).
        Activity form = next(detail, InputPersonalInfoActivity.class);
        waitFor(() -> "1995-03-02".equals(text(form, R.id.tvBirthday)));
        form.findViewById(R.id.rlHeight).performClick();
        // Height 165 on a wheel starting at 150 is index 15, and weight 50 on a wheel starting at
        // 30 is index 20.
        wheel(R.id.wheelView, 165, 150, R.id.confirm_btn);
        form.findViewById(R.id.rlWeight).performClick();
        wheel(R.id.wheelView, 50, 30, R.id.confirm_btn);
        form.findViewById(R.id.rlEducationLevel).performClick();
        pick(R.id.panel_content, "高中");
        form.findViewById(R.id.rlWorkExperience).performClick();
        pick(R.id.panel_content, "1年");
        form.findViewById(R.id.btnSubmitResume).performClick();
        // The form finishes only after the save succeeds, so waiting for isFinishing also waits
        // for the resume update.
        waitFor(form::isFinishing);

        // The second apply, now with a complete resume, succeeds; the test then signs back in as
        // the merchant to confirm on the server side that the application arrived, with the
        // seeker's true name on the first resume of the job's list.
        detail.findViewById(R.id.rl_position_apply).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHarness.signIn(app, boss, true);
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("pageId", "1");
        p.put("job_id", jobId);
        assertEquals("王芳", CommonDao.post("http://api.recruit.example/company/getResumeList", p, app,
                dy.bean.ResumeListResp.class).list.get(0).true_name);
    }

    @Test
    public void theHomeFormsRowsPickExperienceDegreeStartAndPayAndItAsksForTheAddressLeftEmpty() throws Exception {
        seeker("13800004133");
        // Opens the home form directly rather than through the My tab; the birthday wait confirms
        // the saved resume has been loaded into it.
        Activity form = Robolectric.buildActivity(InputPersonalInfoFromHomeActivity.class).setup().get();
        waitFor(() -> "1995-03-02".equals(text(form, R.id.tvBirthday)));
        form.findViewById(R.id.rlHeight).performClick();
        wheel(R.id.wheelView, 165, 150, R.id.confirm_btn);
        form.findViewById(R.id.rlWeight).performClick();
        wheel(R.id.wheelView, 50, 30, R.id.confirm_btn);
        // Here the rows are opened through their text views rather than their layouts; every
        // choice except the address is filled, so the only check left to fail is the address one.
        form.findViewById(R.id.tvWorkExperience).performClick();
        pick(R.id.panel_content, "1年");
        form.findViewById(R.id.tvEducationLevel).performClick();
        pick(R.id.panel_content, "高中");
        form.findViewById(R.id.tvDutyTime).performClick();
        pick(R.id.panel_content, "一周内");
        form.findViewById(R.id.tvHopeSalary).performClick();
        pick(R.id.panel_content, "3000~4000元/月");
        // The same before-and-after hit count proves that the missing address blocks the post.
        int posts = AppServer.hits("User/updateResume");
        form.findViewById(R.id.btnSubmitResume).performClick();
        assertEquals("请输入现居住地", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppServer.hits("User/updateResume"));
    }

    @Test
    public void theResumeFirstSavedFromTheMyTabOpensItsFirstPreview() throws Exception {
        seeker("13800000108");
        LinkedHashMap<String, String> known = new LinkedHashMap<String, String>();
        // Seeds every field the home form asks for except height, so picking a height is all that
        // stands between the form and a successful first save.
        for (String[] kv : new String[][] {{"weight", "50"}, {"highest_degree", "高中"}, {"work_experience_min", "2"},
                {"the_duty_time", "一周内"}, {"present_address", "北京"}, {"expected_treatment_min", "3000"},
                {"expected_treatment_max", "4000"}}) {
            known.put(kv[0], kv[1]);
        }
        // The seeded values are posted directly to the server, and the form's duty-time row
        // showing the seeded value proves it loaded them.
        CommonDao.post("http://api.jobapp.example/User/updateResume", known, app, dy.bean.BaseBean.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> "王芳".equals(text(main, R.id.name_text)));
        main.findViewById(R.id.resume_frame_layout).performClick();
        Activity form = next(main, InputPersonalInfoFromHomeActivity.class);
        waitFor(() -> "一周内".equals(text(form, R.id.tvDutyTime)));
        form.findViewById(R.id.rlHeight).performClick();
        // 168 minus 150 gives index 18, and the first preview shows the height in metres, as 1.68.
        wheel(R.id.wheelView, 168, 150, R.id.confirm_btn);
        form.findViewById(R.id.btnSubmitResume).performClick();
        waitFor(form::isFinishing);

        // A first save from the My tab opens the first preview, and its done button returns to
        // MainActivity.
        FirstPreviewResumeActivity preview = (FirstPreviewResumeActivity) next(form, FirstPreviewResumeActivity.class);
        waitFor(() -> FirstPreviewResumeActivity.getResumeResp(preview) != null);
        assertEquals("王芳", text(preview, R.id.first_preview_resume_name_text));
        assertEquals("1.68", text(preview, R.id.first_preview_resume_height_text));
        preview.findViewById(R.id.first_preview_resume_done_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalInfoEditedFromThePreviewIsSavedAndShownInIt() throws Exception {
        seeker("13800000101");
        // The preview is built directly, and its loaded resume response is the sign that the
        // request has come back.
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);
        assertEquals("王芳", text(preview, R.id.preview_resume_name));

        preview.findViewById(R.id.preview_resume_profile_main).performClick();
        Activity form = next(preview, InputPersonalInfoActivity.class);
        assertEquals("王芳", text(form, R.id.tvUserFullName));
        form.findViewById(R.id.rlHeight).performClick();
        // 172 is index 22 and 55 is index 25; the new preview built afterwards must show the
        // height in metres, the weight as given, and degree and experience joined in the base info
        // line.
        wheel(R.id.wheelView, 172, 150, R.id.confirm_btn);
        form.findViewById(R.id.rlWeight).performClick();
        wheel(R.id.wheelView, 55, 30, R.id.confirm_btn);
        form.findViewById(R.id.rlEducationLevel).performClick();
        pick(R.id.panel_content, "高中");
        form.findViewById(R.id.rlWorkExperience).performClick();
        pick(R.id.panel_content, "2年");
        form.findViewById(R.id.btnSubmitResume).performClick();
        waitFor(form::isFinishing);

        // A fresh preview is built so the values come from a new request, not from the screen that
        // launched the form.
        PreviewResumeActivity shown = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(shown) != null);
        assertEquals("1.72", text(shown, R.id.preview_resume_height));
        assertEquals("55", text(shown, R.id.preview_resume_weight));
        assertTrue(text(shown, R.id.preview_resume_base_info).contains("高中 | 2年经验"));
    }

    @Test
    public void selfIntroductionAndAWorkExperienceAreAddedAndTheEntryDeleted() throws Exception {
        seeker("13800000103");
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);

        // The introduction is saved twice with different text, and each read-back checks that the
        // second save replaces the first rather than being ignored.
        preview.findViewById(R.id.preview_resume_self_intro0).performClick();
        Activity self = next(preview, ChangeSelfActivity.class);
        ((EditText) self.findViewById(R.id.et_title)).setText("做事认真，能吃苦");
        self.findViewById(R.id.bbtn_submit).performClick();
        waitFor(self::isFinishing);
        assertEquals("做事认真，能吃苦", resume().list.resumeInfo.profile);
        preview.findViewById(R.id.preview_resume_self_intro0).performClick();
        Activity again = next(preview, ChangeSelfActivity.class);
        ((EditText) again.findViewById(R.id.et_title)).setText("做事认真 能吃苦");
        again.findViewById(R.id.bbtn_submit).performClick();
        waitFor(again::isFinishing);
        assertEquals("做事认真 能吃苦", resume().list.resumeInfo.profile);

        preview.findViewById(R.id.preview_resume_work0).performClick();
        ExperienceListActivity list = (ExperienceListActivity) next(preview, ExperienceListActivity.class);
        // A new account has no work experience yet, so the list shows its empty tip, and the
        // right-hand text button opens the editor.
        waitFor(() -> list.findViewById(R.id.no_info_tip_view).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.right_txt).performClick();
        Activity detail = next(list, ExperienceDetailActivity.class);
        // Saving an empty editor must stop at the company-name prompt before any field is checked
        // further.
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入企业名字", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.etCompanyName)).setText("海底捞");
        ((EditText) detail.findViewById(R.id.etPositionName)).setText("服务员");
        detail.findViewById(R.id.salary).performClick();
        pick(R.id.category_list, "2000~4000");
        detail.findViewById(R.id.start_time).performClick();
        // 2015 and 2017 are indexes 26 and 28 on year wheels starting at 1989.
        wheel(R.id.year, 2015, 1989, R.id.sure);
        detail.findViewById(R.id.end_time).performClick();
        wheel(R.id.year, 2017, 1989, R.id.sure);
        detail.findViewById(R.id.btn_save).performClick();
        waitFor(detail::isFinishing);
        // The editor finishes with result code 51; Robolectric does not pass it back on its own,
        // so the list is handed the same code together with the intent it started for the result,
        // and it then reloads its single row.
        assertEquals(51, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 51, null);
        waitFor(() -> ((ListView) list.findViewById(R.id.experience_list)).getCount() == 1);
        assertEquals("海底捞", resume().list.workList.get(0).company_name);

        ListView rows = (ListView) list.findViewById(R.id.experience_list);
        // A list built by Robolectric has no child views until it is measured and laid out, so it
        // is given a fixed 480 by 800 size before getChildAt(0) is used.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // A long click on the row asks for confirmation, and confirming deletes the entry on the
        // server and brings the empty tip back.
        rows.getChildAt(0).findViewById(R.id.rl_experience_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> list.findViewById(R.id.no_info_tip_view).getVisibility() == View.VISIBLE);
        assertEquals(0, resume().list.workList.size());
    }

    @Test
    public void anEducationAddedFromThePreviewIsListedAndShownInIt() throws Exception {
        seeker("13800000104");
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.preview_resume_education0).performClick();
        EducationListActivity list = (EducationListActivity) next(preview, EducationListActivity.class);
        // Like the work list, the education list starts empty for a new account, but it is opened
        // with add_btn.
        waitFor(() -> list.findViewById(R.id.no_info_tip_view).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.add_btn).performClick();
        Activity detail = next(list, EducationDetailActivity.class);
        detail.findViewById(R.id.btn_save).performClick(); // no school yet: a toast, and the save stays on
        ((EditText) detail.findViewById(R.id.school_txt)).setText("北京第一中学");
        detail.findViewById(R.id.major).performClick();
        pick(R.id.category_list, "大专");
        detail.findViewById(R.id.start_time).performClick();
        // 2010 and 2013 are indexes 21 and 24 on year wheels starting at 1989.
        wheel(R.id.year, 2010, 1989, R.id.sure);
        detail.findViewById(R.id.end_time).performClick();
        wheel(R.id.year, 2013, 1989, R.id.sure);
        detail.findViewById(R.id.btn_save).performClick();
        waitFor(detail::isFinishing);
        // The editor's own result code is passed back here rather than a fixed one, so the test
        // holds whatever code the education editor sets.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), null);
        waitFor(() -> ((ListView) list.findViewById(R.id.education_list)).getCount() == 1);

        PreviewResumeActivity shown = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(shown) != null);
        // The preview lists each school as a child view of this group, with the degree picked
        // shown after the school name.
        android.view.ViewGroup schools = (android.view.ViewGroup) shown.findViewById(R.id.preview_resume_education_detail);
        assertEquals("北京第一中学(大专)", ((TextView) schools.getChildAt(0)).getText().toString());
    }

    @Test
    public void theAccountChangesNicknameAndGenderAndLoggingOutLeadsTheStartToTheRoleChooser() throws Exception {
        seeker("13800000105");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> "王芳".equals(text(main, R.id.name_text)));
        // Tapping the avatar on the My tab opens the account screen, which shows the true name
        // from the index.
        main.findViewById(R.id.avatar_image).performClick();
        Activity account = next(main, AcountActivity.class);
        assertEquals("王芳", text(account, R.id.acount_truename_text));

        account.findViewById(R.id.acount_nickname).performClick();
        Activity nickname = next(account, ChangeResumeTitleActivity.class);
        ((EditText) nickname.findViewById(R.id.et_title)).setText("小芳");
        nickname.findViewById(R.id.bbtn_submit).performClick();
        waitFor(nickname::isFinishing);
        // The nickname screen finishes with result code 101, and the new nickname is then checked
        // on the server through index.
        assertEquals(101, shadowOf(nickname).getResultCode());
        account.findViewById(R.id.acount_gender).performClick();
        // The mine_call_bt button sets the gender shown in the next assertion and private_call_bt
        // sets the other, so switching twice proves that both directions are saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.mine_call_bt).performClick();
        waitFor(() -> "男".equals(index().gender));
        assertEquals("小芳", index().nick_name);
        account.findViewById(R.id.acount_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.private_call_bt).performClick();
        waitFor(() -> "女".equals(index().gender));

        account.findViewById(R.id.account_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirming logout finishes the account screen at once and clears the signed-in flag, so
        // the next launch leads to the role chooser.
        assertTrue(account.isFinishing());
        assertTrue(!SharedPreferenceUtil.isLogin(app));
        AppHarness.launch();
        assertEquals("dy.activity.ChangeActerActivity", AppHarness.follow().getClass().getName());
    }

    @Test
    public void photosPickedInTheAlbumAreUploadedToTheResumeAndOneIsDeleted() throws Exception {
        seeker("13800000106");
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.preview_resume_photo0).performClick();
        ResumeUploadPicActivity photos = (ResumeUploadPicActivity) next(preview, ResumeUploadPicActivity.class);
        android.widget.GridView grid = (android.widget.GridView) photos.findViewById(R.id.gv_resume_photo);
        // Before any upload the grid already has one cell, and it keeps one more cell than there
        // are photos: 3 with two photos, 2 after one is deleted.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        // Tapping the first cell starts the album for a result; the harness starts that same
        // intent, which is later used to return the album's result.
        Intent choose = shadowOf(photos).getNextStartedActivityForResult().intent;
        dy.album.ChoosePicActivity album = (dy.album.ChoosePicActivity) AppHarness.start(choose);

        // The phone's pictures are the MediaStore's; here the album holds one folder of two pictures.
        dy.album.ImageBucket folder = new dy.album.ImageBucket();
        folder.imageList = new java.util.ArrayList<dy.album.ImageItem>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            java.io.File file = new java.io.File(app.getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            dy.album.ImageItem item = new dy.album.ImageItem();
            item.imagePath = file.getPath();
            folder.imageList.add(item);
        }
        album.bucketList = java.util.Collections.singletonList(folder);
        ((android.widget.GridView) album.findViewById(R.id.gridview_album)).performItemClick(null, 0, 0);
        Activity pictures = next(album, dy.album.ImageGridActivity.class);
        android.widget.GridView cells = (android.widget.GridView) pictures.findViewById(R.id.gridview);
        // Each cell is built fresh through the adapter and its image is tapped to select it; both
        // pictures must be selected before send.
        for (int i = 0; i < 2; i++) {
            cells.getAdapter().getView(i, null, cells).findViewById(R.id.id_item_image).performClick();
        }
        pictures.findViewById(R.id.activity_selectimg_send).performClick();
        waitFor(pictures::isFinishing);
        // Results are passed back by hand, in order: from the picture grid to the album, then from
        // the album to the upload screen, which then uploads the two files.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent,
                shadowOf(pictures).getResultCode(), null);
        shadowOf(photos).receiveResult(choose, shadowOf(album).getResultCode(), null);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals(2, resume().list.resumeInfo.photoList.size());

        // The grid is measured and laid out so its first cell exists as a child view, then that
        // cell's delete button and the confirm dialog remove one photo on the server.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).findViewById(R.id.resume_uplod_pic_item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals(1, resume().list.resumeInfo.photoList.size());
    }

    @Test
    public void theIntentionIsPickedFromItsListsAndSaved() throws Exception {
        seeker("13800000107");
        PreviewResumeActivity preview = Robolectric.buildActivity(PreviewResumeActivity.class).setup().get();
        waitFor(() -> PreviewResumeActivity.getResumeResp(preview) != null);
        preview.findViewById(R.id.preview_resume_intention).performClick();
        PersonalIntensionActivity intention = (PersonalIntensionActivity) next(preview, PersonalIntensionActivity.class);
        // The harness clock is advanced so the screen's delayed loading has started, and the test
        // then waits for both the city list and the waiting-work data.
        AppHarness.advance(100);
        waitFor(() -> PersonalIntensionActivity.getCityList(intention) != null
                && PersonalIntensionActivity.getWaittingWorkResp(intention) != null);
        // Saving before anything is picked must stop at the duty-time prompt.
        intention.findViewById(R.id.save_edit_btn).performClick();
        assertEquals("请选择到岗时间", ShadowToast.getTextOfLatestToast());

        intention.findViewById(R.id.duty_time_layout).performClick();
        pick(R.id.panel_content, "一周内");
        intention.findViewById(R.id.expected_salary_layout).performClick();
        pick(R.id.panel_content, "3000~4000元/月");
        intention.findViewById(R.id.expected_job_layout).performClick();
        // Picking the panel entry opens an address list, and only after the city is picked there
        // do the district choices load, which the work-place row needs.
        pick(R.id.panel_content, "北京");
        ListView cities = PersonalIntensionActivity.getAddressListView(intention);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        pick(cities, "北京");
        waitFor(() -> PersonalIntensionActivity.getDistrictList(intention) != null
                && !PersonalIntensionActivity.getDistrictList(intention).isEmpty());
        intention.findViewById(R.id.complete_jobPlace_layout).performClick();
        pick(R.id.panel_content, "朝阳区");
        // The address list is read again after the district pick, because it now holds the areas
        // of that district.
        ListView areas = PersonalIntensionActivity.getAddressListView(intention);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        pick(areas, "三里屯");
        intention.findViewById(R.id.save_edit_btn).performClick();
        // The save is done once the server reports the duty time; the place and area are checked
        // by their endings, since the server may store them with a prefix.
        waitFor(() -> "一周内".equals(resume().list.resumeInfo.the_duty_time));
        dy.bean.PreviewResumeInfo saved = resume().list.resumeInfo;
        assertTrue(saved.expected_job_area, saved.expected_job_area.endsWith("三里屯"));
        assertEquals("3000", saved.expected_treatment_min);
        assertTrue(saved.expected_job_place, saved.expected_job_place.endsWith("北京"));
    }

    @Test
    public void thePersonalInfoFormSavesTheHeightPicked() throws Exception {
        seeker("13800004121");
        // The form takes the resume from the intent extra instead of loading it, so the resume is
        // read from the server first and passed in.
        Intent intent = new Intent().putExtra("resumeInfo", resume().list.resumeInfo);
        Activity form = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        assertEquals("王芳", text(form, R.id.tvUserFullName));
        form.findViewById(R.id.rlHeight).performClick();
        wheel(R.id.wheelView, 172, 150, R.id.confirm_btn);
        form.findViewById(R.id.btnSubmitResume).performClick();
        waitFor(form::isFinishing);
        // The form finishes with result code 103, and the server stores the height as the picked
        // number (172), not the 1.72 that previews display.
        assertEquals(103, shadowOf(form).getResultCode());
        assertEquals("172", resume().list.resumeInfo.height);
    }

    @Test
    public void theWorkExperienceListShowsTheSavedEntryAndItsAddButtonOpensTheEditor() throws Exception {
        seeker("13800004122");
        LinkedHashMap<String, String> work = new LinkedHashMap<String, String>();
        work.put("company_name", "海底捞");
        work.put("title", "服务员");
        // One work entry is posted directly, so the list opens with exactly one row, and the row's
        // title text shows its company.
        CommonDao.post("http://api.jobapp.example/User/updateWorkExperience", work, app, dy.bean.BaseBean.class);
        String resumeId = resume().list.resumeInfo.resume_id;
        Activity list = Robolectric.buildActivity(WorkExperienceListActivity.class,
                new Intent().putExtra("resumeid", resumeId)).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.list_exp);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("海底捞", ((TextView) row.findViewById(R.id.charm_work_title_txt)).getText().toString());
        list.findViewById(R.id.btn_add).performClick();
        // The add button starts the editor for a result and passes on the resume id the list was
        // opened with.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ExperienceDetailActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(resumeId, add.getStringExtra("resumeid"));
    }

    @Test
    public void waitingForWorkIsSwitchedOnAndSavedWithTheStatePicked() throws Exception {
        seeker("13800004123");
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("working_mode", "全职");
        p.put("expected_treatment_min", "3000");
        p.put("expected_treatment_max", "4000");
        p.put("the_duty_time", "一周内");
        // Seeds salary and duty time, which the screen shows once loaded; the fourth item's text
        // joins the minimum and maximum as 3000~4000 per month.
        CommonDao.post("http://api.jobapp.example/User/updateResume", p, app, dy.bean.BaseBean.class);
        Activity wait = Robolectric.buildActivity(WaitWorkActivity.class).setup().get();
        waitFor(() -> "3000~4000元/月".equals(text(wait, R.id.item_four_text)));
        wait.findViewById(R.id.layout_item_one).performClick();
        pick(R.id.list_menu, "在上班");
        // The toggle switches waiting for work on, and the screen returns result code 100 with
        // ISOPENWAITWORK true, which the server records as is_waitting 1.
        wait.findViewById(R.id.wait_toggle).performClick();
        wait.findViewById(R.id.submitText).performClick();
        waitFor(wait::isFinishing);
        assertEquals(100, shadowOf(wait).getResultCode());
        assertTrue(shadowOf(wait).getResultIntent().getBooleanExtra("ISOPENWAITWORK", false));
        dy.bean.WaittingWorkData saved = CommonDao.post("http://api.jobapp.example/User/getWaittingWork",
                null, app, dy.bean.WaittingWorkResp.class).list;
        assertEquals("在上班", saved.current_state);
        assertEquals("1", saved.is_waitting);
    }

    @Test
    public void aPersonalTraitTappedIsSavedToTheResume() throws Exception {
        seeker("13800004124");
        dy.bean.PersonalTraitResp traits = new dy.bean.PersonalTraitResp();
        traits.list = new dy.bean.PersonalTraitData();
        traits.list.characterList = new java.util.ArrayList<dy.bean.PersonalTraitItem>();
        // The trait list is built here rather than fetched: character ids come from the list size
        // plus one, so the two traits get ids 1 and 2.
        for (String title : new String[] {"开朗", "细心"}) {
            dy.bean.PersonalTraitItem item = new dy.bean.PersonalTraitItem();
            item.character_id = String.valueOf(traits.list.characterList.size() + 1);
            item.title = title;
            traits.list.characterList.add(item);
        }
        Intent intent = new Intent().putExtra("personalTraitResp", traits)
                .putExtra("resumeid", resume().list.resumeInfo.resume_id);
        Activity screen = Robolectric.buildActivity(PersonalityTraitActivity.class, intent).setup().get();
        screen.findViewById(R.id.save_btn).performClick();
        // Saving before any trait is tapped must stop at the trait prompt.
        assertEquals("请选择个人特点", ShadowToast.getTextOfLatestToast());
        ((android.view.ViewGroup) screen.findViewById(R.id.personal_trait_list)).getChildAt(1).performClick();
        screen.findViewById(R.id.save_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals(102, shadowOf(screen).getResultCode());
        assertEquals("1", resume().list.resumeInfo.count_character);
    }
}
