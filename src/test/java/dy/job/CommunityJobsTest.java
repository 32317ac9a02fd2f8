/*
 * Exercises the community screens against the harness server: the academy and discover pages,
 * course topic lists, and topic detail with reviews, likes, reports and deletion. It also covers
 * posting a topic with photos and a chat between a merchant and a seeker. Topics are created by
 * posting straight through CommonDao with a generated photo file; the screens are then built with
 * Robolectric and polled with waitFor until their server data arrives. Whoever is signed in sets
 * whose session each request and screen uses, so tests switch accounts before acting as the other
 * side. AppServer.hits counts the requests to a path, which lets a test see that a share reached
 * the server.
 */
package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.TopicListItem;
import dy.bean.TopicListResp;
import dy.bean.UploadImageInfo;
import dy.dao.CommonDao;
import dy.fragment.AcademyFragment;
import dy.fragment.FindFragment;
import dy.server.AppServer;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J6] The community: the academy and its topics, reading and posting a topic. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so code under test that checks this permission finds
        // it held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Creates an account and signs it in on the seeker side (false); the account is returned for
     * later sign-ins.
     */
    private CheckCodeResp seeker(String mobile, String name) {
        CheckCodeResp account = AppHarness.newAccount(app, mobile, name, "男", "1995-08-08");
        AppHarness.signIn(app, account, false);
        return account;
    }

    /** A picture of 25 KB on the phone. */
    private String photo(String name) throws Exception {
        // Writes 25600 (25 * 1024) zero bytes to a file under the cache dir; a second call with
        // the same name overwrites it, and only the path is returned for uploading.
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[25 * 1024]);
        }
        return file.getAbsolutePath();
    }

    /** A topic of the signed-in user with a photo, sent as the post screen's thread sends it; its id. */
    private String topic(String content) throws Exception {
        List<UploadImageInfo> images = new ArrayList<UploadImageInfo>();
        UploadImageInfo image = new UploadImageInfo();
        // The image entry is named "0"; the avatar test names its entry "userLogo" for the logo
        // upload instead.
        image.imageName = "0";
        // nanoTime gives each topic its own file, so topics posted in one run never share a
        // picture file.
        image.imagePath = photo("t" + System.nanoTime());
        images.add(image);
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("group_id", "100002");
        p.put("address", "北京");
        p.put("content", content);
        // The new topic's id comes back in the response's data field; later steps open the topic
        // by it.
        return CommonDao.postTopic("http://api.jobs.example/UserV2/addCircleTopicV2", app, images, p, BaseBean.class).data;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int rows(ListView list) {
        // Returns -1 while the list has no adapter, so a wait for an exact count keeps waiting
        // until the rows are set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void theAcademyTabListsCoursesAndBannersAndACourseOpensItsTopics() throws Exception {
        seeker("13760000101", "韩梅");
        // Posted before MainActivity is built, so the academy's banner and the course lists load
        // this topic.
        String topicId = topic("面试前一天要准备些什么？");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_academy).performClick();
        waitFor(() -> MainActivity.getAcademyFragment(main) != null
                && rows((ListView) main.findViewById(R.id.lvAcademyContent)) == 3);
        AcademyFragment academy = MainActivity.getAcademyFragment(main);
        assertEquals(1, AcademyFragment.getBannerList(academy).size());
        // Clicking the first banner page must open the detail of the topic just posted.
        AcademyFragment.getBannerPager(academy).getChildAt(0).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(topicId, banner.getStringExtra("topicId"));

        ListView courses = (ListView) main.findViewById(R.id.lvAcademyContent);
        // The second course row carries courseId 10001; the post test later posts to the third row
        // and checks that its topic is absent from this course.
        courses.performItemClick(courses.getChildAt(1), 1, 1);
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals("10001", course.getStringExtra("courseId"));
        TopicListActtivity topics = (TopicListActtivity) AppHarness.start(course);
        waitFor(() -> TopicListActtivity.getNewView(topics) != null
                && TopicNewView2.getTopicResp(TopicListActtivity.getNewView(topics)) != null);
        // the hot tab loads when it is chosen
        topics.findViewById(R.id.txt_two_v2).performClick();
        waitFor(() -> TopicHotView2.getTopicResp(TopicListActtivity.getHotView(topics)) != null);
        // The new tab's list holds the single topic posted above.
        ListView fresh = TopicNewView2.getListView(TopicListActtivity.getNewView(topics));
        // one topic, one page: no load-more row, the list's end is shown
        assertEquals(1, TopicNewView2.getTopicResp(TopicListActtivity.getNewView(topics)).pageInfo.pageCount);
        // Item 0 of the new list is the posted topic; its share URL is what the web page screen
        // must load.
        TopicListItem item = (TopicListItem) fresh.getAdapter().getItem(0);
        assertEquals("面试前一天要准备些什么？", item.description);
        assertEquals(1, TopicHotView2.getTopicResp(TopicListActtivity.getHotView(topics)).list.size());
        fresh.performItemClick(fresh.getChildAt(0), 0, 0);
        // Clicking the row starts the web page screen, which is started here from the recorded
        // intent.
        TopicUrlFragmentActivity page = (TopicUrlFragmentActivity) AppHarness.start(shadowOf(topics).getNextStartedActivity());
        assertEquals(item.shareList.url,
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // shared to QQ, the only app installed, by the row labelled QQ: the topic's share count goes up
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        // The share count is read before sharing, so the later waits compare with shares + 1 and
        // shares + 2 whatever earlier steps sent.
        int shares = AppServer.hits("User/ShareApp");
        page.findViewById(R.id.fragment_header_share).performClick();
        // The share target is found by its label inside the share dialog's decor view and clicked.
        AppHarness.find(TopicUrlFragmentActivity.getShareDialog(page).getWindow().getDecorView(), "QQ").performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()) && AppServer.hits("User/ShareApp") == shares + 1);
        // and to WeChat once it is installed, by the row labelled WeChat
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing the second package makes its target usable on the next share.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        page.findViewById(R.id.fragment_header_share).performClick();
        AppHarness.find(TopicUrlFragmentActivity.getShareDialog(page).getWindow().getDecorView(), "WeChat").performClick();
        waitFor(() -> AppServer.hits("User/ShareApp") == shares + 2);
        TopicDetailActivity detail = (TopicDetailActivity) AppHarness.start(
                new Intent(app, TopicDetailActivity.class).putExtra("topicId", topicId).putExtra("currentPosition", 0));
        waitFor(() -> TopicDetailActivity.getTopicDetail(detail) != null);
        // After the two counted shares, the view returned by getCommentCountView reads 2.
        assertEquals("2", text(TopicDetailActivity.getCommentCountView(detail)));
    }

    @Test
    public void theDiscoverPageShowsTheCoursesAndATopicBannerThatOpensTheTopic() throws Exception {
        seeker("13760000501", "钱多");
        String topicId = topic("店员排班的小技巧分享");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // The fragment is added by hand into the main container rather than reached through a tab,
        // so it loads on its own.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, find).commit();
        // the newest topic with a photo is the first banner
        waitFor(() -> FindFragment.getBannerPager(find) != null && FindFragment.getBannerPager(find).getChildCount() > 0);
        GridView grid = (GridView) find.getView().findViewById(R.id.gridview);
        // Grid cell 1 is built from the adapter and its label checked against the course name.
        assertEquals("求职经验", text(grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_item)));
        FindFragment.getBannerPager(find).getChildAt(0).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(topicId, banner.getStringExtra("topicId"));
    }

    @Test
    public void aCourseListShowsItsHotTopicsFirstAndTheNewOnesOnItsSecondTab() throws Exception {
        seeker("13760000601", "孙琳");
        topic("夜班收银要注意的三件事");
        // Opens course 10001 directly; the title extra becomes the screen title.
        Intent course = new Intent(app, CourseListActtivity.class).putExtra("courseId", "10001").putExtra("title", "求职经验");
        CourseListActtivity list = Robolectric.buildActivity(CourseListActtivity.class, course).setup().get();
        assertEquals("求职经验", text(list.findViewById(R.id.title)));
        // Both tabs load when the screen is built: the hot view must exist and both responses must
        // arrive before anything is clicked.
        waitFor(() -> CourseListActtivity.getHotView(list) != null
                && TopicHotView2.getTopicResp(CourseListActtivity.getHotView(list)) != null
                && TopicNewView2.getTopicResp(CourseListActtivity.getNewView(list)) != null);
        // A null view is enough for the item click; position 0 is the first hot topic.
        TopicHotView2.getListView(CourseListActtivity.getHotView(list)).performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicUrlFragmentActivity.class.getName(), open.getComponent().getClassName());
        // The opened screen gets the whole item, serialized into the bundle extra, not just its
        // id.
        TopicListItem hot = (TopicListItem) open.getBundleExtra("bundle").getSerializable("topiclistitem");
        assertEquals(TopicHotView2.getTopicResp(CourseListActtivity.getHotView(list)).list.get(0).topic_id, hot.topic_id);
        // The second tab moves the pager to page 1, whose first topic is the one posted above.
        list.findViewById(R.id.tab_02).performClick();
        assertEquals(1, CourseListActtivity.getViewPager(list).getCurrentItem());
        assertEquals("夜班收银要注意的三件事",
                TopicNewView2.getTopicResp(CourseListActtivity.getNewView(list)).list.get(0).description);
    }

    @Test
    public void aTopicIsReadReviewedLikedReportedAndDeletedByItsAuthor() throws Exception {
        CheckCodeResp author = seeker("13760000201", "李雷");
        String topicId = topic("收银员第一天上班的体会");
        // The second account becomes the reader, so every step up to the author's sign-in below is
        // done as someone other than the author.
        CheckCodeResp reader = seeker("13760000202", "王五");
        Intent open = new Intent(app, TopicDetailActivity.class).putExtra("topicId", topicId).putExtra("currentPosition", 0);
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        // Both the topic and its latest reviews must load before the header is read.
        waitFor(() -> TopicDetailActivity.getTopicDetail(detail) != null && TopicDetailActivity.getLatestReview(detail) != null);
        assertEquals("收银员第一天上班的体会", text(TopicDetailActivity.getHeaderCountView(detail)));
        assertTrue(TopicDetailActivity.getHeaderLayoutOne(detail).findViewById(R.id.topic_header_photo) != null);

        detail.findViewById(R.id.bottom_topic_comment).performClick();
        // Replying with nothing typed only shows the prompt toast.
        detail.findViewById(R.id.topic_reply_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        TopicDetailActivity.getReplyInput(detail).setText("说得对，收银要细心");
        detail.findViewById(R.id.topic_reply_btn).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // After one review the view returned by getPraiseCountView reads 1; after the like below,
        // getShareCountView does.
        assertEquals("1", text(TopicDetailActivity.getPraiseCountView(detail)));

        detail.findViewById(R.id.bottom_topic_like).performClick();
        waitFor(() -> "1".equals(text(TopicDetailActivity.getShareCountView(detail))));

        detail.findViewById(R.id.title_btn_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // For a reader the more dialog hides report_tv, and copy_content files a report; a second
        // report is refused with the already-reported toast.
        assertEquals(View.GONE, more.findViewById(R.id.report_tv).getVisibility());
        more.findViewById(R.id.copy_content).performClick();
        waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.title_btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_content).performClick();
        waitFor(() -> "你已举报过该话题".equals(ShadowToast.getTextOfLatestToast()));

        // the author is told of the review, and finds the topic, reviewed and liked, among its own
        AppHarness.signIn(app, author, false);
        // The author's message list holds the reader's review notice first, and tapping it must
        // open that topic's detail.
        MessageListActtivity notes = Robolectric.buildActivity(MessageListActtivity.class).setup().get();
        waitFor(() -> MessageListActtivity.getAdapter(notes) != null);
        assertEquals("王五评论了你的话题", MessageListActtivity.getAdapter(notes).getItem(0).title);
        MessageListActtivity.getAdapter(notes).getView(0, null, MessageListActtivity.getListView(notes))
                .findViewById(R.id.item_message).performClick();
        assertEquals(topicId, AppHarness.next(notes, TopicDetailActivity.class).getIntent().getStringExtra("topicId"));
        MyTopicListActtivity mine = Robolectric.buildActivity(MyTopicListActtivity.class).setup().get();
        waitFor(() -> MyTopicListActtivity.getAdapter(mine) != null);
        TopicListItem own = MyTopicListActtivity.getAdapter(mine).getItem(0);
        // count_good of 1 reflects the reader's like, and reviewList holds the reader's review
        // text.
        assertEquals("1", own.count_good);
        assertEquals("说得对，收银要细心", own.reviewList.list.get(0).content);
        ListView list = MyTopicListActtivity.getListView(mine);
        View row = MyTopicListActtivity.getAdapter(mine).getView(0, null, list);
        // Tapping the row's image opens the topic detail with the topic's id.
        row.findViewById(R.id.fl_topic_image).performClick();
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(topicId, again.getStringExtra("topicId"));

        TopicDetailActivity authorsView = Robolectric.buildActivity(TopicDetailActivity.class, again).setup().get();
        waitFor(() -> TopicDetailActivity.getTopicDetail(authorsView) != null);
        authorsView.findViewById(R.id.title_btn_more).performClick();
        // For the author the same dialog shows report_tv, and clicking it deletes the topic.
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.report_tv);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitFor(authorsView::isFinishing);
        // Deleting finishes the screen with result code 22, and the author's topic list then comes
        // back empty.
        assertEquals(22, shadowOf(authorsView).getResultCode());
        assertEquals(0, CommonDao.post("http://api.jobapp.example/User/getUserTopicList", null, app,
                TopicListResp.class).list.size());
    }

    @Test
    public void theTopicPostersAvatarOpensFullScreenAndATouchClosesIt() throws Exception {
        seeker("13760000251", "赵敏");
        UploadImageInfo avatar = new UploadImageInfo();
        avatar.imageName = "userLogo";
        avatar.imagePath = photo("avatar");
        List<UploadImageInfo> images = new ArrayList<UploadImageInfo>();
        images.add(avatar);
        // The avatar is uploaded first by the signed-in user, so the topic posted below carries
        // it; the returned data is the logo's URL.
        String logo = CommonDao.LiteHttp("http://api.service.example/User/uploadUserLogo", app, images,
                BaseBean.class).data;
        // topic() runs after the upload, so the poster header of this topic shows the new logo.
        Intent open = new Intent(app, TopicDetailActivity.class).putExtra("topicId", topic("第一次当店长的几点心得"))
                .putExtra("currentPosition", 0);
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        waitFor(() -> TopicDetailActivity.getTopicDetail(detail) != null);
        TopicDetailActivity.getHeaderAvatar(detail).performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertTrue(logo.startsWith("http://"));
        // The full-screen view receives the same logo URL under head_portrait.
        assertEquals(logo, big.getStringExtra("head_portrait"));
        TopicDetailBig shown = (TopicDetailBig) AppHarness.start(big);
        assertTrue(shown.findViewById(R.id.topic_details_avatar).isShown());
        // A single ACTION_DOWN at (10,10) is enough to finish the full-screen view.
        shown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aTopicWithTwoPhotosPostedFromACourseShowsInItsListWhenTheFormCloses() throws Exception {
        seeker("13760000301", "刘洋");
        // Launches the app and follows on to the main screen that it opens.
        AppHarness.launch();
        MainActivity main = (MainActivity) AppHarness.follow();
        main.findViewById(R.id.tab_academy).performClick();
        waitFor(() -> MainActivity.getAcademyFragment(main) != null
                && rows((ListView) main.findViewById(R.id.lvAcademyContent)) == 3);
        ListView courses = (ListView) main.findViewById(R.id.lvAcademyContent);
        // The third course row; the end of the test checks that the new topic is not in course
        // 10001's list.
        courses.performItemClick(courses.getChildAt(2), 2, 2);
        TopicListActtivity topics = (TopicListActtivity) AppHarness.start(shadowOf(main).getNextStartedActivity());
        waitFor(() -> TopicListActtivity.getNewView(topics) != null
                && TopicNewView2.getTopicResp(TopicListActtivity.getNewView(topics)) != null);
        topics.findViewById(R.id.title_btn_back).performClick();
        // The title-bar button starts the post form for a result with request code 20; the list
        // reloads when that result arrives.
        ShadowActivity.IntentForResult form = shadowOf(topics).getNextStartedActivityForResult();
        assertEquals(20, form.requestCode);
        PostTopicActivity post = (PostTopicActivity) AppHarness.start(form.intent);
        assertEquals("发布到 职场技能", text(post.findViewById(R.id.text_Subtitle)));
        // Five characters, one short of the six the form asks for, so submitting only shows the
        // prompt.
        PostTopicActivity.getContentEdit(post).setText("店长人很好");
        post.findViewById(R.id.text_RightSubmit).performClick();
        assertEquals("亲，请输入至少6个文字哦！", ShadowToast.getTextOfLatestToast());
        // A full back press is sent; the form stays open and shows a dialog, which is dismissed
        // before going on.
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(post.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        // the add cell opens the album; the post screen closes while the pictures are picked
        PostTopicActivity.getContentEdit(post).setText("收银找零先唱收再唱付，不容易出错");
        GridView grid = PostTopicActivity.getGridView(post);
        // Cell 0 opens the album and the form finishes, so the text and the course must travel
        // with the album's intent.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(post.isFinishing());
        PhotoSelectActivity album = (PhotoSelectActivity) AppHarness.start(shadowOf(post).getNextStartedActivity());
        // Two paths go straight into the album's selection instead of being picked in its grid.
        album.mSelectedImage.add(photo("till"));
        album.mSelectedImage.add(photo("coins"));
        album.findViewById(R.id.text_preview).performClick();
        ShowImages preview = (ShowImages) AppHarness.start(shadowOf(album).getNextStartedActivity());
        // The preview shows one page for each selected picture.
        assertEquals(2, preview.getPageViews().size());
        album.findViewById(R.id.doneButton).performClick();
        // Done starts a new form that restores the course subtitle, the typed text and the images;
        // getAllImages holds three entries for the two picked pictures.
        PostTopicActivity again = (PostTopicActivity) AppHarness.start(shadowOf(album).getNextStartedActivity());
        assertEquals("发布到 职场技能", text(again.findViewById(R.id.text_Subtitle)));
        assertEquals("收银找零先唱收再唱付，不容易出错", PostTopicActivity.getContentEdit(again).getText().toString());
        assertEquals(3, PostTopicActivity.getAllImages(again).size());
        again.findViewById(R.id.text_RightSubmit).performClick();
        waitFor(again::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        // Android hands the new form's result to the list only if the album and the form passed the request on
        assertTrue((album.getIntent().getFlags() & again.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // After checking that both intents carry the forward flag, the test itself hands the new
        // form's result code to the list, against the request it first started.
        shadowOf(topics).receiveResult(form.intent, shadowOf(again).getResultCode(), null);
        // The result makes the new list reload; its first item is the new topic, whose photo was
        // uploaded.
        waitFor(() -> TopicNewView2.getTopicResp(TopicListActtivity.getNewView(topics)).list.size() > 0);
        TopicListItem item = TopicNewView2.getTopicResp(TopicListActtivity.getNewView(topics)).list.get(0);
        assertEquals("收银找零先唱收再唱付，不容易出错", item.description);
        assertTrue(item.photo.startsWith("http://img.jobapp.example/topic/"));
        LinkedHashMap<String, String> jobSeeking = new LinkedHashMap<String, String>();
        jobSeeking.put("course_id", "10001");
        // Course 10001's list must not contain the new topic, since it was posted to the third
        // course.
        for (TopicListItem other : CommonDao.post("http://api.jobs.example/User/getTopicListV3", jobSeeking, app,
                TopicListResp.class).list) {
            assertTrue(!item.topic_id.equals(other.topic_id));
        }
    }

    @Test
    public void aMerchantChatsWithACandidateAndTheSeekerFindsTheMessageUnread() throws Exception {
        // The merchant account is made but not signed in; seeker() signs in the seeker, whose
        // resume fields below are what the candidate screen shows.
        CheckCodeResp merchant = AppHarness.newAccount(app, "13760000401", "周店长", "男", "1982-02-02");
        CheckCodeResp seeker = seeker("13760000402", "孙悦");
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("full_name", "孙悦");
        p.put("gender", "2");
        p.put("birthday", "1995-08-08");
        p.put("height", "162");
        p.put("weight", "48");
        p.put("work_experience_min", "1");
        p.put("highest_degree", "大专");
        CommonDao.post("http://api.jobapp.example/User/updateResume", p, app, BaseBean.class);
        AppHarness.signIn(app, merchant, true);
        String store = AppHarness.newStore(app, "国贸店", "1001", "39.91", "116.46");
        String job = AppHarness.postedJob(app, "103", "收银员", store, "3500", "4500");
        AppHarness.signIn(app, seeker, false);
        p.clear();
        p.put("job_id", job);
        p.put("merchant_id", store);
        // The seeker applies with the job and the store id sent as merchant_id.
        CommonDao.post("http://api.jobapp.example/User/applyResumeV2", p, app, BaseBean.class);

        // the merchant's phone: its chat connects with the merchant's token
        AppHarness.signIn(app, merchant, true);
        // The chat token is set to the merchant's before DzMainActivity is built, so its chat
        // connects as the merchant.
        dy.util.SharedPreferenceUtil.putInfoString(app, "rcloud_token", merchant.dz.token);
        Robolectric.buildActivity(dy.dz.DzMainActivity.class).setup();
        p.clear();
        p.put("job_id", job);
        dy.bean.ResumeListResp applied = CommonDao.post("http://api.jobapp.example/company/getResumeList", p, app,
                dy.bean.ResumeListResp.class);
        // The candidate screen gets the resume list item itself rather than an apply id.
        Intent candidate = new Intent(app, dy.dz.CandidateDetailActivity.class)
                .putExtra("resumeListItem", applied.list.get(0));
        dy.dz.CandidateDetailActivity detail = Robolectric.buildActivity(dy.dz.CandidateDetailActivity.class, candidate)
                .setup().get();
        waitFor(() -> dy.dz.CandidateDetailActivity.getApplyInfo(detail) != null);
        detail.findViewById(R.id.chat_btn).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat intent's URI targets the seeker's uid.
        assertEquals(seeker.dy.uid, chat.getData().getQueryParameter("targetId"));
        android.app.Activity window = AppHarness.start(chat);
        waitFor(() -> window.findViewById(R.id.rc_txt) != null);
        ((EditText) window.findViewById(R.id.rc_txt)).setText("你好，明天上午来面试吧");
        window.findViewById(R.id.rc_send).performClick();
        // Gives the send 200 of harness time to complete before the accounts are switched.
        AppHarness.advance(200);

        // the seeker's phone: the chat tab lists the merchant's conversation with one unread message
        AppHarness.signIn(app, seeker, false);
        dy.util.SharedPreferenceUtil.putInfoString(app, "rcloud_token", seeker.dy.token);
        // The seeker's token replaces the merchant's, and is_need_login_rcloud is set before
        // MainActivity is built.
        dy.util.SharedPreferenceUtil.putInfoBoolean(app, "is_need_login_rcloud", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        // Three conversations are expected; the merchant's is at index 2 with one unread message.
        waitFor(() -> MainActivity.getConversationFragment(main) != null
                && dy.dz.fragment.MyConversationFragment.getAdapter(MainActivity.getConversationFragment(main)).getCount() == 3);
        io.rong.imkit.model.UIConversation row = dy.dz.fragment.MyConversationFragment.getAdapter(
                MainActivity.getConversationFragment(main)).getItem(2);
        assertEquals(merchant.dz.uid, row.getConversationTargetId());
        assertEquals(1, row.getUnReadMessageCount());
        ListView list = dy.dz.fragment.MyConversationFragment.getListView(MainActivity.getConversationFragment(main));
        list.performItemClick(null, 2, 2);
        android.app.Activity opened = AppHarness.start(shadowOf(main).getNextStartedActivity());
        waitFor(() -> {
            ListView messages = (ListView) opened.findViewById(R.id.rc_list);
            return messages != null && messages.getAdapter() != null && messages.getAdapter().getCount() == 1;
        });
        // Once the opened chat lists its one message, the same row object reports zero unread.
        assertEquals(0, row.getUnReadMessageCount());
        // the message's rows link to the candidate and to the interview of this chat
        ListView messages = (ListView) opened.findViewById(R.id.rc_list);
        View message = messages.getAdapter().getView(0, null, messages);
        // The message row's two parts lead to the candidate screen and to a screen given the
        // merchant's chat id.
        message.findViewById(R.id.left_row).performClick();
        assertEquals(dy.dz.CandidateDetailActivity.class.getName(),
                shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        message.findViewById(R.id.right_row).performClick();
        assertEquals(merchant.dz.uid, shadowOf(opened).getNextStartedActivity().getStringExtra("rong_chat_id"));

        // a sender this phone has not met: the chat looks the name up on the server
        String stranger = AppHarness.newAccount(app, "13760000403", "郑新", "男", "1990-01-01").dy.uid;
        io.rong.imkit.RongContext kit = io.rong.imkit.RongContext.getInstance();
        waitFor(() -> kit.getUserInfoFromCache(stranger) != null);
        assertEquals("郑新", kit.getUserInfoFromCache(stranger).getName());
    }
}
