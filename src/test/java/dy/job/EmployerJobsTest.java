/*
 * Robolectric tests that drive the employer, brand, review, job-fair, map and web screens of the
 * job app, with each case starting from setUp, which calls AppHarness.useServer and takes the
 * application. Most cases first call employerThenSeeker with their own pair of mobiles. It fills
 * store, job and merchant with a fresh employer's ids and leaves a seeker signed in. Screens are
 * opened through start, which turns its string arguments into key, value extras. Lists are checked
 * through row, which builds each adapter view afresh and looks for a text in it. Screens that load
 * asynchronously are awaited with waitFor, and follow-on screens are taken with next; some data is
 * seeded by posting straight through CommonDao.
 */
package dy.job;

import static dy.AppHarness.next;
import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.album.ChoosePicActivity;
import dy.album.ImageBucket;
import dy.album.ImageGridActivity;
import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.MessageListItem;
import dy.dao.CommonDao;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageListAdapter;

/** [J3] Finding work, part 2: employers and brands, their pages and map, reviews, job fairs, the campaign page. */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobsTest {

    /**
     * Set in setUp before every test and passed to every harness and CommonDao call.
     */
    private Application app;
    /**
     * Ids returned by newStore and postedJob in employerThenSeeker; later passed as the
     * merchant_id and jobId extras and compared with what screens send on.
     */
    private String store, job;
    /**
     * The employer's account, kept so a test can sign the employer in again after the seeker.
     */
    private CheckCodeResp merchant;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** A restaurant (its account made with this mobile) with a store in Chaoyang hiring a waiter, then a seeker signed in. */
    private CheckCodeResp employerThenSeeker(String mobile, String seekerMobile) {
        // The employer signs in (with true) before the store and job are created, so both are made
        // under that account. The seeker signs in afterwards (with false), so every screen a test
        // opens next runs as the seeker.
        merchant = AppHarness.newAccount(app, mobile, "陈东", "男", "1980-01-01");
        AppHarness.signIn(app, merchant, true);
        // These coordinates are what the nearby-map and store-map tests project and pass as the
        // store's location.
        store = AppHarness.newStore(app, "国贸店", "1001", "39.920", "116.430");
        job = AppHarness.postedJob(app, "101", "服务员", store, "3000", "4500");
        CheckCodeResp seeker = AppHarness.newAccount(app, seekerMobile, "刘洋", "女", "1998-05-05");
        AppHarness.signIn(app, seeker, false);
        return seeker;
    }

    /**
     * Extras come in key, value pairs: start(X, "jobId", job) puts jobId=job. An odd count throws
     * ArrayIndexOutOfBoundsException at extras[i + 1]. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of a list showing this text (built as the list would), or null. */
    private static View row(ListView list, String text) {
        // Returns null when the list has no adapter or no row holds the text, and otherwise the
        // first matching row. Each call inflates new views (convertView is null), so a click goes
        // to the returned copy, not to a row on screen.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && AppHarness.find(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * Casts whatever view the id finds, so a different view type throws ClassCastException.
     */
    private static ListView list(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    @Test
    public void aJobIsReviewedAndItsReviewsListedForTheJobAndTheStore() throws Exception {
        employerThenSeeker("13700000401", "13700000402");
        EvaluateActivity form = start(EvaluateActivity.class, "jobId", job, "company_title", "陈东的店", "job_title", "服务员");
        // Saving before any score or text is entered must show the empty-content toast and keep
        // the form open.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Picks the fourth score star before writing the comment, the same score the posted
        // reviews below use.
        form.findViewById(R.id.iv_general_4).performClick();
        ((EditText) form.findViewById(R.id.et_comment)).setText("老板人很好，准时发工资");
        form.findViewById(R.id.btnSave).performClick();
        // The form finishing is the sign that the server accepted the review.
        waitFor(form::isFinishing);
        // ten more reviews: the eleventh is on the list's second page
        for (int i = 2; i <= 11; i++) {
            LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
            p.put("job_id", job);
            p.put("general_score", "4");
            p.put("content", "第" + i + "条评论");
            // Posts the reviews straight to the comment endpoint, bypassing the form; i runs from
            // 2 to 11, which gives ten reviews numbered 2 to 11.
            CommonDao.post("http://api.jobs.example/User/addJobComment", p, app, BaseBean.class);
        }

        EvaluateListActivity reviews = start(EvaluateListActivity.class, "jobId", job, "company_title", "陈东的店", "job_title", "服务员");
        // The form's review must appear, followed by the last posted one, so the list has to show
        // both its pages.
        waitFor(() -> row(list(reviews, R.id.evaluate_list_dl_lv), "准时发工资") != null);
        waitFor(() -> row(list(reviews, R.id.evaluate_list_dl_lv), "第11条评论") != null);
        // The store's own review list is keyed by merchant_id = store and shows the reviewer's
        // name, which is the seeker's.
        EvaluateListFromMerchantActivity ofStore = start(EvaluateListFromMerchantActivity.class, "merchant_id", store);
        waitFor(() -> row(list(ofStore, R.id.evaluate_list_dl_lv), "刘洋") != null);
    }

    @Test
    public void aReviewWithTwoPhotosFromTheAlbumShowsThemInTheReviewList() throws Exception {
        employerThenSeeker("13700000418", "13700000419");
        EvaluateActivity form = start(EvaluateActivity.class, "jobId", job, "company_title", "陈东的店", "job_title", "服务员");
        form.findViewById(R.id.iv_general_5).performClick();
        ((EditText) form.findViewById(R.id.et_comment)).setText("店里很干净，同事都很好");
        // The photo slot opens a dialog whose album button starts ChoosePicActivity for a result;
        // AppHarness.start builds that screen from the recorded intent.
        form.findViewById(R.id.iv_photo1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum).performClick();
        ChoosePicActivity album = (ChoosePicActivity) AppHarness.start(shadowOf(form).getNextStartedActivityForResult().intent);

        // The phone's pictures are the MediaStore's; here the album holds one folder of two pictures.
        ImageBucket folder = new ImageBucket();
        // Two 60x40 JPEGs at quality 90 are written to the cache directory so each path points to
        // a real, decodable image.
        folder.imageList = new ArrayList<ImageItem>();
        for (String name : new String[] {"shop1.jpg", "shop2.jpg"}) {
            File file = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageItem item = new ImageItem();
            item.imagePath = file.getPath();
            folder.imageList.add(item);
        }
        // Replaces the album's folder list after the screen is up, so the grid click below opens
        // this folder.
        album.bucketList = Collections.singletonList(folder);
        ((GridView) album.findViewById(R.id.gridview_album)).performItemClick(null, 0, 0);
        // Clicking position 0 opens the image grid for the only folder.
        ImageGridActivity pictures = next(album, ImageGridActivity.class);
        GridView cells = (GridView) pictures.findViewById(R.id.gridview);
        for (int i = 0; i < 2; i++) {
            // Clicks the image inside each of the two cells to select both pictures.
            cells.getAdapter().getView(i, null, cells).findViewById(R.id.id_item_image).performClick();
        }
        pictures.findViewById(R.id.activity_selectimg_send).performClick();
        // The picture grid's result code and intent are handed back to the album by hand through
        // its shadow. The album then starts a new EvaluateActivity, which must carry both photos.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent,
                shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        EvaluateActivity again = (EvaluateActivity) AppHarness.start(shadowOf(album).getNextStartedActivity());
        assertEquals(2, EvaluateActivity.getPostPhotos(again).size());
        again.findViewById(R.id.btnSave).performClick();
        waitFor(again::isFinishing);

        EvaluateListActivity reviews = start(EvaluateListActivity.class, "jobId", job, "company_title", "陈东的店", "job_title", "服务员");
        waitFor(() -> row(list(reviews, R.id.evaluate_list_dl_lv), "很干净") != null);
        // The second photo of the review row opens the large viewer, whose intent has to list both
        // uploaded photos.
        row(list(reviews, R.id.evaluate_list_dl_lv), "很干净").findViewById(R.id.iv_photo2).performClick();
        EvaluateDetailBig big = next(reviews, EvaluateDetailBig.class);
        assertEquals(2, big.getIntent().getStringArrayListExtra("topiclist_photos").size());
    }

    @Test
    public void employersAreFoundByCategoryAndShowTheirPage() throws Exception {
        employerThenSeeker("13700000403", "13700000404");
        // City 10000 is passed as the category screen's city; the category shown is the posted
        // job's title.
        MoreMerchantActivity types = start(MoreMerchantActivity.class, "city_id", "10000");
        waitFor(() -> AppHarness.find(types.findViewById(R.id.merchant_category_list), "服务员") != null);
        AppHarness.find(types.findViewById(R.id.merchant_category_list), "服务员").performClick();
        MerchantListActivity employers = next(types, MerchantListActivity.class);
        waitFor(() -> row(list(employers, R.id.lv_merchants), "国贸店") != null);

        // The company area of the store's row, not the row itself, opens the store page.
        row(list(employers, R.id.lv_merchants), "国贸店").findViewById(R.id.relativeLayout_company).performClick();
        MerchantDetailActivityNew page = next(employers, MerchantDetailActivityNew.class);
        waitFor(() -> MerchantDetailActivityNew.getMerchantInfo(page) != null);
        assertEquals("国贸店", MerchantDetailActivityNew.getShopName(page));
        // One job was posted for this store, so its page lists exactly one.
        assertEquals(1, MerchantDetailActivityNew.getJobList(page).size());
    }

    @Test
    public void aBrandIsFoundByPopularityFollowedAndUnfollowed() throws Exception {
        employerThenSeeker("13700000405", "13700000406");
        PopularityListActtivity popular = start(PopularityListActtivity.class);
        waitFor(() -> row(list(popular, R.id.lv_research_list), "陈东的店") != null);
        // The row is found by the brand name and opened through its avatar.
        row(list(popular, R.id.lv_research_list), "陈东的店").findViewById(R.id.avatar).performClick();
        MerchantActivity brand = next(popular, MerchantActivity.class);
        waitFor(() -> MerchantActivity.getEnterpriseInfo(brand) != null);
        assertEquals("陈东的店", ((TextView) brand.findViewById(R.id.merchant_name)).getText().toString());
        // A job of the brand opens its page.
        ListView brandJobs = list(brand, R.id.sign_list_view);
        // Rows show the job's salary, so 3000 marks that the brand's job list has loaded.
        waitFor(() -> row(brandJobs, "3000") != null);
        // The id of item 0 is read before the click so it can be compared with the jobId the
        // detail screen receives.
        String first = ((dy.bean.JobListItem) brandJobs.getAdapter().getItem(0)).job_id;
        brandJobs.performItemClick(brandJobs.getAdapter().getView(0, null, brandJobs), 0, 0);
        assertEquals(first, next(brand, JobDetailActivityNewFrist.class).getIntent().getStringExtra("jobId"));

        // The same header view toggles following: the first click gives the follow toast, the
        // second the unfollow toast.
        brand.findViewById(R.id.action_bar_close_view).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        brand.findViewById(R.id.action_bar_close_view).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        // The brand id read from the brand screen opens both its store list and its banner
        // variant, each of which must show the posted store or job.
        MerchantDetailActivity stores = start(MerchantDetailActivity.class, "brandId", MerchantActivity.getBrandId(brand));
        waitFor(() -> row(list(stores, R.id.sign_list_view), "国贸店") != null);
        MerchantActivityNew fromBanner = start(MerchantActivityNew.class, "brandId", MerchantActivity.getBrandId(brand),
                "from_type", "banner");
        waitFor(() -> row(list(fromBanner, R.id.sign_list_view), "3000") != null);
    }

    @Test
    public void jobFairsLeadFromTheirBrandsAndStoresToTheJobs() throws Exception {
        employerThenSeeker("13700000407", "13700000408");
        // Fair id 1 and its title are passed in; the title view must echo the title extra.
        PinDetailActivity fair = start(PinDetailActivity.class, "fair_id", "1", "title", "北京餐饮招聘会");
        waitFor(() -> PinDetailActivity.getDetailResp(fair) != null);
        assertEquals("北京餐饮招聘会", PinDetailActivity.getFairTitleText(fair).getText().toString());
        // No wait is made for the brand row: once the detail response is set, the list is expected
        // to be filled.
        row(list(fair, R.id.list), "陈东的店").findViewById(R.id.merchant_layout).performClick();
        PinAllMerchantActivity stores = next(fair, PinAllMerchantActivity.class);
        waitFor(() -> row(list(stores, R.id.list), "国贸店") != null);
        row(list(stores, R.id.list), "国贸店").performClick();
        PinJobListActivity jobs = next(stores, PinJobListActivity.class);
        waitFor(() -> row(list(jobs, R.id.list), "3000") != null);
        row(list(jobs, R.id.list), "3000").performClick();
        // Tapping the job row starts a screen whose jobId extra is the posted job's id.
        assertEquals(job, shadowOf(jobs).getNextStartedActivity().getStringExtra("jobId"));
    }

    @Test
    public void theNearbyMapMarksTheStoresHiringAroundTheSeeker() throws Exception {
        employerThenSeeker("13700000414", "13700000415");
        NearbyMerchantMapActivity nearby = start(NearbyMerchantMapActivity.class);
        waitFor(() -> NearbyMerchantMapActivity.getResponse(nearby) != null);
        assertEquals("国贸店", NearbyMerchantMapActivity.getResponse(nearby).list.get(0).merchant_title);
        // Projects the store's coordinates to screen pixels on the map, then taps 5 pixels above
        // that point to hit its marker; an info window must then be open.
        android.graphics.Point at = NearbyMerchantMapActivity.getBaiduMap(nearby).getProjection()
                .toScreenLocation(new com.baidu.mapapi.model.LatLng(39.920, 116.430));
        AppHarness.tap(nearby.findViewById(R.id.nmap), at.x, at.y - 5);
        assertTrue(NearbyMerchantMapActivity.getInfoWindow(nearby) != null);
    }

    @Test
    public void theCampaignPageSignsUpASeekerWithAResume() throws Exception {
        employerThenSeeker("13700000409", "13700000410");
        UrlJobFragmentActivity campaign = start(UrlJobFragmentActivity.class, "title", "暑期兼职季");
        waitFor(() -> campaign.getJobResp() != null);
        // Submitting before a position is chosen gives the choose-a-position toast.
        campaign.getSubmitButton().performClick();
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        // A position picked on the page comes back as a link the page's client takes.
        shadowOf(campaign.webView).getWebViewClient().shouldOverrideUrlLoading(campaign.webView, "http://m.jobapp.example/position=3");
        campaign.getSubmitButton().performClick();
        // The seeker's resume is not complete yet: the page asks to complete it first.
        waitFor(() -> campaign.myDialog != null && campaign.myDialog.isShowing());
    }

    @Test
    public void theStoreMapLetsItsMerchantReportAWrongLocation() throws Exception {
        employerThenSeeker("13700000411", "13700000412");
        // The address extra is longitude,latitude, the reverse of the order newStore was given.
        String[] opener = {"merchantAddress", "116.430,39.920", "merchantName", "国贸店", "merchant_id", store,
                "industry_id", "8801", "merchantStreet", "国贸店一号"};
        MerchantLocation seekersMap = start(MerchantLocation.class, opener);
        // Advances time by 300 so the seeker's map finishes setting up; the report button must
        // stay hidden for someone who is not the store's merchant.
        AppHarness.advance(300);
        assertEquals(View.GONE, seekersMap.findViewById(R.id.nav_action).getVisibility());

        // The merchant, with his phone bound, may correct it.
        AppHarness.signIn(app, merchant, true);
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", "13700000413");
        // Binding a phone takes two posts: the SMS request sends a code, which AppServer.smsCode
        // returns and which is added as mCode next to the same mobile. The phone is then also
        // stored locally as user_phone.
        CommonDao.post("http://api.recruit.example/Sendmessage/sms", p, app, BaseBean.class);
        p.put("mCode", AppServer.smsCode("13700000413"));
        CommonDao.post("http://api.recruit.example/company/BindingMobile", p, app, BaseBean.class);
        SharedPreferenceUtil.putInfoString(app, "user_phone", "13700000413");
        // A new map screen is opened after binding so it reads the signed-in merchant and bound
        // phone; its report button becomes visible.
        MerchantLocation map = start(MerchantLocation.class, opener);
        waitFor(() -> map.findViewById(R.id.nav_action).getVisibility() == View.VISIBLE);
        map.findViewById(R.id.nav_action).performClick();
        ResettingMerchantLocation report = next(map, ResettingMerchantLocation.class);
        View mapView = report.findViewById(R.id.bmapView);
        // A tap in the middle of the map picks the corrected location before submitting, and the
        // screen finishes with the success toast.
        AppHarness.tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        report.findViewById(R.id.bt_submit).performClick();
        waitFor(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsOpensItsPagesInTheWebScreen() throws Exception {
        // Runs without any account: the about screen only needs its own response, held statically.
        AboutUsActivity about = start(AboutUsActivity.class);
        waitFor(() -> AboutUsActivity.getAboutUsResp() != null);
        about.findViewById(R.id.settings).performClick();
        // The settings entry opens the web screen with the first entry's title as header and its
        // url as the loaded page.
        UrlFragmentActivity page = next(about, UrlFragmentActivity.class);
        assertEquals(AboutUsActivity.getAboutUsResp().list.get(0).title,
                ((TextView) page.findViewById(R.id.center_title_text)).getText().toString());
        assertEquals(AboutUsActivity.getAboutUsResp().list.get(0).url,
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aCircleItemMessageOpensTheTopicAsAPage() throws Exception {
        AppHarness.signIn(app, AppHarness.newAccount(app, "13700000416", "刘洋", "女", "1998-05-05"), false);
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("group_id", "100002");
        p.put("content", "收银员第一天上班的体会");
        // Posting a topic to group 100002 returns the new topic's id in data, which becomes the
        // message's link id.
        String topicId = CommonDao.post("http://api.jobapp.example/UserV2/addCircleTopicV2", p, app, BaseBean.class).data;
        // a message of link_type item (a circle item), as the message list binds it
        MessageListItem item = new MessageListItem();
        item.id = "1";
        item.is_read = "0";
        item.link_type = "item";
        item.link_id = topicId;
        MessageListActtivity messages = Robolectric.buildActivity(MessageListActtivity.class).setup().get();
        // The adapter is built directly with one unread item message, and clicking that row's view
        // must open the circle page.
        new MessageListAdapter(messages, messages, R.layout.message_list_item, Collections.singletonList(item))
                .getView(0, null, MessageListActtivity.getListView(messages)).findViewById(R.id.item_message).performClick();
        UrlCircleActivity page = next(messages, UrlCircleActivity.class);
        // The circle page loads HTML with a base URL; the wait ends only when that HTML holds the
        // group's heading, and the topic's content must also be in it.
        waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null
                && shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("<h3>求职经验</h3>"));
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("收银员第一天上班的体会"));
    }

    @Test
    public void theWebPageWithoutSharingLoadsItsUrlAndClosesToTheMainScreenAfterAPush() throws Exception {
        // A from value of myPushReceive marks a screen opened from a push; its title and url are
        // read right after setup, with no waiting.
        UrlFMFragmentActivity page = start(UrlFMFragmentActivity.class, "title", "招聘电台", "url_string",
                "http://m.jobapp.example/fm", "from", "myPushReceive");
        assertEquals("招聘电台", ((TextView) page.findViewById(R.id.center_title_text)).getText().toString());
        assertEquals("http://m.jobapp.example/fm", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Closing it must start MainActivity and finish the web screen.
        page.findViewById(R.id.fragment_header_complete).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
