package dy.dz;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.CheckCodeResp;
import dy.bean.JobListItem;
import dy.job.JobListActivity;
import dy.job.R;
import dy.server.AppServer;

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

    /** A new merchant signed in on this phone, with one store in Chaoyang. */
    private String merchantWithStore(String mobile, String store) {
        CheckCodeResp account = AppHarness.newAccount(app, mobile, "李强", "男", "1988-05-01");
        AppHarness.signIn(app, account, true);
        return AppHarness.newStore(app, store, "1001", "39.93", "116.45");
    }

    /** The view under root whose text is this, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list entry with this text in the choice dialog that is showing. */
    private static void pick(String entry) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvAllCategory);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (withText(row, entry) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myRecruitmentsShowThePostedAndTheEndedJobsAndOpenOne() throws Exception {
        String store = merchantWithStore("13800002101", "好味餐厅朝阳店");
        String posted = AppHarness.postedJob(app, "101", "服务员", store, "3000", "5000");
        String ended = AppHarness.postedJob(app, "104", "厨师", store, "5000", "8000");
        java.util.LinkedHashMap<String, String> end = new java.util.LinkedHashMap<String, String>();
        end.put("job_id", ended);
        dy.dao.CommonDao.post("http://api.recruit.example/company/setJobEnd", end, app, dy.bean.BaseBean.class);

        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        ListView[] pages = new ListView[2];
        waitFor(() -> {
            ViewGroup pager = (ViewGroup) main.findViewById(R.id.vp_recruit_page);
            for (int i = 0; i < pager.getChildCount() && i < 2; i++) {
                pages[i] = (ListView) pager.getChildAt(i).findViewById(R.id.list_position);
            }
            return pages[1] != null && pages[0].getAdapter() != null && pages[1].getAdapter() != null;
        });
        ListView publishedList = withText(pages[0].getAdapter().getView(0, null, pages[0]), "服务员") != null ? pages[0]
                : pages[1];
        ListView historyList = publishedList == pages[0] ? pages[1] : pages[0];
        assertEquals(1, publishedList.getAdapter().getCount());
        assertEquals(1, historyList.getAdapter().getCount());
        assertTrue(withText(historyList.getAdapter().getView(0, null, historyList), "厨师") != null);

        View row = publishedList.getAdapter().getView(0, null, publishedList);
        row.findViewById(R.id.rlPositionInfo).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleReruitActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(posted, open.getStringExtra("jobId"));
        assertEquals("publish", open.getStringExtra("from"));
    }

    @Test
    public void aJobPublishedFromThePositionTreeShowsInTheSeekersJobList() throws Exception {
        merchantWithStore("13800002102", "老王面馆");
        DzMoreMerchantActivity tree = Robolectric.buildActivity(DzMoreMerchantActivity.class).setup().get();
        waitFor(() -> withText(tree.findViewById(R.id.expand_job_list), "传菜员") != null);
        withText(tree.findViewById(R.id.expand_job_list), "传菜员").performClick();
        waitFor(tree::isFinishing);
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(AddRecruitActivityV2.class.getName(), next.getComponent().getClassName());

        AddRecruitActivityV2 form = Robolectric.buildActivity(AddRecruitActivityV2.class, next).setup().get();
        waitFor(() -> AddRecruitActivityV2.getDefaultResource(form) != null
                && AddRecruitActivityV2.getBranches(form).size() > 0);
        assertEquals("传菜员", text(form, R.id.tvPosition));
        // The form checks its rows in order before it posts anything.
        int posts = AppServer.hits("company/updateJobInfoV2");
        form.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择招聘人数", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.rlPositionCount).performClick();
        pick("5人");
        form.findViewById(R.id.rlSalary).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        form.findViewById(R.id.btnFinish).performClick();
        assertEquals("请选择招聘门店", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppServer.hits("company/updateJobInfoV2"));

        form.findViewById(R.id.rlMerchant).performClick();
        Dialog stores = ShadowDialog.getLatestDialog();
        ListView storeList = (ListView) stores.findViewById(R.id.lvAllCategory);
        storeList.getAdapter().getView(1, null, storeList).findViewById(R.id.rlContent).performClick();
        stores.findViewById(R.id.btnConfirm).performClick();
        assertEquals("1家门店", text(form, R.id.tvMerchant));
        form.findViewById(R.id.rlSex).performClick();
        pick("不限");
        form.findViewById(R.id.rlAge).performClick();
        pick("18~25岁");
        form.findViewById(R.id.rlMeal).performClick();
        pick("包吃");
        form.findViewById(R.id.rlLive).performClick();
        pick("包住");
        form.findViewById(R.id.btnFinish).performClick();
        waitFor(form::isFinishing);

        CheckCodeResp seeker = AppHarness.newAccount(app, "13800002103", "张敏", "女", "1998-02-02");
        AppHarness.signIn(app, seeker, false);
        Intent search = new Intent(app, JobListActivity.class).putExtra("title", "全部").putExtra("positionid", "0")
                .putExtra("text", "传菜");
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class, search).setup().get();
        ListView jobs = (ListView) list.findViewById(R.id.job_list_view);
        waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() > 0);
        JobListItem item = (JobListItem) jobs.getAdapter().getItem(0);
        assertEquals("传菜员", item.job_title);
        assertEquals("老王面馆", item.merchant_title);
        assertEquals("￥2000-3000", item.base_treatment);
        assertTrue(item.sub_title.contains("包吃") && item.sub_title.contains("包住"));
    }

    @Test
    public void managingOneRecruitmentRefreshEndAndDelete() throws Exception {
        String store = merchantWithStore("13800002104", "星光影城");
        String jobId = AppHarness.postedJob(app, "301", "影院服务员", store, "2500", "3500");
        String second = AppHarness.newStore(app, "星光影城二店", "1002", "39.97", "116.32");
        Intent open = new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId).putExtra("from", "publish");
        SimpleReruitActivity overview = Robolectric.buildActivity(SimpleReruitActivity.class, open).setup().get();
        waitFor(() -> SimpleReruitActivity.getJobDetailResp(overview) != null);
        assertEquals("影院服务员", text(overview, R.id.daiyan_name));
        overview.findViewById(R.id.person_list_click).performClick();
        assertEquals(ResumeActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        overview.findViewById(R.id.daiyan_interview).performClick();
        assertEquals(DzInterviewListActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        // Its stores: the second store is linked too.
        overview.findViewById(R.id.daiyan_choose_branch_address).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog stores = ShadowDialog.getLatestDialog();
        ListView storeList = (ListView) stores.findViewById(R.id.listtt);
        for (int i = 0; i < storeList.getAdapter().getCount(); i++) {
            View row = storeList.getAdapter().getView(i, null, storeList);
            if (withText(row, "星光影城二店") != null) {
                row.findViewById(R.id.item_address_layout).performClick();
            }
        }
        stores.findViewById(R.id.imgbtn_dialog_confirm).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2家门店", text(overview, R.id.daiyan_branch_address));

        // Edit: the form opens with the job's values; a new head count is saved onto this job.
        overview.findViewById(R.id.daiyan_change).performClick();
        Intent edit = shadowOf(overview).getNextStartedActivity();
        AddRecruitActivityV2 form = Robolectric.buildActivity(AddRecruitActivityV2.class, edit).setup().get();
        waitFor(() -> "1家门店".equals(text(form, R.id.tvMerchant)));
        form.findViewById(R.id.rlPositionCount).performClick();
        pick("10人");
        form.findViewById(R.id.btnFinish).performClick();
        waitFor(form::isFinishing);
        shadowOf(overview).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> "10".equals(SimpleReruitActivity.getJobDetailResp(overview).list.head_count));
        assertEquals(store + "," + second, SimpleReruitActivity.getJobDetailResp(overview).list.merchantIndex);

        // A job posted just now can't be refreshed yet: the server's error shows.
        overview.findViewById(R.id.daiyan_open).performClick();
        waitFor(() -> "3小时内只能刷新一次".equals(ShadowToast.getTextOfLatestToast()));

        overview.findViewById(R.id.daiyan_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(overview::isFinishing);
        assertEquals("结束成功", ShadowToast.getTextOfLatestToast());

        // From the history the job can be deleted; afterwards it is gone.
        Intent again = new Intent(app, SimpleReruitActivity.class).putExtra("jobId", jobId).putExtra("from", "history");
        SimpleReruitActivity history = Robolectric.buildActivity(SimpleReruitActivity.class, again).setup().get();
        waitFor(() -> SimpleReruitActivity.getJobDetailResp(history) != null);
        history.findViewById(R.id.action_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(history::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        java.util.LinkedHashMap<String, String> info = new java.util.LinkedHashMap<String, String>();
        info.put("job_id", jobId);
        assertEquals("职位不存在", dy.dao.CommonDao.post("http://api.recruit.example/company/getJobInfo", info, app,
                dy.bean.BaseBean.class).error);
    }

    @Test
    public void theBroadcastSendsThePostedJobToSeekersAndNeedsAPostedJob() throws Exception {
        AppHarness.newAccount(app, "13800002107", "周燕", "女", "1999-09-09");
        String store = merchantWithStore("13800002108", "福满楼");
        String jobId = AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000");
        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        main.findViewById(R.id.imageViewTab_shape).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dztwo") != null);
        main.getSupportFragmentManager().findFragmentByTag("dztwo").getView().findViewById(R.id.tv_common_right)
                .performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanPeopleNearbyActivity.class.getName(), scan.getComponent().getClassName());

        // Without the job the publishing screens leave in the prefs: a notice instead of a broadcast.
        ScanPeopleNearbyActivity none = Robolectric.buildActivity(ScanPeopleNearbyActivity.class, scan).setup().get();
        none.findViewById(R.id.panjian_doing).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AppServer.hits("Company/aKeyBroadcast"));

        // The publishing screens leave the job, its position and its store in the prefs.
        dy.util.SharedPreferenceUtil.putInfoString(app, "jobId", jobId);
        dy.util.SharedPreferenceUtil.putInfoString(app, "positionid", "101");
        dy.util.SharedPreferenceUtil.putInfoString(app, "merchant_id", store);
        ScanPeopleNearbyActivity people = Robolectric.buildActivity(ScanPeopleNearbyActivity.class, scan).setup().get();
        people.findViewById(R.id.panjian_doing).performClick();
        waitFor(() -> ScanPeopleNearbyActivity.getScanResponse(people) != null);
        boolean reached = false;
        for (dy.bean.CardListItem card : ScanPeopleNearbyActivity.getScanResponse(people).list) {
            reached |= "周燕".equals(card.true_name);
        }
        assertTrue(reached);
    }

    @Test
    public void nearbySamplePostsAreOtherCompaniesJobsAndOpenTheirDetail() throws Exception {
        String otherStore = merchantWithStore("13800002105", "鲜果超市");
        AppHarness.postedJob(app, "201", "导购", otherStore, "3000", "4000");
        String store = merchantWithStore("13800002106", "川味小馆");
        AppHarness.postedJob(app, "101", "服务员", store, "3000", "4500");

        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        main.findViewById(R.id.tv_common_right).performClick();
        Intent nearby = shadowOf(main).getNextStartedActivity();
        assertEquals(NearJobListNewActivity.class.getName(), nearby.getComponent().getClassName());
        NearJobListNewActivity samples = Robolectric.buildActivity(NearJobListNewActivity.class, nearby).setup().get();
        ListView list = (ListView) samples.findViewById(R.id.job_list_new);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(withText(list.getAdapter().getView(i, null, list), "川味小馆") == null);
        }
        JobListItem first = (JobListItem) list.getAdapter().getItem(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(samples).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        JobDetailActivity job = Robolectric.buildActivity(JobDetailActivity.class, detail).setup().get();
        waitFor(() -> withText(job.getWindow().getDecorView(), first.job_title) != null);
    }
}
