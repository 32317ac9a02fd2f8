/*
 * Robolectric tests of the merchant's candidate screens. Each test starts from a fresh boss
 * account signed in as merchant, with one store and one posted job created in setUp. applicant
 * switches the signed-in account to a new seeker and back to the boss, so every later post or
 * screen acts as whoever signed in last. Screens are opened from the intents their previous screen
 * started (next, applicantsScreen), and asynchronous loads are awaited with waitFor on list counts
 * or fields. Server state is checked through the UI or by posting directly with CommonDao.
 */
package dy.dz;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.SendListResp;
import dy.bean.SubscribeListResp;
import dy.dao.CommonDao;
import dy.job.JobDetailActivityNewFrist;
import dy.job.R;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [M2] The merchant's candidates: applicants, acting on one, interviews, the card swipe, the watch-list, invitations. */
@RunWith(RobolectricTestRunner.class)
public class CandidateJobsTest {

    /**
     * The counter is static, so phone numbers stay distinct across all tests of the class and not
     * just within one.
     */
    private static int phones = 0;
    private Application app;
    private CheckCodeResp boss;
    /**
     * These are the store id and job id that applicants apply to and that screens are opened for.
     */
    private String store, jobId;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
        // The boss is signed in as merchant before the store and job are created, so both belong
        // to this account.
        boss = AppHarness.newAccount(app, phone(), "李老板", "男", "1980-01-01");
        AppHarness.signIn(app, boss, true);
        store = AppHarness.newStore(app, "朝阳店", "1001", "39.92", "116.45");
        jobId = AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000");
    }

    private static String phone() {
        // The number is 137 followed by an eight-digit zero-padded counter: the first call gives
        // 13700004200 and the next 13700004201.
        return "137" + String.format("%08d", 4200 + phones++);
    }

    /** A seeker with a complete resume who applied to the job; the merchant is signed in again afterwards. */
    private CheckCodeResp applicant(String name, String gender, boolean applies) {
        CheckCodeResp seeker = AppHarness.newAccount(app, phone(), name, gender, "1995-03-02");
        AppHarness.signIn(app, seeker, false);
        // The 165 passed here is the height that the candidate screen later shows as 1.65.
        AppHarness.completeResume(app, "165", "高中", "2");
        // Without applying, the seeker has a resume but is not among the job's applicants; the
        // watch-list and nearby tests rely on that.
        if (applies) {
            AppHarness.applied(app, jobId, store);
        }
        // The boss must be signed in again because the caller's next steps act as the merchant.
        AppHarness.signIn(app, boss, true);
        return seeker;
    }

    private <T> T post(String path, Class<T> type, String... fields) {
        // LinkedHashMap keeps the parameters in the order they are given.
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        // fields alternates names and values; an odd count makes fields[i + 1] run past the end
        // and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            p.put(fields[i], fields[i + 1]);
        }
        // The request is sent as whoever is signed in at that moment, and the response is parsed
        // into type.
        return CommonDao.post("http://api.recruit.example/" + path, p, app, type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity next(Activity from, Class<?> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class first makes a wrong screen fail here rather than as a cast error in
        // the caller.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppHarness.start(intent);
    }

    /** The job's applicants, opened from the recruitment's page as the merchant does. */
    private ActivityController<ResumeActivity> applicantsScreen() throws Exception {
        Activity recruit = AppHarness.start(new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId)
                .putExtra("from", "publish"));
        // The screen is opened the way the merchant does, from the job's page, so ResumeActivity
        // gets the extras that page sets.
        recruit.findViewById(R.id.person_list_click).performClick();
        Intent intent = shadowOf(recruit).getNextStartedActivity();
        assertEquals(ResumeActivity.class.getName(), intent.getComponent().getClassName());
        // It is returned as a controller so a test can pause and resume the screen, as the filter
        // step does.
        return Robolectric.buildActivity(ResumeActivity.class, intent).setup();
    }

    private ResumeActivity applicants() throws Exception {
        return applicantsScreen().get();
    }

    private static ListView list(Activity activity, int id, int rows) throws Exception {
        ListView list = (ListView) activity.findViewById(id);
        // The list must hold exactly rows items, so callers can index into it directly.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** The lit sort column's label and its arrow's picture. */
    private static String lit(Activity activity, int litColor, int... columns) {
        for (int id : columns) {
            ViewGroup column = (ViewGroup) activity.findViewById(id);
            TextView label = (TextView) column.getChildAt(0);
            // A column counts as lit when its label has the given colour; the first lit column
            // wins, and null is returned if none is lit.
            if (label.getCurrentTextColor() == activity.getResources().getColor(litColor)) {
                // The arrow's resource entry name is appended after a space, giving for example
                // "Age sort_arrow_up_icon".
                int arrow = shadowOf(((ImageView) column.getChildAt(1)).getDrawable()).getCreatedFromResId();
                return label.getText() + " " + activity.getResources().getResourceEntryName(arrow);
            }
        }
        return null;
    }

    private static String firstApplicant(ListView rows) {
        // This returns null while there is no adapter or it is empty, so waitFor keeps polling
        // instead of throwing.
        return rows.getAdapter() == null || rows.getAdapter().isEmpty() ? null
                : ((dy.bean.ResumeListItem) rows.getAdapter().getItem(0)).full_name;
    }

    @Test
    public void theSeekerWhoAppliedFromTheJobIsItsApplicantAndTheFilterNarrowsThem() throws Exception {
        CheckCodeResp seeker = AppHarness.newAccount(app, phone(), "王芳", "女", "2000-03-02");
        AppHarness.signIn(app, seeker, false);
        AppHarness.completeResume(app, "165", "高中", "2");
        // This seeker gets an expected pay range of 4500 to 6000 before applying; the second
        // applicant gets none.
        post("User/updateResume", BaseBean.class, "expected_treatment_min", "4500", "expected_treatment_max", "6000");
        JobDetailActivityNewFrist detail = (JobDetailActivityNewFrist) AppHarness.start(new Intent(app, JobDetailActivityNewFrist.class).putExtra("jobId", jobId)
                .putExtra("merchant_id", store));
        waitFor(() -> JobDetailActivityNewFrist.getJobDetail(detail) != null);
        // She applies through the job's detail screen rather than through the harness, so the
        // app's own apply request is covered.
        detail.findViewById(R.id.rl_position_apply).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second seeker applies after the first, and the list below has the later applicant
        // first.
        applicant("张强", "男", true);

        ActivityController<ResumeActivity> screen = applicantsScreen();
        ResumeActivity resumes = screen.get();
        ListView rows = list(resumes, R.id.list_catagory, 2);
        assertEquals("张强", ((dy.bean.ResumeListItem) rows.getAdapter().getItem(0)).full_name);
        assertEquals("王芳", ((dy.bean.ResumeListItem) rows.getAdapter().getItem(1)).full_name);

        // Each column sorts and lights its own label and arrow: she is younger, he asks less.
        int[] columns = {R.id.resume_rl_first, R.id.resume_rl_second, R.id.resume_rl_third};
        // The age column puts the applicant with the later birth date first.
        resumes.findViewById(R.id.resume_rl_third).performClick();
        waitFor(() -> "王芳".equals(firstApplicant(rows)));
        assertEquals("Age sort_arrow_up_icon", lit(resumes, R.color.value_selected_blue, columns));
        resumes.findViewById(R.id.resume_rl_second).performClick();
        waitFor(() -> "张强".equals(firstApplicant(rows)));
        assertEquals("Pay sort_arrow_up_icon", lit(resumes, R.color.value_selected_blue, columns));
        // Sorting by time again puts the later applicant back on top.
        resumes.findViewById(R.id.resume_rl_first).performClick();
        waitFor(() -> "张强".equals(firstApplicant(rows)));
        assertEquals("Time sort_arrow_up_icon", lit(resumes, R.color.value_selected_blue, columns));

        resumes.findViewById(R.id.resume_iv_filter).performClick();
        Activity filter = next(resumes, FilterActivity.class);
        ViewGroup conditions = (ViewGroup) filter.findViewById(R.id.condition_container);
        waitFor(() -> conditions.getChildCount() > 0);
        // The tag picks one option among the generated condition views; after confirming, only the
        // first seeker still matches.
        conditions.findViewWithTag("i0k2-3").performClick();
        filter.findViewById(R.id.filter_sure).performClick();
        // Pausing and resuming the applicants screen is what makes it reload, now with the chosen
        // filter.
        screen.pause().resume();
        ListView left = list(resumes, R.id.list_catagory, 1);
        assertEquals("王芳", ((dy.bean.ResumeListItem) left.getAdapter().getItem(0)).full_name);
    }

    @Test
    public void anApplicationShortlistedOrSetAsideShowsItsNewStatusToTheSeeker() throws Exception {
        CheckCodeResp seeker = applicant("王芳", "女", true);
        ResumeActivity resumes = applicants();
        ListView rows = list(resumes, R.id.list_catagory, 1);
        rows.performItemClick(null, 0, 0);
        Activity candidate = next(resumes, CandidateDetailActivity.class);
        waitFor(() -> "王芳".equals(text(candidate, R.id.name_text)));
        assertEquals("服务员", text(candidate, R.id.job_title_text));
        // The resume height of 165 shows here after the centimetre-to-metre conversion.
        assertEquals("1.65", text(candidate, R.id.height_text));

        // The backup button closes the screen with result code 21, and the seeker's own apply list
        // then reports status 3.
        candidate.findViewById(R.id.backup_btn).performClick();
        waitFor(candidate::isFinishing);
        assertEquals(21, shadowOf(candidate).getResultCode());
        // The status is read from the seeker's side, from their own apply list.
        AppHarness.signIn(app, seeker, false);
        assertEquals("3", post("User/getUserApplyResumeList", SendListResp.class, "pageId", "1").list.get(0).status);

        // Another merchant can't act on the application: the screen shows its error.
        AppHarness.signIn(app, AppHarness.newAccount(app, phone(), "赵老板", "男", "1980-01-01"), true);
        // The same intent is reopened by a different merchant who does not own the job.
        Activity other = AppHarness.start(candidate.getIntent());
        waitFor(() -> "信息不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, other.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void anInvitedCandidateIsInTheJobsInterviewsAndThePipelineAndTheInterviewCanBeCancelled() throws Exception {
        CheckCodeResp seeker = applicant("王芳", "女", true);
        // The apply id taken from the applicants list is the one the invitation post names.
        String applyId = ((dy.bean.ResumeListItem) list(applicants(), R.id.list_catagory, 1).getAdapter().getItem(0))
                .apply_id;
        // The invitation is posted straight to the API rather than through the invite form;
        // success 1 means the server accepted it.
        assertEquals(1, post("company/InvitedInterviewV2", BaseBean.class, "apply_id", applyId, "job_id", jobId,
                "job_title", "服务员", "interview_time", "2031-05-01 10:00", "first_salary", "3500", "contact", "李经理",
                "phone_number", "13900000000", "address", "朝阳路1号", "route", "地铁6号线").success);

        Activity recruit = AppHarness.start(new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId)
                .putExtra("from", "publish"));
        recruit.findViewById(R.id.daiyan_interview).performClick();
        Activity interviews = next(recruit, DzInterviewListActivity.class);
        int[] columns = {R.id.first_filter_layout, R.id.second_time_duration_layout, R.id.third_time_duration_layout};
        // Each click lights only that column, with the down arrow.
        interviews.findViewById(R.id.second_time_duration_layout).performClick();
        assertEquals("Pay sort_status_down", lit(interviews, R.color.blue_onefour, columns));
        interviews.findViewById(R.id.third_time_duration_layout).performClick();
        assertEquals("Age sort_status_down", lit(interviews, R.color.blue_onefour, columns));
        interviews.findViewById(R.id.first_filter_layout).performClick();
        assertEquals("Time sort_status_down", lit(interviews, R.color.blue_onefour, columns));
        // Sorting drops no rows: the one invited candidate is still listed.
        ListView rows = list(interviews, R.id.interview_manager_list, 1);
        rows.performItemClick(null, 0, 0);
        Activity candidate = next(interviews, CandidateDetailActivity.class);
        waitFor(() -> "2031-05-01 10:00".equals(text(candidate, R.id.interview_time_text)));
        // A fresh invitation waits for the seeker's confirmation.
        assertEquals("等待对方确认", text(candidate, R.id.interview_status_text));

        InterviewActivityV2 pipeline = (InterviewActivityV2) AppHarness.start(new Intent(app, InterviewActivityV2.class));
        // Each null check guards the next getter, until the awaiting list holds exactly the one
        // invitation.
        waitFor(() -> InterviewActivityV2.getAwaitView(pipeline) != null
                && dy.view.AwaitInterviewView.getResumeList(InterviewActivityV2.getAwaitView(pipeline)) != null
                && dy.view.AwaitInterviewView.getResumeList(InterviewActivityV2.getAwaitView(pipeline)).size() == 1);

        candidate.findViewById(R.id.btn_cancel_interview).performClick();
        // Confirming in the dialog is what sends the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(candidate::isFinishing);
        AppHarness.signIn(app, seeker, false);
        // After the cancellation, the seeker's interview list reports apply_status 3.
        assertEquals("3", post("User/getUserInterviewList", SubscribeListResp.class, "pageId", "1").list.get(0)
                .apply_status);
    }

    @Test
    public void nearbySeekersNeedAPublishedJobAndShowAsCards() throws Exception {
        // She is where the phone is, among the nearest seekers, the first page of cards.
        AppHarness.signIn(app, applicant("王芳", "女", false), false);
        // The coordinates are saved on her resume while she is still signed in as herself.
        post("User/updateResume", dy.bean.BaseBean.class, "user_lat", "39.915119", "user_lng", "116.403963");
        // A new merchant with no posted job gets a dialog instead of cards.
        AppHarness.signIn(app, AppHarness.newAccount(app, phone(), "赵老板", "男", "1980-01-01"), true);
        Activity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        main.findViewById(R.id.imageViewTab_shape).performClick();
        // The text sits in the first child of the message view, so the test waits for both the
        // dialog and that view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("您当前暂未发布招聘，请发布招聘后再次查看附件的人", ((TextView) ((ViewGroup) ShadowDialog
                .getLatestDialog().findViewById(R.id.message)).getChildAt(0)).getText().toString());

        // The boss has the job posted in setUp, so the same tab shows cards.
        AppHarness.signIn(app, boss, true);
        Activity withJob = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        withJob.findViewById(R.id.imageViewTab_shape).performClick();
        waitFor(() -> {
            dy.card.CardSlidePanel cards = (dy.card.CardSlidePanel) withJob.findViewById(R.id.image_slide_panel);
            // Any card among the drag views being hers is enough; her position in the stack is not
            // checked.
            return cards != null && dy.card.CardSlidePanel.getDragViews(cards).stream()
                    .anyMatch(card -> "王芳".equals(card.true_name));
        });
    }

    @Test
    public void aMarkedSeekerIsInvitedFromTheWatchListSeesTheInvitationAndIsUnmarked() throws Exception {
        CheckCodeResp seeker = applicant("王芳", "女", false);
        String resumeId;
        AppHarness.signIn(app, seeker, false);
        // Signed in as the seeker, the preview returns that seeker's own resume id, which the
        // merchant then marks.
        resumeId = CommonDao.post("http://api.jobapp.example/User/getResumePreviewInfoV2",
                new LinkedHashMap<String, String>(), app, dy.bean.MyResumePreviewInfoResp.class).list.resumeInfo.resume_id;
        AppHarness.signIn(app, boss, true);
        // Status 1 marks the resume, which puts it on the watch-list below.
        assertEquals(1, post("company/addInterestResume", BaseBean.class, "resume_id", resumeId, "status", "1").success);

        Activity watch = AppHarness.start(new Intent(app, FavoriteListActtivity.class));
        ListView rows = list(watch, R.id.favorite_list, 1);
        // Measuring and laying out at 480 by 800 makes the list create its row views, so
        // findViewById on the activity can reach the row's name and button.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals("王芳", text(watch, R.id.txt_resume_name));
        watch.findViewById(R.id.btn_action).performClick();
        InterviewResumeStoreActivity invite = (InterviewResumeStoreActivity) next(watch,
                InterviewResumeStoreActivity.class);
        // Both the contact prefilled with the merchant's name and the loaded invite data must be
        // in place before submitting.
        waitFor(() -> text(invite, R.id.invite_contact_edit).equals("李老板")
                && InterviewResumeStoreActivity.getInviteResp(invite) != null);
        // With no job picked, the submit stops at the job check and shows a toast.
        invite.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.choose_job_layout).performClick();
        ListView jobs = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_vew);
        // A row is built just for this click, and its click picks the first job.
        jobs.getAdapter().getView(0, null, jobs).performClick();
        ((EditText) invite.findViewById(R.id.invite_time_edit)).setText("2031-05-01 10:00");
        ((EditText) invite.findViewById(R.id.email_edit)).setText("3500");
        ((EditText) invite.findViewById(R.id.invite_address_edit)).setText("朝阳路1号");
        ((EditText) invite.findViewById(R.id.invite_remark_edit)).setText("地铁6号线");
        invite.findViewById(R.id.btn_submit).performClick();
        // The form finishing is taken as the invitation having been sent.
        waitFor(invite::isFinishing);

        AppHarness.signIn(app, seeker, false);
        SubscribeListResp invitations = post("User/getUserInterviewList", SubscribeListResp.class, "pageId", "1");
        assertEquals("服务员", invitations.list.get(0).job_title);

        AppHarness.signIn(app, boss, true);
        // Tapping mark again as the merchant unmarks the resume, so the row leaves the list and
        // the server's mark list is empty.
        watch.findViewById(R.id.txt_mark).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 0);
        assertTrue(post("company/getMarkResumePreviewList", dy.bean.ResumePreviewList.class, "pageId", "1").list
                .isEmpty());
    }

    @Test
    public void applicantsComeTenAPageAndTheSecondPageEndsTheList() throws Exception {
        // Eleven applicants are one more than a page, and their genders alternate so both icons
        // get checked.
        for (int i = 0; i < 11; i++) {
            applicant("求职者" + i, i % 2 == 0 ? "女" : "男", true);
        }
        ResumeActivity resumes = applicants();
        ListView rows = list(resumes, R.id.list_catagory, 11);
        // The first page has ten applicants plus an eleventh row with no apply_id, which stands
        // for the next page.
        assertEquals(null, ((dy.bean.ResumeListItem) rows.getAdapter().getItem(10)).apply_id);
        // Showing the last row of the page asks for the next one.
        rows.getAdapter().getView(10, null, rows);
        // The placeholder is replaced by the second page's one applicant.
        waitFor(() -> ((dy.bean.ResumeListItem) rows.getAdapter().getItem(10)).apply_id != null);
        // The count stays 11 with no new placeholder after it, so the second page ends the list.
        assertEquals(11, rows.getAdapter().getCount());
        // The seeker created first comes last.
        assertEquals("求职者0", ((dy.bean.ResumeListItem) rows.getAdapter().getItem(10)).full_name);

        // Shortlisted, they show ten a page in the pipeline's shortlist, each with the icon of their gender;
        // the trailing row, drawn on a recycled candidate's row, opens nobody.
        for (int i = 0; i < 11; i++) {
            // Status 3 is posted for all 11, so every one of them shows in the pipeline's
            // shortlist tab.
            post("company/updateApplyStatus", BaseBean.class, "apply_id",
                    ((dy.bean.ResumeListItem) rows.getAdapter().getItem(i)).apply_id, "status", "3");
        }
        InterviewActivityV2 pipeline = (InterviewActivityV2) AppHarness.start(new Intent(app, InterviewActivityV2.class));
        pipeline.findViewById(R.id.alternative).performClick();
        waitFor(() -> InterviewActivityV2.getTab2View(pipeline) != null
                && ((ListView) InterviewActivityV2.getTab2View(pipeline).findViewById(R.id.resume_list)).getCount() == 11);
        ListView shortlist = (ListView) InterviewActivityV2.getTab2View(pipeline).findViewById(R.id.resume_list);
        for (int i = 0; i < 10; i++) {
            dy.bean.ResumeListItem item = (dy.bean.ResumeListItem) shortlist.getAdapter().getItem(i);
            // Each row is built without a convertView, and its icon is compared with the adapter's
            // rule: "女" gets the female icon and anything else the male one.
            ImageView gender = (ImageView) shortlist.getAdapter().getView(i, null, shortlist)
                    .findViewById(R.id.alternative_resume_item_gender);
            assertEquals("女".equals(item.gender) ? R.drawable.female : R.drawable.male,
                    shadowOf(gender.getDrawable()).getCreatedFromResId());
        }
        // A row drawn for a real candidate is passed as convertView, so the placeholder bind must
        // hide that candidate's sub-layout.
        View recycled = shortlist.getAdapter().getView(0, null, shortlist);
        shortlist.getAdapter().getView(10, recycled, shortlist).performClick();
        // Tapping the placeholder row starts no activity.
        assertEquals(null, shadowOf(pipeline).getNextStartedActivity());
    }
}

