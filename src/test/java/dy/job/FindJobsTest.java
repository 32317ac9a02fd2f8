/*
 * Robolectric tests that drive a job seeker's job-finding screens against the harness server. Each
 * test first seeds accounts, stores and posted jobs through AppHarness, then builds the real
 * activities, clicks their views and waits until the server's answers show up. merchant() leaves
 * the new merchant signed in and keeps it in lastMerchant. seeker() then switches the phone to a
 * new seeker, so jobs must be posted before seeker() is called. Started screens are taken from
 * Robolectric's shadows, and the list helpers read adapters directly instead of a laid-out list.
 */
package dy.job;

import static dy.AppHarness.find;
import static dy.AppHarness.next;
import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.CityListItemDetail;
import dy.bean.JobListItem;
import dy.bean.SimpleRecuitDetailResp;
import dy.dao.CommonDao;
import dy.fragment.FindJobFragment;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J2] Finding work: the Find-Job tab, the city, the job list and its filters, keyword search, the job detail, one-key search. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    private Application app;
    /**
     * The account made by the latest merchant() call; the detail test signs it back in to act as
     * the employer after the seeker has applied.
     */
    private CheckCodeResp lastMerchant;

    @Before
    public void setUp() throws Exception {
        // Runs before any posting, since every helper in this class goes through AppHarness and
        // the server state it sets up.
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
        // Robolectric refuses runtime permissions that were never granted, so code that checks
        // phone-state access would take its denied branch without this grant.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** A new merchant (signed in on this phone) with a store in the district; the store's id. */
    private String merchant(String mobile, String store, String district) {
        // The account's name is the store name with a fixed surname put in front. The first test
        // looks for that name, followed by "的店", in the tab's company strip.
        lastMerchant = AppHarness.newAccount(app, mobile, "赵" + store, "男", "1985-01-01");
        // The true flag is what every merchant sign-in in these tests passes; seekers pass false.
        AppHarness.signIn(app, lastMerchant, true);
        // Every store sits at the same fixed coordinates; only the district id passed in varies,
        // and that is what the district filters key on.
        return AppHarness.newStore(app, store, district, "39.92", "116.43");
    }

    /** The phone signed in as a new seeker. */
    private void seeker(String mobile) {
        AppHarness.signIn(app, AppHarness.newAccount(app, mobile, "陈静", "女", "1997-07-07"), false);
    }

    private static int rows(ListView list) {
        // Returns -1 while no adapter is bound, so waitFor conditions such as rows(list) == 1 stay
        // false instead of throwing before the first response arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private static JobListItem item(ListView list, int position) {
        // The page placeholder row also casts to JobListItem; it is recognised by its null job_id.
        return (JobListItem) list.getAdapter().getItem(position);
    }

    /** The row of the list that shows this text. */
    private static View row(ListView list, String text) {
        // Each row is built fresh with getView(i, null, list) instead of taken from the screen, so
        // clicks on it reach whatever listeners the adapter sets in getView. If no row shows the
        // text, the AssertionError names the missing text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private static String opened(Activity from) {
        // Takes the next started activity off the shadow's queue, so two calls in a row see two
        // successive starts. It throws a NullPointerException if nothing was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private FindJobFragment findJobTab(MainActivity main) throws Exception {
        // Clicking the tab creates the fragment. The wait needs both its view and the index
        // response, and the 600 ms clock advance lets work the tab posts after the response run
        // before the lists are read.
        main.findViewById(R.id.tab_findjob).performClick();
        FindJobFragment tab = MainActivity.getFindJobFragment(main);
        waitFor(() -> tab.view != null && FindJobFragment.getResp(tab) != null);
        AppHarness.advance(600);
        return tab;
    }

    @Test
    public void theFindJobTabShowsTheCitysPostsAndItsRowsOpenTheirScreens() throws Exception {
        // Posts a job of position "102" for a new store in district "1001", with a pay range of
        // 3000 to 4000.
        String jobId = AppHarness.postedJob(app, "102", "传菜员", merchant("13800003101", "好运餐厅", "1001"), "3000", "4000");
        seeker("13800003102");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        FindJobFragment tab = findJobTab(main);
        ListView near = (ListView) tab.view.findViewById(R.id.near_joblist_listview);
        // Scans the near list for the job just posted. If the job is missing, item() runs past the
        // adapter's end and the test fails there.
        int row = 0;
        while (!jobId.equals(item(near, row).job_id)) {
            row++;
        }
        assertNotNull(find(tab.view.findViewById(R.id.company_layout), "赵好运餐厅的店"));

        // Each click below starts one activity, and opened() consumes it, so every assertion
        // checks only the screen started by the click just before it.
        tab.view.findViewById(R.id.map_button).performClick();
        assertEquals(NearbyMerchantMapActivity.class.getName(), opened(main));
        tab.view.findViewById(R.id.find_job_oom_key_job_search_layout).performClick();
        assertEquals(OneKeyJobSearchActivity.class.getName(), opened(main));
        near.getAdapter().getView(row, null, near).performClick();
        // next() starts the activity the row click queued; the row passes the job's id as the
        // "jobId" extra.
        assertEquals(jobId, next(main, JobDetailActivityNewFrist.class).getIntent().getStringExtra("jobId"));

        // Back on the tab, a category icon opens the job list of its position.
        screen.pause().resume();
        // find() can return an inner text view, so the loop climbs parents until it reaches the
        // view that holds the click listener.
        View icon = find(tab.view.findViewById(R.id.icon_layout), "传菜员");
        while (!icon.hasOnClickListeners()) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(JobListActivity.class.getName(), list.getComponent().getClassName());
        // The list opens for position "102", the position of the job posted at the start of the
        // test.
        assertEquals("102", list.getStringExtra("positionid"));
    }

    /** The signed-in seeker's phone started from the launcher: its main screen's Find-Job tab. */
    private FindJobFragment findJobTabFromTheStart() throws Exception {
        // Starts the app from the launcher, and follow() yields the main screen that the launch
        // flow ends on.
        AppHarness.launch();
        return findJobTab((MainActivity) AppHarness.follow());
    }

    /** The view of the tab's icon grid (by its id) showing this title, as a finger taps it. */
    private static void tapIcon(FindJobFragment tab, int grid, String title) {
        View icon = find(tab.view.findViewById(grid), title);
        // Same climb as in the first test: the tapped view is the nearest ancestor of the title
        // text that has a click listener.
        while (!icon.hasOnClickListeners()) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
    }

    @Test
    public void aCampaignBannerOpensTheCitysCampaignPageWhereTheSeekerSignsUp() throws Exception {
        seeker("13800003151");
        // The seeker gets a complete resume here, since the sign-up at the end of the test goes
        // through for that seeker.
        AppHarness.completeResume(app, "165", "大专", "2");
        // The chosen city is stored before launch, so the tab loads that city's banners on its
        // first request.
        SharedPreferenceUtil.putInfoString(app, "selectCityId", "10100");
        SharedPreferenceUtil.putInfoString(app, "selectCityName", "上海");
        FindJobFragment tab = findJobTabFromTheStart();
        // A banner counts as ready only once it is attached to a parent; clicking it before that
        // would find no shown view.
        waitFor(() -> FindJobFragment.getBannerViews(tab).get(0).getParent() != null);
        FindJobFragment.getBannerViews(tab).get(0).performClick();
        UrlJobFragmentActivity campaign = next(tab.activity, UrlJobFragmentActivity.class);
        assertEquals("零售招聘周", campaign.getIntent().getStringExtra("title"));
        waitFor(() -> campaign.getJobResp() != null);
        assertEquals("http://m.jobapp.example/activity/retail", campaign.getJobResp().web_url);
        // The web view's client reads the job id out of a link whose path carries "position=12",
        // which shows the parsing works on a number of more than one digit.
        shadowOf(campaign.webView).getWebViewClient().shouldOverrideUrlLoading(campaign.webView, "http://m.jobapp.example/position=12");
        assertEquals("12", campaign.getJobId());
        // A second link is fed before submitting; the test then only waits for the button to read
        // "已投递".
        shadowOf(campaign.webView).getWebViewClient().shouldOverrideUrlLoading(campaign.webView, "http://m.jobapp.example/position=2");
        campaign.getSubmitButton().performClick();
        waitFor(() -> "已投递".equals(campaign.getSubmitButton().getText().toString()));
    }

    @Test
    public void moreOnTheFindJobTabOpensTheEmployersByCategory() throws Exception {
        seeker("13800003152");
        FindJobFragment tab = findJobTabFromTheStart();
        // The "更多" icon sits in the third icon grid, not in the one that holds the category icons.
        tapIcon(tab, R.id.third_icon_layout, "更多");
        MoreMerchantActivity types = next(tab.activity, MoreMerchantActivity.class);
        waitFor(() -> find(types.findViewById(R.id.merchant_category_list), "服务员") != null);
    }

    @Test
    public void earnMoneyOnTheFindJobTabOpensTheAppWallWhereAnAppIsDownloadedAndInstalled() throws Exception {
        seeker("13800003153");
        FindJobFragment tab = findJobTabFromTheStart();
        // The second row of the app wall steps through "下载", then "安装", then "领奖".
        tapIcon(tab, R.id.icon_layout, "赚零钱");
        AppTuiActivity wall = next(tab.activity, AppTuiActivity.class);
        waitFor(() -> wall.pageItems != null);
        ListView grid = (ListView) wall.findViewById(R.id.app_tui_listview);
        android.widget.Button action = (android.widget.Button) wall.pageItems.getView(1, null, grid).findViewById(R.id.tu_action);
        assertEquals("下载", action.getText().toString());
        // The download runs asynchronously, so the label change to "安装" is waited for rather than
        // asserted at once.
        action.performClick();
        waitFor(() -> "安装".equals(((TextView) wall.pageItems.getView(1, null, grid).findViewById(R.id.tu_action)).getText()));
        wall.pageItems.getView(1, null, grid).findViewById(R.id.tu_action).performClick();
        // The install button starts the package installer through the application, not the wall
        // activity, so the started intent is read from the application's shadow.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file the install intent points at must hold all 4096 bytes the download was expected
        // to write.
        assertEquals(4096, new java.io.File(install.getData().getPath()).length());
        // the system reports the app installed: its row offers the bonus at once
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:example.metro")));
        waitFor(() -> "领奖".equals(((TextView) wall.pageItems.getView(1, null, grid).findViewById(R.id.tu_action)).getText()));
    }

    @Test
    public void aCityChosenInTheCityListReloadsTheTabForIt() throws Exception {
        // A job in district "1101" is posted so that, once the city changes, the near list has a
        // row to check for.
        AppHarness.postedJob(app, "101", "服务员", merchant("13800003103", "外滩小厨", "1101"), "4000", "6000");
        seeker("13800003104");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindJobFragment tab = findJobTab(main);
        // The city button starts CityActivity for a result. Robolectric only records that start,
        // so the intent is captured and the city screen is built by hand from it.
        tab.view.findViewById(R.id.cityView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        AdapterView<?> hot = (AdapterView<?>) CityActivity.getHotCityGrid(cities);
        // The hot-city grid fills asynchronously, and the wait covers both a bound adapter and at
        // least one city.
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);

        // A letter touched on the side bar shows its first city, below the list's two header rows.
        View bar = cities.findViewById(R.id.sidrbar);
        // x = 5 lies inside the side bar. y is 18.5/27 of the bar's height, the middle of the
        // nineteenth of 27 equal bands.
        AppHarness.tap(bar, 5, bar.getHeight() * 18.5f / 27); // S
        ListView list = CityActivity.getCityListView(cities);
        // The list is measured and laid out at 480 by 60 pixels, so that getFirstVisiblePosition
        // reflects the jump the side bar made; without a layout it has no visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 60);
        assertEquals("上海", ((dy.util.SortModel) list.getItemAtPosition(list.getFirstVisiblePosition())).getName());

        // Finds the grid position of the hot city, so the click below picks it whatever the
        // server's order is.
        int shanghai = 0;
        while (!"上海".equals(((CityListItemDetail) hot.getAdapter().getItem(shanghai)).city)) {
            shanghai++;
        }
        // The index request count is taken before the click, so the wait below can demand exactly
        // one reload for the new city.
        int reloads = AppServer.hits("User/findJobIndexV6");
        hot.performItemClick(null, shanghai, 0);
        assertTrue(cities.isFinishing());
        // Robolectric does not route results between activities, so the city screen's result code
        // and intent are handed to the main screen by hand.
        shadowOf(main).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        waitFor(() -> "上海".equals(((TextView) tab.view.findViewById(R.id.cityView)).getText().toString()));
        // Picking the city stores its id in shared preferences, as well as showing its name on the
        // tab.
        assertEquals("10100", SharedPreferenceUtil.getInfoString(app, "selectCityId"));
        waitFor(() -> AppServer.hits("User/findJobIndexV6") == reloads + 1);
        AppHarness.advance(600);
        ListView near = (ListView) tab.view.findViewById(R.id.near_joblist_listview);
        // The store's job has to be the first near row once the reloaded list is shown.
        waitFor(() -> rows(near) > 0 && "外滩小厨".equals(item(near, 0).merchant_title));
    }

    @Test
    public void theJobListPagesFiltersByDistrictAndAsksForLoginThenAResumeBeforeApplying() throws Exception {
        String chaoyang = merchant("13800003105", "翠园酒家", "1001");
        String haidian = AppHarness.newStore(app, "翠园酒家海淀店", "1002", "39.98", "116.31");
        // Ten jobs at pay floors 3000, 3100 and so on up to 3900 fill exactly one page. The
        // kitchen job in the second store makes eleven results for the keyword "翠园", which both
        // store names contain.
        for (int i = 0; i < 10; i++) {
            AppHarness.postedJob(app, "101", "服务员", chaoyang, String.valueOf(3000 + i * 100), "5000");
        }
        AppHarness.postedJob(app, "104", "厨师", haidian, "6000", "9000");
        // The seeker starts signed out, so the first quick-resume tap must open the login screen.
        SharedPreferenceUtil.putInfoBoolean(app, "is_login", false);
        SharedPreferenceUtil.putInfoBoolean(app, "is_dz", false);

        Intent search = new Intent(app, JobListActivity.class).putExtra("title", "全部").putExtra("positionid", "0")
                .putExtra("text", "翠园");
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class, search).setup().get();
        ListView jobs = (ListView) list.findViewById(R.id.job_list_view);
        // Ten a page: the eleventh row is the placeholder that loads the last page when shown.
        waitFor(() -> rows(jobs) == 11);
        // The row after a full page is a placeholder with a null job id. Building its view is what
        // asks for the next page.
        assertNull(item(jobs, 10).job_id);
        jobs.getAdapter().getView(10, null, jobs);
        // After the second page the count is still eleven, but the last row now holds the eleventh
        // job instead of the placeholder.
        waitFor(() -> rows(jobs) == 11 && item(jobs, 10).job_id != null);

        // The district filter: Haidian, then its whole area.
        waitFor(() -> JobListActivity.getAreaAdapter(list) != null);
        // Clicking a district opens its sub-list of areas. Position 0 of that sub-list is the
        // district as a whole, which leaves one job: the kitchen job of the second store.
        row(JobListActivity.getAreaListView(list), "海淀区").findViewById(R.id.rlOrderRoot).performClick();
        ListView areas = JobListActivity.getAreaSubListView(list);
        areas.getAdapter().getView(0, null, areas).findViewById(R.id.rlOrderRoot).performClick();
        waitFor(() -> rows(jobs) == 1);
        assertEquals("厨师", item(jobs, 0).job_title);

        jobs.getAdapter().getView(0, null, jobs).findViewById(R.id.ivQuickResume).performClick();
        assertEquals(CheckCodeLoginActivity.class.getName(), opened(list));
        // Signing the seeker in lets the same tap go past login. With no resume yet, it shows a
        // dialog whose confirm button opens the personal-info form.
        seeker("13800003112");
        jobs.getAdapter().getView(0, null, jobs).findViewById(R.id.ivQuickResume).performClick();
        waitFor(() -> list.myDialog != null && list.myDialog.isShowing());
        list.myDialog.findViewById(R.id.confirm).performClick();
        assertEquals(InputPersonalInfoFromHomeActivity.class.getName(), opened(list));
    }

    @Test
    public void aKeywordTypedInTheSearchOpensTheJobListForItAndBecomesHot() throws Exception {
        AppHarness.postedJob(app, "203", "店员", merchant("13800003106", "兰亭书店", "1003"), "2800", "3500");
        seeker("13800003107");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        findJobTab(main).view.findViewById(R.id.actionView).performClick();
        SeekActivity seek = next(main, SeekActivity.class);
        // An empty search box is refused locally with a toast, before any screen is started.
        seek.findViewById(R.id.search_edit_search_text_view).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) seek.findViewById(R.id.search_edit_search_edit_text)).setText("兰亭");
        seek.findViewById(R.id.search_edit_search_text_view).performClick();
        // A typed keyword opens the job list, which keeps only the one store whose name contains
        // it.
        JobListActivity list = next(seek, JobListActivity.class);
        ListView jobs = (ListView) list.findViewById(R.id.job_list_view);
        waitFor(() -> rows(jobs) == 1);
        assertEquals("兰亭书店", item(jobs, 0).merchant_title);

        // A new search screen lists the keyword just used, so the search is remembered beyond the
        // first screen.
        SeekActivity again = Robolectric.buildActivity(SeekActivity.class).setup().get();
        waitFor(() -> SeekActivity.getAdapter(again) != null && find(SeekActivity.getListView(again), "兰亭") != null);
    }

    @Test
    public void theJobDetailFavouritesSharesAppliesAndShowsClosedOnceEnded() throws Exception {
        String store = merchant("13800003108", "青松物业", "1002");
        String jobId = AppHarness.postedJob(app, "501", "保安", store, "4500", "5500");
        AppHarness.postedJob(app, "502", "保洁", store, "3500", "4000");
        seeker("13800003109");
        // A complete resume makes the apply tap below succeed straight away instead of asking for
        // a resume.
        AppHarness.completeResume(app, "165", "高中", "1");
        Intent open = new Intent(app, JobDetailActivityNewFrist.class).putExtra("jobId", jobId)
                .putExtra("merchant_id", store);
        JobDetailActivityNewFrist detail = Robolectric.buildActivity(JobDetailActivityNewFrist.class, open).setup().get();
        waitFor(() -> JobDetailActivityNewFrist.getJobDetail(detail) != null);
        assertEquals(View.GONE, detail.findViewById(R.id.applied).getVisibility()); // the closed-job panel
        // The second detail screen is opened with the same intent; its join footer stays hidden
        // for an open job.
        JobDetailActivityNewSecond second = Robolectric.buildActivity(JobDetailActivityNewSecond.class, open).setup().get();
        waitFor(() -> JobDetailActivityNewSecond.getJobDetail(second) != null);
        assertEquals(View.GONE, second.findViewById(R.id.rl_job_join_footer).getVisibility());
        assertEquals("保安", text(detail, R.id.tv_position_name));
        // The pay range is shown as its two ends joined by "~".
        assertEquals("4500~5500", text(detail, R.id.tv_position_salary));
        assertEquals("申请职位", text(detail, R.id.tv_position_apply));
        // The first row of the other-jobs list is the second job of the same store.
        assertEquals("保洁", item((ListView) detail.findViewById(R.id.lv_other_jobs), 0).job_title);

        detail.findViewById(R.id.iv_position_star).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Registers the package named here as installed before sharing. The share is then checked
        // only by the server's ShareApp count going up by one.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        int shares = AppServer.hits("User/ShareApp");
        detail.findViewById(R.id.tv_position_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_friend).performClick();
        waitFor(() -> AppServer.hits("User/ShareApp") == shares + 1);
        detail.findViewById(R.id.rl_position_apply).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // After applying, the action label changes to "电话联系".
        assertEquals("电话联系", text(detail, R.id.tv_position_apply));
        // A fresh detail screen reads the favourite and the application back from the server, both
        // flagged as 1.
        JobDetailActivityNewFrist again = Robolectric.buildActivity(JobDetailActivityNewFrist.class, open).setup().get();
        waitFor(() -> JobDetailActivityNewFrist.getJobDetail(again) != null);
        assertEquals(1, JobDetailActivityNewFrist.getJobDetail(again).list.is_collect);
        assertEquals(1, JobDetailActivityNewFrist.getJobDetail(again).list.is_apply);

        // The employer counts the applicant; once it ends the recruitment the detail says the job is closed.
        AppHarness.signIn(app, lastMerchant, true);
        LinkedHashMap<String, String> job = new LinkedHashMap<String, String>();
        job.put("job_id", jobId);
        // Signed in as the employer, the job info counts the one applicant as "1".
        assertEquals("1", CommonDao.post("http://api.recruit.example/company/getJobInfo", job, app,
                SimpleRecuitDetailResp.class).list.applyResumeCount);
        assertEquals(1, CommonDao.post("http://api.recruit.example/company/setJobEnd", job, app, BaseBean.class).success);
        // A different seeker opens the ended job. The server then answers with success 3, and the
        // screen shows the closed panel instead of the detail scroll view.
        seeker("13800003110");
        JobDetailActivityNewFrist closed = Robolectric.buildActivity(JobDetailActivityNewFrist.class, open).setup().get();
        waitFor(() -> JobDetailActivityNewFrist.getJobDetail(closed) != null);
        assertEquals(3, JobDetailActivityNewFrist.getJobDetail(closed).success);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.applied).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.job_detail_scroll).getVisibility());
    }

    @Test
    public void oneKeySearchAsksForAResumeThenMatchesAppliesAndKeepsTheSearch() throws Exception {
        String jobId = AppHarness.postedJob(app, "107", "领班", merchant("13800003113", "金桂酒楼", "1003"), "4000", "6000");
        seeker("13800003114");
        // The search screen takes the city id from its extras and loads that city's districts.
        Intent open = new Intent(app, OneKeyJobSearchActivity.class).putExtra("city_id", "10000");
        OneKeyJobSearchActivity search = Robolectric.buildActivity(OneKeyJobSearchActivity.class, open).setup().get();
        waitFor(() -> OneKeyJobSearchActivity.getAddressItems(search) != null
                && OneKeyJobSearchActivity.getAddressItems(search).size() > 0);
        search.findViewById(R.id.city_layout).performClick();
        // Clicking a district row in the dialog shows the sub-list of its areas inside the same
        // dialog.
        row((ListView) OneKeyJobSearchActivity.getAddressDialog(search).findViewById(R.id.address_list), "东城区")
                .performClick();
        ListView areas = OneKeyJobSearchActivity.getSubListView(search);
        waitFor(() -> areas.getAdapter() != null);
        Dialog addresses = OneKeyJobSearchActivity.getAddressDialog(search);
        // A full back-key press, down then up, only steps out of the area sub-list; the dialog
        // itself stays open.
        addresses.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        addresses.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(addresses.isShowing());
        assertFalse(OneKeyJobSearchActivity.isSubListShown(search));
        // The district is chosen again so that an area can be picked from its sub-list.
        row((ListView) addresses.findViewById(R.id.address_list), "东城区").performClick();
        row(areas, "王府井").performClick();
        search.findViewById(R.id.category_layout).performClick();
        // The category dialog reuses the address_list id for its list, and the latest dialog is
        // the one just opened.
        row((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.address_list), "领班").performClick();
        search.findViewById(R.id.rlCompensation).performClick();
        // The pay dialog is confirmed without a change, keeping its preset range.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        search.findViewById(R.id.rlTreatment).performClick();
        Dialog welfare = ShadowDialog.getLatestDialog();
        // A welfare option is ticked on its item layout, then the dialog is confirmed.
        row((ListView) welfare.findViewById(R.id.address_list), "包吃").findViewById(R.id.welfare_item_layout)
                .performClick();
        welfare.findViewById(R.id.confirm_btn).performClick();

        // Without a complete resume the search asks for one; with it, the matches open.
        search.findViewById(R.id.price_layout).performClick();
        waitFor(() -> search.myDialogV2 != null && search.myDialogV2.isShowing());
        search.myDialogV2.dismiss();
        AppHarness.completeResume(app, "170", "高中", "2");
        search.findViewById(R.id.price_layout).performClick();
        // The match request is asynchronous, so the test waits until the preview has been started
        // before taking it with next().
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        OneKeyJobPreviewActivity preview = next(search, OneKeyJobPreviewActivity.class);
        ListView matches = (ListView) preview.findViewById(R.id.job_list);
        assertEquals(1, rows(matches));
        assertEquals(jobId, item(matches, 0).job_id);

        // Submitting saves the search, finishes the preview and opens the history screen.
        preview.findViewById(R.id.submit).performClick();
        waitFor(preview::isFinishing);
        HistoryActivity history = next(preview, HistoryActivity.class);
        waitFor(() -> HistoryActivity.getAdapter(history) != null);
        ListView searches = HistoryActivity.getListView(history);
        // The first history row is the search just saved; its content area opens that search's
        // matches.
        searches.getAdapter().getView(0, null, searches).findViewById(R.id.llShowContent).performClick();
        ChanceListActivity chances = next(history, ChanceListActivity.class);
        waitFor(() -> ChanceListActivity.getAdapter(chances) != null);
        assertEquals(1, ChanceListActivity.getAdapter(chances).getCount());
        ListView found = ChanceListActivity.getListView(chances);
        // The item click passes the built row view and position 0, and the job id travels on to
        // the detail screen.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        assertEquals(jobId, next(chances, JobDetailActivityNewFrist.class).getIntent().getStringExtra("jobId"));
    }
}
