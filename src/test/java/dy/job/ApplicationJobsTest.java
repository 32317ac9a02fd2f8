/*
 * Drives the seeker's side of a job application against the harness server and checks what the
 * merchant then sees. setUp signs in as the merchant to post a job, switches to a seeker who
 * completes a resume and applies, then signs the merchant back in to read the apply id that every
 * later request uses. Each test has the merchant send an invitation through post, signs the seeker
 * in, and reaches the invitation's detail through the My tab with invitation. It then acts there
 * and reopens the application as the merchant with candidate. Whoever is signed in decides whose
 * session a request carries, so each sign-in must come before the requests it serves.
 */
package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.JobListItem;
import dy.bean.ResumeListResp;
import dy.dao.CommonDao;
import dy.dz.CandidateDetailActivity;
import dy.view.SendView;
import dy.view.SubscribeView;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J5] 1: the seeker's applications and interview invitations, and the answer the merchant sees. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationJobsTest {

    /**
     * Counter behind phone(); each call takes the next value, so the accounts made in one run get
     * distinct mobiles.
     */
    private static int phones = 0;
    private Application app;
    private CheckCodeResp boss, seeker;
    /**
     * Set at the end of setUp from the merchant's resume list; identifies the one application in
     * every invite, detail and status lookup.
     */
    private String applyId;

    /** A merchant's posted job, and a seeker with a complete resume who applied to it; the seeker is signed in. */
    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
        boss = AppHarness.newAccount(app, phone(), "李老板", "男", "1980-01-01");
        AppHarness.signIn(app, boss, true);
        String store = AppHarness.newStore(app, "朝阳店", "1001", "39.92", "116.45");
        String jobId = AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000");
        seeker = AppHarness.newAccount(app, phone(), "王芳", "女", "1995-03-02");
        AppHarness.signIn(app, seeker, false);
        AppHarness.completeResume(app, "165", "高中", "2");
        AppHarness.applied(app, jobId, store);
        // The resume list belongs to the merchant, so the merchant must be signed in again before
        // it is read; the single applicant is at index 0.
        AppHarness.signIn(app, boss, true);
        applyId = post("company/getResumeList", ResumeListResp.class, "pageId", "1", "job_id", jobId).list.get(0).apply_id;
    }

    /**
     * Builds an 11-digit mobile: the counter plus 5200 is zero-padded to eight digits, so the
     * first call gives 13600005200 and the next 13600005201.
     */
    private static String phone() {
        return "136" + String.format("%08d", 5200 + phones++);
    }

    /**
     * Takes fields as name/value pairs in order, so ("pageId","1","job_id",id) becomes two map
     * entries in that order. An odd count throws when the missing value is read, and no fields
     * sends an empty map. The reply is parsed into type under whoever is signed in.
     */
    private <T> T post(String path, Class<T> type, String... fields) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        for (int i = 0; i < fields.length; i += 2) {
            p.put(fields[i], fields[i + 1]);
        }
        return CommonDao.post("http://api.recruit.example/" + path, p, app, type);
    }

    /** The signed-in merchant invites the applicant to an interview at this time, as the invite form posts it. */
    private void invite(String time) {
        // The job to invite for is read from the merchant's own interview job list; index 0 is the
        // only job posted in setUp.
        String jobId = post("company/getPublishJobListForInterview", dy.bean.InviteInterviewResp.class).list.get(0).job_id;
        // A success of 1 means the server accepted the invitation; the address sent here is what
        // invitation() later waits for on the detail screen.
        assertEquals(1, post("company/InvitedInterviewV2", BaseBean.class, "apply_id", applyId, "job_id", jobId,
                "job_title", "服务员", "interview_time", time, "first_salary", "3500", "contact", "李经理",
                "phone_number", "13900000000", "address", "朝阳路1号", "route", "地铁6号线").success);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's own rows (without its footer). */
    private static android.widget.ListAdapter rows(ListView list) {
        // A ListView with a header or footer hands out a HeaderViewListAdapter whose count
        // includes them; unwrapping gives the count of real rows. A list with no adapter yields
        // null, which the callers' waits treat as not ready yet.
        android.widget.ListAdapter adapter = list.getAdapter();
        return adapter instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The newest invitation's detail (of so many), opened from the invitations page of the My tab's interview list. */
    private Activity invitation(int invitations) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Idles the main looper so that the My tab's content exists before its interview entry is
        // looked up and clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.interview_frame_layout).performClick();
        InterviewListActivity interviews = (InterviewListActivity) AppHarness.start(
                shadowOf(main).getNextStartedActivity());
        // Both pages of the interview list are filled in after the screen starts, so neither may
        // be read before this wait.
        waitFor(() -> InterviewListActivity.getSendView(interviews) != null
                && InterviewListActivity.getSubscribeView(interviews) != null);
        ListView applied = SendView.getListView(InterviewListActivity.getSendView(interviews));
        // The applied page must hold exactly the one application made in setUp.
        waitFor(() -> rows(applied) != null && rows(applied).getCount() == 1);
        assertEquals("服务员", ((JobListItem) rows(applied).getItem(0)).job_title);

        interviews.findViewById(R.id.tab_2).performClick();
        ListView rows = SubscribeView.getListView(InterviewListActivity.getSubscribeView(interviews));
        // Waits for the expected count, so the second test passes 2 once a new invitation joins
        // the given-up one; row 0 is then opened as the newest.
        waitFor(() -> rows(rows) != null && rows(rows).getCount() == invitations);
        // The row is built straight from the adapter, not taken from the laid-out list, so its
        // click handler runs without any layout pass.
        rows(rows).getView(0, null, rows).findViewById(R.id.rlPositionRoot).performClick();
        Intent detail = shadowOf(interviews).getNextStartedActivity();
        assertEquals(SubscribeDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = AppHarness.start(detail);
        // The detail loads from the server; seeing the address that invite() posted shows the
        // loading has finished.
        waitFor(() -> "朝阳路1号".equals(text(shown, R.id.tv_subscribe_detail_address)));
        return shown;
    }

    /** What the merchant sees of the application. */
    private Activity candidate() throws Exception {
        AppHarness.signIn(app, boss, true);
        // Opens the merchant's candidate screen directly with the apply id, and with rstatus
        // passed as "2".
        Activity candidate = AppHarness.start(new Intent(app, CandidateDetailActivity.class).putExtra("apply_id", applyId)
                .putExtra("rstatus", "2"));
        // The applicant's name appearing is the sign that the application has loaded.
        waitFor(() -> "王芳".equals(text(candidate, R.id.name_text)));
        return candidate;
    }

    @Test
    public void theAppliedJobAndTheInvitationAreListedAndAConfirmationReachesTheMerchant() throws Exception {
        invite("2031-05-01 10:00");
        AppHarness.signIn(app, seeker, false);
        Activity detail = invitation(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llConfirm).getVisibility());
        detail.findViewById(R.id.btnAffirm).performClick();
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));

        // candidate() signs the merchant back in, so the status hint is read as the merchant sees
        // it.
        assertEquals("对方已经确认面试", text(candidate(), R.id.status_hint_text));
    }

    @Test
    public void givingUpTakesAReasonThatTheMerchantSeesAndACancelledInvitationCantBeConfirmed() throws Exception {
        invite("2031-05-01 10:00");
        AppHarness.signIn(app, seeker, false);
        Activity detail = invitation(1);
        detail.findViewById(R.id.btnGiveUp).performClick();
        ListView reasons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.panel_content);
        // The reasons load into the dialog after it opens; four are expected, and the third (index
        // 2) is chosen, whose text the merchant later sees as the note.
        waitFor(() -> reasons.getAdapter().getCount() == 4);
        reasons.getAdapter().getView(2, null, reasons).findViewById(R.id.category_item_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "已放弃".equals(ShadowToast.getTextOfLatestToast()));
        Activity candidate = candidate();
        assertEquals("对方取消面试", text(candidate, R.id.interview_status_text));
        assertEquals("薪资不满意", text(candidate, R.id.note_info_text));

        // A new invitation, cancelled by the merchant while the seeker still has it open.
        invite("2031-06-01 10:00");
        AppHarness.signIn(app, seeker, false);
        // Two rows now, because the given-up invitation is still listed next to the new one.
        Activity again = invitation(2);
        // The merchant cancels behind the seeker's open detail, so that screen still shows the
        // confirm button from before the cancel.
        AppHarness.signIn(app, boss, true);
        String interviewId = post("company/getApplyResumeInfo", dy.bean.ApplyResumeInfoResp.class, "apply_id", applyId)
                .list.interviewInfo.interview_id;
        assertEquals(1, post("company/updateInterviewStatusV2", BaseBean.class, "interview_id", interviewId, "status",
                "3").success);
        // Signing the seeker in again makes the confirm request carry the seeker's session; the
        // server refuses it and the screen shows the cancelled toast.
        AppHarness.signIn(app, seeker, false);
        again.findViewById(R.id.btnAffirm).performClick();
        waitFor(() -> "对方已取消面试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anInterviewThatIsOverLetsTheMerchantGiveItsRewardOnce() throws Exception {
        // A time already past, unlike the other tests, for an interview the merchant can then
        // reward.
        invite("2020-05-01 10:00");
        AppHarness.signIn(app, seeker, false);
        invitation(1).findViewById(R.id.btnAffirm).performClick();
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity candidate = candidate();
        TextView reward = (TextView) candidate.findViewById(R.id.dd_status_btn);
        assertEquals("发放面试奖励", reward.getText().toString());
        reward.performClick();
        waitFor(() -> "已发放奖励".equals(reward.getText().toString()));
        // The interview id comes from what the candidate screen loaded, so the direct second award
        // targets the same interview.
        String interviewId = CandidateDetailActivity.getApplyInfo((CandidateDetailActivity) candidate).list.interviewInfo
                .interview_id;
        // A second award for the same interview is refused with the already-given error, which
        // shows the reward goes out only once.
        BaseBean again = post("company/setJobRewardsV2", BaseBean.class, "interview_id", interviewId, "type", "1");
        assertEquals("已发放过奖励", again.error);
    }
}
