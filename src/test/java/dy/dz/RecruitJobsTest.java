/*
 * Robolectric tests of the merchant's recruiting screens, run against the harness server with
 * phone-state permission granted in setUp. merchantWithStore signs in a new merchant and creates a
 * store, postedJob adds jobs, and each test then drives a screen, reached from DzMainActivity or
 * built directly, waiting with waitFor for asynchronous loads. pick and find reach rows of lists,
 * including those inside dialogs. Effects on the server are checked by AppServer hit counts, by
 * what another signed-in user then sees, or by posting to company endpoints with post. Each test
 * uses its own fixed phone numbers, so accounts don't collide between tests.
 */
package dy.dz;

import static dy.AppHarness.find;
import static dy.AppHarness.next;
import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CardListItem;
import dy.bean.JobListItem;
import dy.dao.CommonDao;
import dy.job.JobListActivity;
import dy.job.R;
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

/** [M1] The merchant's recruiting: my recruitments, publishing, managing one, broadcasting, nearby sample posts. */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** A new merchant signed in on this phone, with one store in Chaoyang; the store's id. */
    private String merchantWithStore(String mobile, String store) {
        // The merchant signs in first, so the store is created under this account.
        AppHarness.signIn(app, AppHarness.newAccount(app, mobile, "李强", "男", "1988-05-01"), true);
        return AppHarness.newStore(app, store, "1001", "39.93", "116.45");
    }

    /** Clicks the row with this text in the list of the dialog that is showing. */
    private static void pick(int list, String entry) {
        // the newest dialog that holds the list (a request's progress dialog may have come after it)
        ListView rows = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // If no shown dialog holds the list, rows stays null and the loop below throws a
            // NullPointerException.
            rows = d.findViewById(list) != null ? (ListView) d.findViewById(list) : rows;
        }
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built fresh, and the first one containing entry is clicked; the click
            // reaches the row view's own listener, not the ListView's item click.
            View row = rows.getAdapter().getView(i, null, rows);
            if (find(row, entry) != null) {
                row.performClick();
                return;
            }
        }
        // Finding no row with that text fails the test.
        throw new AssertionError("no entry " + entry);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only job_id is posted, to a company endpoint, as whoever is signed in.
     */
    private BaseBean post(String path, String jobId) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("job_id", jobId);
        return CommonDao.post("http://api.recruit.example/company/" + path, p, app, BaseBean.class);
    }

    @Test
    public void myRecruitmentsShowThePostedAndTheEndedJobsAndOpenOne() throws Exception {
        String store = merchantWithStore("13800002101", "好味餐厅朝阳店");
        String posted = AppHarness.postedJob(app, "101", "服务员", store, "3000", "5000");
        // The second job is ended right after it is posted, so it belongs in the history list.
        post("setJobEnd", AppHarness.postedJob(app, "104", "厨师", store, "5000", "8000"));

        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        ViewGroup pager = (ViewGroup) main.findViewById(R.id.vp_recruit_page);
        // Both pager pages and their lists' adapters must exist; the order of the pages is not
        // assumed.
        waitFor(() -> pager.getChildCount() == 2
                && ((ListView) pager.getChildAt(0).findViewById(R.id.list_position)).getAdapter() != null
                && ((ListView) pager.getChildAt(1).findViewById(R.id.list_position)).getAdapter() != null);
        ListView first = (ListView) pager.getChildAt(0).findViewById(R.id.list_position);
        ListView second = (ListView) pager.getChildAt(1).findViewById(R.id.list_position);
        // The page order is worked out from content: the list whose first row shows the posted
        // title is the published one.
        boolean firstIsPublished = find(first.getAdapter().getView(0, null, first), "服务员") != null;
        ListView published = firstIsPublished ? first : second;
        ListView history = firstIsPublished ? second : first;
        assertEquals(1, published.getAdapter().getCount());
        assertEquals(1, history.getAdapter().getCount());
        assertTrue(find(history.getAdapter().getView(0, null, history), "厨师") != null);

        // Clicking the row's info area opens the job overview with this job id and from set to
        // publish.
        published.getAdapter().getView(0, null, published).findViewById(R.id.rlPositionInfo).performClick();
        SimpleReruitActivity overview = next(main, SimpleReruitActivity.class);
        assertEquals(posted, overview.getIntent().getStringExtra("jobId"));
        assertEquals("publish", overview.getIntent().getStringExtra("from"));
    }

    @Test
    public void aJobPublishedFromThePositionTreeShowsInTheSeekersJobList() throws Exception {
        merchantWithStore("13800002102", "老王面馆");
        DzMoreMerchantActivity tree = Robolectric.buildActivity(DzMoreMerchantActivity.class).setup().get();
        // The test waits for the position tree to load, then picks a position by its text.
        waitFor(() -> find(tree.findViewById(R.id.expand_job_list), "传菜员") != null);
        find(tree.findViewById(R.id.expand_job_list), "传菜员").performClick();
        // The tree finishes itself after starting the form.
        waitFor(tree::isFinishing);
        AddRecruitActivityV2 form = next(tree, AddRecruitActivityV2.class);
        // Both the defaults and the merchant's stores must be loaded before the form's checks mean
        // anything.
        waitFor(() -> AddRecruitActivityV2.getDefaultResource(form) != null
                && AddRecruitActivityV2.getBranches(form).size() > 0);
        assertEquals("传菜员", text(form, R.id.tvPosition));

        // The form checks its rows in order before it posts anything.
        int posts = AppServer.hits("company/updateJobInfoV2");
        form.findViewById(R.id.btnFinish).performClick();
        // Head count is the first row the form checks.
        assertEquals("请选择招聘人数", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.rlPositionCount).performClick();
        pick(R.id.lvAllCategory, "5人");
        form.findViewById(R.id.rlSalary).performClick();
        // Confirming the salary dialog untouched accepts its default, which the seeker later sees
        // as ￥2000-3000.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        form.findViewById(R.id.btnFinish).performClick();
        // With count and salary set, the store row is the next one missing.
        assertEquals("请选择招聘门店", ShadowToast.getTextOfLatestToast());
        // Neither failed submit reached the server.
        assertEquals(posts, AppServer.hits("company/updateJobInfoV2"));

        form.findViewById(R.id.rlMerchant).performClick();
        ListView storeList = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvAllCategory);
        // The row at index 1 is ticked, and the confirm then reports one store.
        storeList.getAdapter().getView(1, null, storeList).findViewById(R.id.rlContent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals("1家门店", text(form, R.id.tvMerchant));
        form.findViewById(R.id.rlSex).performClick();
        pick(R.id.lvAllCategory, "不限");
        form.findViewById(R.id.rlAge).performClick();
        pick(R.id.lvAllCategory, "18~25岁");
        form.findViewById(R.id.rlMeal).performClick();
        pick(R.id.lvAllCategory, "包吃");
        form.findViewById(R.id.rlLive).performClick();
        pick(R.id.lvAllCategory, "包住");
        form.findViewById(R.id.btnFinish).performClick();
        // The test waits for the form to finish before the seeker searches.
        waitFor(form::isFinishing);

        // A new seeker (false) searches by text, so the job must be visible to other users.
        AppHarness.signIn(app, AppHarness.newAccount(app, "13800002103", "张敏", "女", "1998-02-02"), false);
        Intent search = new Intent(app, JobListActivity.class).putExtra("title", "全部").putExtra("positionid", "0")
                .putExtra("text", "传菜");
        ListView jobs = (ListView) Robolectric.buildActivity(JobListActivity.class, search).setup().get()
                .findViewById(R.id.job_list_view);
        waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() > 0);
        JobListItem item = (JobListItem) jobs.getAdapter().getItem(0);
        assertEquals("传菜员", item.job_title);
        assertEquals("老王面馆", item.merchant_title);
        assertEquals("￥2000-3000", item.base_treatment);
        // The meal and lodging choices end up in the job's sub title.
        assertTrue(item.sub_title.contains("包吃") && item.sub_title.contains("包住"));
    }

    @Test
    public void managingOneRecruitmentStoresEditRefreshEndAndDelete() throws Exception {
        String store = merchantWithStore("13800002104", "星光影城");
        String jobId = AppHarness.postedJob(app, "301", "影院服务员", store, "2500", "3500");
        // The second store is created after the job, so the job isn't linked to it yet.
        String second = AppHarness.newStore(app, "星光影城二店", "1002", "39.97", "116.32");
        Intent open = new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId).putExtra("from", "publish");
        SimpleReruitActivity overview = Robolectric.buildActivity(SimpleReruitActivity.class, open).setup().get();
        waitFor(() -> SimpleReruitActivity.getJobDetailResp(overview) != null);
        assertEquals("影院服务员", text(overview, R.id.daiyan_name));
        overview.findViewById(R.id.person_list_click).performClick();
        // The applicants and interviews entries are checked only by the class of the intent each
        // one starts.
        assertEquals(ResumeActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        overview.findViewById(R.id.daiyan_interview).performClick();
        assertEquals(DzInterviewListActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        // Its stores (once loaded): the second store is linked too.
        waitFor(() -> SimpleReruitActivity.getBranchList(overview).size() == 3);
        overview.findViewById(R.id.daiyan_choose_branch_address).performClick();
        Dialog stores = ShadowDialog.getLatestDialog();
        ListView storeList = (ListView) stores.findViewById(R.id.listtt);
        for (int i = 0; i < storeList.getAdapter().getCount(); i++) {
            View row = storeList.getAdapter().getView(i, null, storeList);
            if (find(row, "星光影城二店") != null) {
                row.findViewById(R.id.item_address_layout).performClick();
                // The row is rebuilt after the click, so its tick reflects the adapter's data
                // rather than the clicked view.
                View picked = storeList.getAdapter().getView(i, null, storeList);
                assertEquals(R.drawable.bt_btn_selected, shadowOf(
                        ((ImageView) picked.findViewById(R.id.item_address_selected)).getDrawable()).getCreatedFromResId());
            }
        }
        // Confirming saves the store links, and the overview then counts two stores.
        stores.findViewById(R.id.imgbtn_dialog_confirm).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2家门店", text(overview, R.id.daiyan_branch_address));

        // Edit: the form opens with the job's values; a new head count is saved onto this job.
        overview.findViewById(R.id.daiyan_change).performClick();
        Intent edit = shadowOf(overview).getNextStartedActivity();
        AddRecruitActivityV2 form = Robolectric.buildActivity(AddRecruitActivityV2.class, edit).setup().get();
        waitFor(() -> "2家门店".equals(text(form, R.id.tvMerchant)) && AddRecruitActivityV2.getHeadCountItems(form) != null);
        form.findViewById(R.id.rlPositionCount).performClick();
        pick(R.id.lvAllCategory, "10人");
        form.findViewById(R.id.btnFinish).performClick();
        waitFor(form::isFinishing);
        // The form's result is handed back by hand with receiveResult, as the overview would get
        // it, and the overview then reloads the job.
        shadowOf(overview).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> "10".equals(SimpleReruitActivity.getJobDetailResp(overview).list.head_count));
        // merchantIndex holds the store ids joined by a comma, in this order.
        assertEquals(store + "," + second, SimpleReruitActivity.getJobDetailResp(overview).list.merchantIndex);

        // A job posted just now can't be refreshed yet: the server's error shows.
        overview.findViewById(R.id.daiyan_open).performClick();
        waitFor(() -> "3小时内只能刷新一次".equals(ShadowToast.getTextOfLatestToast()));
        // Ending the job asks for confirmation first and closes the overview on success.
        overview.findViewById(R.id.daiyan_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(overview::isFinishing);
        assertEquals("结束成功", ShadowToast.getTextOfLatestToast());

        // From the history the job can be deleted; afterwards it is gone.
        Intent again = new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId).putExtra("from", "history");
        // Opened with from set to history, the overview offers deletion through action_btn.
        SimpleReruitActivity history = Robolectric.buildActivity(SimpleReruitActivity.class, again).setup().get();
        waitFor(() -> SimpleReruitActivity.getJobDetailResp(history) != null);
        history.findViewById(R.id.action_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(history::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Reading the deleted job back returns the server's not-found error.
        assertEquals("职位不存在", post("getJobInfo", jobId).error);
    }

    @Test
    public void theBroadcastSendsThePostedJobToTheSeekersNearItsStoreAndNeedsAPostedJob() throws Exception {
        // This seeker is created first so the test can sign in as her again at the end to read her
        // messages.
        dy.bean.CheckCodeResp seeker = AppHarness.newAccount(app, "13800002107", "周燕", "女", "1999-09-09");
        // seekers with their resumes: she in Shanghai near the store, one more in Guangzhou; and a merchant with no resume
        String[][] seekers = {{"周燕", "31.24", "121.50"}, {"吴敏", "23.13", "113.26"}};
        // Each seeker signs in, completes a resume and posts their coordinates while signed in as
        // themselves.
        for (int i = 0; i < 2; i++) {
            // For i equal to 1 a new account is made with the number 13800002111; for i equal to 0
            // the seeker above is reused.
            AppHarness.signIn(app, i == 0 ? seeker : AppHarness.newAccount(app, "1380000211" + i, seekers[i][0], "女",
                    "1998-08-08"), false);
            AppHarness.completeResume(app, "160", "高中", "1");
            LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
            p.put("user_lat", seekers[i][1]);
            p.put("user_lng", seekers[i][2]);
            CommonDao.post("http://api.jobapp.example/User/updateResume", p, app, BaseBean.class);
        }
        // This merchant has a store but no resume, and must not be reached by the broadcast.
        merchantWithStore("13800002112", "好邻居");
        AppHarness.signIn(app, AppHarness.newAccount(app, "13800002108", "李强", "男", "1988-05-01"), true);
        // The store sits close to the first seeker's coordinates and far from the second's.
        String store = AppHarness.newStore(app, "福满楼", "1101", "31.23", "121.51");
        String jobId = AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000");
        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        main.findViewById(R.id.imageViewTab_shape).performClick();
        // The fragment under tag dztwo holds the broadcast button in its title bar.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dztwo") != null);
        View broadcast = main.getSupportFragmentManager().findFragmentByTag("dztwo").getView()
                .findViewById(R.id.tv_common_right);
        assertEquals(View.VISIBLE, broadcast.getVisibility());
        broadcast.performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanPeopleNearbyActivity.class.getName(), scan.getComponent().getClassName());

        // Without the job the publishing screens leave in the prefs: a notice instead of a broadcast.
        int broadcasts = AppServer.hits("Company/aKeyBroadcast");
        // The prefs hold no job yet, so a dialog shows and the broadcast hit count is unchanged.
        ScanPeopleNearbyActivity none = Robolectric.buildActivity(ScanPeopleNearbyActivity.class, scan).setup().get();
        none.findViewById(R.id.panjian_doing).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(broadcasts, AppServer.hits("Company/aKeyBroadcast"));

        // These three prefs are what the scan screen reads for the job to broadcast.
        SharedPreferenceUtil.putInfoString(app, "jobId", jobId);
        SharedPreferenceUtil.putInfoString(app, "positionid", "101");
        SharedPreferenceUtil.putInfoString(app, "merchant_id", store);
        ScanPeopleNearbyActivity people = Robolectric.buildActivity(ScanPeopleNearbyActivity.class, scan).setup().get();
        people.findViewById(R.id.panjian_doing).performClick();
        waitFor(() -> ScanPeopleNearbyActivity.getScanResponse(people) != null);
        // Exactly one broadcast request reached the server.
        assertEquals(broadcasts + 1, AppServer.hits("Company/aKeyBroadcast"));
        java.util.Set<String> reached = new java.util.HashSet<String>();
        for (CardListItem card : ScanPeopleNearbyActivity.getScanResponse(people).list) {
            reached.add(card.true_name);
        }
        assertTrue(reached.contains("周燕") && !reached.contains("吴敏") && !reached.contains("李强"));
        // The scan's first tick grows the first ring, the one with the first seeker's photo.
        AppHarness.advance(100);
        waitFor(() -> ScanPeopleNearbyActivity.getScanCount(people) > 0);
        // The timer is cancelled so it stops changing the scan's views during the checks that
        // follow.
        ScanPeopleNearbyActivity.getTimer(people).cancel();
        assertEquals(View.VISIBLE, people.findViewById(R.id.panjian_ring1).getVisibility());
        // The seeker finds the job among the system messages.
        AppHarness.signIn(app, seeker, false);
        // Null params are passed: the message list is fetched for the signed-in user.
        dy.bean.MessageListResp messages = CommonDao.post("http://api.jobapp.example/User/getUserMessage", null, app,
                dy.bean.MessageListResp.class);
        // The broadcast arrives as the first message in the list.
        assertEquals("附近的招聘：服务员", messages.list.get(0).title);
    }

    @Test
    public void theDayShiftAndTheFirstOfTwoShiftsKeepTheirTimesAsTheFirstShiftsStartAndEnd() throws Exception {
        merchantWithStore("13800002109", "四季酒楼");
        // The form is built directly with a title and position id, without going through the
        // position tree.
        Intent open = new Intent(app, AddRecruitActivityV2.class).putExtra("title", "服务员").putExtra("positionid", "101");
        AddRecruitActivityV2 form = Robolectric.buildActivity(AddRecruitActivityV2.class, open).setup().get();
        waitFor(() -> AddRecruitActivityV2.getDefaultResource(form) != null);
        form.findViewById(R.id.rlMore).performClick();
        MoreSelectActivity more = next(form, MoreSelectActivity.class);
        int[] wheels = {R.id.tvStartHour, R.id.tvStartMinute, R.id.tvEndHour, R.id.tvEndMinute};
        // Each row holds the work-time option, the start hour and minute, the end hour and minute,
        // and the range the test expects.
        for (String[] shift : new String[][] {{"白班", "8", "30", "17", "0", "8:30~17:00"},
                {"两班倒", "7", "0", "15", "30", "7:00~15:30"}}) {
            more.findViewById(R.id.rlWorkTime).performClick();
            pick(R.id.lvAllCategory, shift[0]);
            more.findViewById(R.id.llFirst).performClick();
            Dialog times = ShadowDialog.getLatestDialog();
            // One step of the end hour shows in the end hour; the start hour keeps its own.
            WheelView endHour = (WheelView) times.findViewById(R.id.EndHour);
            // Moving only the end wheel checks that each wheel updates its own label and no other.
            endHour.setCurrentItem(endHour.getCurrentItem() + 1);
            assertEquals("" + endHour.getCurrentItem(), ((TextView) times.findViewById(R.id.tvEndHour)).getText().toString());
            assertEquals("" + ((WheelView) times.findViewById(R.id.StartHour)).getCurrentItem(),
                    ((TextView) times.findViewById(R.id.tvStartHour)).getText().toString());
            // The labels are set directly, and confirming takes the times from them.
            for (int i = 0; i < 4; i++) {
                ((TextView) times.findViewById(wheels[i])).setText(shift[i + 1]);
            }
            times.findViewById(R.id.btnConfirm).performClick();
            // What the form then posts as work_time_1_start / work_time_1_end.
            dy.bean.RecuitDetail detail = (dy.bean.RecuitDetail) dy.util.ACache.get(app).getAsObject("recuit_detail");
            assertEquals(shift[5], detail.work_time_1_start + "~" + detail.work_time_1_end);
            // The same range shows on the first shift row.
            assertEquals(shift[5], text(more, R.id.tvFirstItem));
        }
    }

    @Test
    public void nearbySamplePostsAreOtherCompaniesJobsAndOpenTheirDetail() throws Exception {
        // After these two lines the second merchant is signed in, so that merchant's store must
        // not appear among the samples.
        AppHarness.postedJob(app, "201", "导购", merchantWithStore("13800002105", "鲜果超市"), "3000", "4000");
        AppHarness.postedJob(app, "101", "服务员", merchantWithStore("13800002106", "川味小馆"), "3000", "4500");
        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_common_right).getVisibility());
        main.findViewById(R.id.tv_common_right).performClick();
        NearJobListNewActivity samples = next(main, NearJobListNewActivity.class);
        ListView list = (ListView) samples.findViewById(R.id.job_list_new);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertNull(find(list.getAdapter().getView(i, null, list), "川味小馆"));
        }
        JobListItem first = (JobListItem) list.getAdapter().getItem(0);
        // The row view is passed along so the ListView's item click listener gets a real view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        JobDetailActivity job = next(samples, JobDetailActivity.class);
        // The detail screen shows the clicked job's title somewhere in its window.
        waitFor(() -> find(job.getWindow().getDecorView(), first.job_title) != null);
    }
}
