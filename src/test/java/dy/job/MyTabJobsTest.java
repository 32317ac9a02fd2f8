/*
 * Robolectric tests for the rest of the My tab: messages, favourites, recently viewed jobs, the
 * wallet and bank withdrawal, invitations, the app wall, the task page, feedback and settings with
 * the update check. Each test builds its state through the server directly, opens the screen under
 * test, and checks what it shows, what it starts and what the server holds afterwards. post()
 * sends a form through CommonDao and returns the reply's data, or "error: " and the server's
 * error. Sign-in is global: seeker() and merchantWithJob() sign the phone in as their account, so
 * a test switches back to the seeker after acting as the merchant.
 */
package dy.job;

import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.MessageListItem;
import dy.dao.CommonDao;
import dy.fragment.SettingFragment;
import dy.server.AppServer;
import dy.view.ColectPositionView;
import dy.view.CollectionEnterpriseView;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** [J5] The rest of the My tab: messages, favourites, the wallet, invitations, the app wall and tasks, settings. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before any post, since every test here talks to the server through CommonDao right
        // away.
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the account so that a test can sign it back in later and use its ids, such as the
     * user id that serves as the invite code.
     */
    private CheckCodeResp seeker(String mobile, String name) {
        CheckCodeResp account = AppHarness.newAccount(app, mobile, name, "女", "1996-05-01");
        AppHarness.signIn(app, account, false);
        return account;
    }

    /** A merchant with a store and a posted job; returns {jobId, storeId}. */
    private String[] merchantWithJob(CheckCodeResp merchant) {
        // Leaves the merchant signed in; the caller must sign the seeker back in before opening
        // seeker screens.
        AppHarness.signIn(app, merchant, true);
        String store = AppHarness.newStore(app, "望京店", "1001", "39.99", "116.47");
        return new String[] {AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000"), store};
    }

    /**
     * The varargs come in key and value pairs. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private String post(String path, String... keyValues) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        for (int i = 0; i < keyValues.length; i += 2) {
            p.put(keyValues[i], keyValues[i + 1]);
        }
        BaseBean reply = CommonDao.post("http://api.jobapp.example/" + path, p, app, BaseBean.class);
        // A failure comes back as text instead of an exception, so tests check refusals with
        // startsWith or equals on the "error: " message.
        return reply.success == 1 ? reply.data : "error: " + reply.error;
    }

    /** The signed-in seeker's resume filled in as the personal-info form sends it; its id. */
    private String completeResume() {
        // Sends the same fields the personal-info form sends. The returned data is used as the
        // resume id, for example in the interview invitation.
        return post("User/updateResume", "full_name", "李娜", "gender", "2", "birthday", "1996-05-01", "height", "165",
                "weight", "50", "work_experience_min", "2", "highest_degree", "高中");
    }

    /** A friend registers with the signed-in inviter's code (its user id) and completes the resume; the inviter is signed in again. */
    private void invitedFriendCompletes(CheckCodeResp inviter, String mobile, String name) {
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        p.put("mobile", mobile);
        // Requesting the SMS code first is needed; the harness server can only hand out a code it
        // has issued for this number.
        CommonDao.post("http://api.jobapp.example/Sendmessage/sms", p, app, BaseBean.class);
        p.put("mobileCode", AppServer.smsCode(mobile));
        p.put("password", "secret1");
        p.put("true_name", name);
        // The invite code is the inviter's user id, which links the friend to the inviter at
        // registration.
        p.put("code", inviter.dy.userId);
        CheckCodeResp friend = CommonDao.post("http://api.jobapp.example/FastRecruit/register", p, app, CheckCodeResp.class);
        // The friend must be signed in for the resume to be completed for the friend. After this,
        // the wallet test sees a 5.0 balance for the inviter.
        AppHarness.signIn(app, friend, false);
        completeResume();
        AppHarness.signIn(app, inviter, false);
    }

    private void install(String pkg) {
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        // Makes the package manager report the package as installed, which the app wall and share
        // tests rely on.
        shadowOf(app.getPackageManager()).installPackage(installed);
    }

    private static String text(Object root, int id) {
        // Accepts either a View or an Activity as the root. Any other type throws
        // ClassCastException, and the text is not trimmed.
        View view = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void anInterviewInvitationIsAMessageThatOpensAndCanBeDeleted() throws Exception {
        // The merchant account is only created here; merchantWithJob signs it in later, after the
        // seeker's resume exists.
        CheckCodeResp merchant = AppHarness.newAccount(app, "13750000101", "张店长", "男", "1980-01-01");
        CheckCodeResp seeker = seeker("13750000102", "李娜");
        String resumeId = completeResume();
        String[] job = merchantWithJob(merchant);
        // The merchant invites the seeker's resume to an interview for the new job, which puts one
        // message in the seeker's inbox.
        post("company/InvitedInterviewV2", "resume_id", resumeId, "job_id", job[0], "interview_time", "2030-01-02 10:00",
                "first_salary", "3000", "contact", "张店长", "phone_number", "13750000101", "address", "望京店");
        AppHarness.signIn(app, seeker, false);

        MessageListActtivity list = Robolectric.buildActivity(MessageListActtivity.class).setup().get();
        waitFor(() -> MessageListActtivity.getAdapter(list) != null);
        ListView rows = MessageListActtivity.getListView(list);
        assertEquals(1, MessageListActtivity.getAdapter(list).getCount());
        MessageListItem item = MessageListActtivity.getAdapter(list).getItem(0);
        assertEquals("面试邀请", item.title);
        assertTrue(item.content.contains("服务员"));

        View row = MessageListActtivity.getAdapter(list).getView(0, null, rows);
        // Clicking the message opens the interview detail, and the message's link_id is passed as
        // "interview_id".
        row.findViewById(R.id.item_message).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SubscribeDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(item.link_id, open.getStringExtra("interview_id"));

        // A long click asks for confirmation. Confirming deletes the message on the server, so the
        // screen shows its empty layout and the server's list is empty too.
        row.findViewById(R.id.item_message).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, MessageListActtivity.getEmptyLayout(list).getVisibility());
        assertTrue(CommonDao.post("http://api.jobapp.example/User/getUserMessage", null, app,
                dy.bean.MessageListResp.class).list.isEmpty());
    }

    @Test
    public void favouritesListTheSavedJobAndCompanyAndOneIsRemoved() throws Exception {
        CheckCodeResp merchant = AppHarness.newAccount(app, "13750000201", "王老板", "男", "1979-01-01");
        String[] job = merchantWithJob(merchant);
        seeker("13750000202", "赵敏");
        // what the job detail's and the company page's favourite buttons post
        post("User/addJobCollect", "link_id", job[0], "merchant_id", job[1]);
        // The company is saved by the merchant's company id, not by the store id.
        post("User/addCompanyCollect", "link_id", merchant.dz.companyId);
        // Saving an unknown job is refused with the server's error "该职位不存在".
        assertTrue(post("User/addJobCollect", "link_id", "no-such-job").startsWith("error: 该职位不存在"));

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Both tabs of the favourites screen load separately, so the wait covers both views and
        // the one saved job.
        waitFor(() -> CollectActivity.getPositionView(collect) != null && CollectActivity.getEnterpriseView(collect) != null
                && ColectPositionView.getJobList(CollectActivity.getPositionView(collect)).size() == 1);
        ColectPositionView jobs = CollectActivity.getPositionView(collect);
        assertEquals("服务员", ColectPositionView.getJobList(jobs).get(0).job_title);
        CollectionEnterpriseView companies = CollectActivity.getEnterpriseView(collect);
        assertEquals(1, CollectionEnterpriseView.getCompanyList(companies).size());
        // The saved company counts the one job its store has posted.
        assertEquals("1", CollectionEnterpriseView.getCompanyList(companies).get(0).countJob);

        ListView jobList = (ListView) ColectPositionView.getListLayout(jobs);
        View row = jobList.getAdapter().getView(0, null, jobList);
        // A click on this view of the row opens the job detail with the saved job's id. A long
        // click on the same view asks to remove the favourite.
        row.findViewById(2131558853).performClick();
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(job[0], detail.getStringExtra("jobId"));
        row.findViewById(2131558853).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> ColectPositionView.getEmptyLayout(jobs).getVisibility() == View.VISIBLE);
        assertTrue(ColectPositionView.getJobList(jobs).isEmpty());
        // Removing the job keeps the saved company, both on screen and on the server.
        dy.bean.CollectResp kept = CommonDao.post("http://api.jobapp.example/User/getCollectList", null, app,
                dy.bean.CollectResp.class);
        assertTrue(kept.list.jobList.isEmpty());
        assertEquals(1, kept.list.companyList.size());
    }

    @Test
    public void aJobOpenedFromTheJobListIsRecentlyViewedAndOpensAgain() throws Exception {
        CheckCodeResp merchant = AppHarness.newAccount(app, "13750000251", "何老板", "男", "1979-02-02");
        String[] job = merchantWithJob(merchant);
        seeker("13750000252", "吕青");
        Intent search = new Intent(app, JobListActivity.class).putExtra("title", "全部").putExtra("positionid", "0");
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class, search).setup().get();
        ListView jobs = (ListView) list.findViewById(R.id.job_list_view);
        // The wait ends once the whole-list request has filled the list, before rows are scanned
        // for the job.
        waitFor(() -> JobListActivity.getAllJobsList(list) != null && JobListActivity.getAllJobsList(list).size() > 0);
        int row = 0;
        while (!job[0].equals(((dy.bean.JobListItem) jobs.getAdapter().getItem(row)).job_id)) {
            row++;
        }
        // The view argument is null, and position and id are the same row index.
        jobs.performItemClick(null, row, row);

        RecentlyViewListActtivity recent = Robolectric.buildActivity(RecentlyViewListActtivity.class).setup().get();
        // The recently viewed list is checked right away, with no wait, so recording the viewed
        // job is already done by the time the item click returns.
        assertEquals(1, RecentlyViewListActtivity.getListAdapter(recent).getCount());
        ListView shown = RecentlyViewListActtivity.getListView(recent);
        View item = RecentlyViewListActtivity.getListAdapter(recent).getView(0, null, shown);
        assertEquals("服务员", text(item, 0x7f0d017c));
        // Clicking this view of the row opens the first detail screen for the same job id.
        item.findViewById(0x7f0d0217).performClick();
        Intent detail = shadowOf(recent).getNextStartedActivity();
        assertEquals(JobDetailActivityNewFrist.class.getName(), detail.getComponent().getClassName());
        assertEquals(job[0], detail.getStringExtra("jobId"));
    }

    @Test
    public void theWalletShowsTheInviteRewardItsBillAndTheWithdrawalRule() throws Exception {
        CheckCodeResp inviter = seeker("13750000301", "周强");
        completeResume();
        // One invited friend with a completed resume leaves a balance of "5.0", and the withdraw
        // button is visible.
        invitedFriendCompletes(inviter, "13750000302", "吴倩");

        UserWalletFragmentActivity wallet = Robolectric.buildActivity(UserWalletFragmentActivity.class).setup().get();
        waitFor(() -> UserWalletFragmentActivity.getWalletResp(wallet) != null);
        assertEquals("5.0", text(wallet, R.id.wallet_balance_text));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.wallet_recharge_btn1).getVisibility());

        // The header button opens the bill, whose one entry names the invited friend.
        wallet.findViewById(R.id.fragment_header_complete).performClick();
        BonusDetailsActivity bill = (BonusDetailsActivity) AppHarness.start(shadowOf(wallet).getNextStartedActivity());
        waitFor(() -> BonusDetailsActivity.getListAdapter(bill) != null);
        assertEquals(1, BonusDetailsActivity.getListAdapter(bill).getCount());
        assertEquals("吴倩", BonusDetailsActivity.getListAdapter(bill).getItem(0).at_name);

        // withdrawing asks for 100 yuan: the screen tells so and opens nothing
        wallet.findViewById(R.id.wallet_recharge_btn1).performClick();
        // Withdrawing 5.0 is refused locally: the dialog quotes the 100 yuan minimum and no
        // activity is started.
        Dialog notice = UserWalletFragmentActivity.getWithdrawDialog(wallet);
        assertEquals("余额100元以上才能提现", ((TextView) notice.findViewById(R.id.dialog_message)).getText().toString());
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // a phone top-up beyond the balance: the server's error is shown
        wallet.findViewById(R.id.wallet_recharge_btn2).performClick();
        ChargeCallFragmentActivity charge = (ChargeCallFragmentActivity) AppHarness.start(
                shadowOf(wallet).getNextStartedActivity());
        waitFor(() -> ChargeCallFragmentActivity.getWallet(charge) != null);
        // With no amount picked, the check is local and its toast text ends in a space.
        charge.findViewById(R.id.bbtn_charge).performClick();
        assertEquals("请选择金额 ", ShadowToast.getTextOfLatestToast());
        ChargeCallFragmentActivity.getInfoView(charge).setText("50元");
        charge.findViewById(R.id.bbtn_charge).performClick();
        // A 50 yuan top-up exceeds the 5.0 balance, so the server's error reaches the screen as a
        // toast.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWithdrawalToTheBankChecksTheIdThenTakesTheCard() throws Exception {
        CheckCodeResp me = seeker("13750000401", "郑阳");
        completeResume();
        SaveToBankActivity bank = Robolectric.buildActivity(SaveToBankActivity.class).setup().get();
        // no ID check yet: the dialog asks for it and opens the ID screen
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        Intent idCheck = shadowOf(bank).getNextStartedActivity();
        IdentificationIDActivity id = (IdentificationIDActivity) AppHarness.start(idCheck);
        ((EditText) id.findViewById(R.id.identification_real_name)).setText("郑阳");
        ((EditText) id.findViewById(R.id.identification_id_number)).setText("12345");
        id.findViewById(R.id.agree_btn).performClick();
        // Too short an ID number is refused with a toast before anything counts as checked.
        waitFor(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) id.findViewById(R.id.identification_id_number)).setText("11010519960501002X");
        id.findViewById(R.id.agree_btn).performClick();
        waitFor(id::isFinishing);
        // A valid ID number finishes the ID screen with result code 21.
        assertEquals(21, shadowOf(id).getResultCode());

        // The bank screen reloads the card and the wallet after the ID check, and both are needed
        // before the card can be chosen.
        waitFor(() -> SaveToBankActivity.getBankCardInfo(bank) != null && SaveToBankActivity.getWalletInfo(bank) != null);
        bank.findViewById(R.id.rl_bankcard_number).performClick();
        SelectBankActivity card = (SelectBankActivity) AppHarness.start(shadowOf(bank).getNextStartedActivity());
        ((EditText) card.findViewById(R.id.select_bank_num)).setText("6222020200112233");
        ((EditText) card.findViewById(R.id.select_bank_name)).setText("工商银行");
        ((EditText) card.findViewById(R.id.select_bank_user_name)).setText("郑阳");
        card.findViewById(R.id.change_mobile_submit).performClick();
        waitFor(card::isFinishing);
        // The result is delivered by hand with code 21. The request intent names
        // SelectBankActivity so it matches the intent the bank screen started for a result.
        shadowOf(bank).receiveResult(new Intent(bank, SelectBankActivity.class), 21,
                shadowOf(card).getResultIntent());
        assertEquals("工商银行", SaveToBankActivity.getBankNameInput(bank).getText().toString());

        // nothing earned yet: the screen refuses more than the balance before it posts
        SaveToBankActivity.getIdInput(bank).setText("5");
        bank.findViewById(R.id.bt_submit).performClick();
        // The toast is asserted without a wait: with nothing earned, the screen refuses 5 before
        // it posts anything.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        invitedFriendCompletes(me, "13750000402", "孙丽");
        // A fresh bank screen shows the bank saved earlier, which shows the card is kept on the
        // server.
        SaveToBankActivity paid = Robolectric.buildActivity(SaveToBankActivity.class).setup().get();
        waitFor(() -> SaveToBankActivity.getWalletInfo(paid) != null && SaveToBankActivity.getBankCardInfo(paid) != null);
        assertEquals("工商银行", SaveToBankActivity.getBankNameInput(paid).getText().toString());
        SaveToBankActivity.getIdInput(paid).setText("5");
        paid.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("返回", SaveToBankActivity.getSubmitButton(paid).getText().toString());
        // After the 5.0 is withdrawn, the server's wallet keeps 0.0 free money.
        assertEquals(0.0, CommonDao.post("http://api.jobapp.example/User/getMyWallet", null, app,
                dy.bean.MyWalletResp.class).list.free_money, 0.001);
    }

    @Test
    public void invitingAFriendNeedsACompleteResumeThenSharesTheCodeAndListsTheFriend() throws Exception {
        CheckCodeResp me = seeker("13750000501", "钱程");
        InviteFragmentActivty invite = Robolectric.buildActivity(InviteFragmentActivty.class).setup().get();
        waitFor(() -> InviteFragmentActivty.getInvitationInfo(invite) != null);
        // Without a complete resume, the share button opens a dialog instead of the share screen.
        invite.findViewById(R.id.share_button).performClick();
        assertEquals("必须完善个人简历才能邀请朋友",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());

        completeResume();
        invitedFriendCompletes(me, "13750000502", "冯雪");
        // This account registers with no invite code, so the invitation count stays at "1".
        AppHarness.newAccount(app, "13750000503", "陈晨", "女", "1998-01-01");
        InviteFragmentActivty again = Robolectric.buildActivity(InviteFragmentActivty.class).setup().get();
        waitFor(() -> InviteFragmentActivty.getInvitationInfo(again) != null);
        assertEquals("1", text(again, R.id.invite_number));
        again.findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(again).getNextStartedActivity();
        // The share screen gets the inviter's user id as the code and shows it as it is.
        assertEquals(me.dy.userId, send.getStringExtra("invite_code"));
        SendInviteCodeActivity code = (SendInviteCodeActivity) AppHarness.start(send);
        assertEquals(me.dy.userId, text(code, R.id.send_invite_code_view));

        again.findViewById(R.id.invite_list_layout).performClick();
        InvitePersonListActtivity people = (InvitePersonListActtivity) AppHarness.start(
                shadowOf(again).getNextStartedActivity());
        waitFor(() -> InvitePersonListActtivity.getListAdapter(people) != null);
        assertEquals(1, InvitePersonListActtivity.getListAdapter(people).getCount());
        View row = InvitePersonListActtivity.getListAdapter(people).getView(0, null, InvitePersonListActtivity.getListView(people));
        assertEquals("冯雪", text(row, R.id.invitation_user_item_name));
        // The invited friend is listed with the status "成功邀请", since the friend completed a
        // resume.
        assertEquals("成功邀请", text(row, R.id.invitation_user_item_status));
    }

    @Test
    public void theAppWallListsAppsAndPaysAStartedAppsBonusOnce() throws Exception {
        seeker("13750000601", "褚亮");
        // The app is installed before the wall opens, so its first item is reported with t_install
        // 2 and offers the bonus straight away.
        install("example.ledger");

        AppTuiActivity wall = Robolectric.buildActivity(AppTuiActivity.class).setup().get();
        waitFor(() -> wall.pageItems != null && AppTuiActivity.getAllItems(wall).get(0).t_install == 2);
        // two apps on one page: no load-more row
        assertEquals(2, wall.pageItems.getCount());
        ListView grid = (ListView) wall.findViewById(R.id.app_tui_listview);
        View row = wall.pageItems.getView(0, null, grid);
        assertEquals("记账本(奖 1.00 元)", text(row, R.id.tu_title));
        Button action = (Button) row.findViewById(R.id.tu_action);
        assertEquals("领奖", action.getText().toString());
        // Claiming marks the item as downloaded ("1"), and the button then offers "启动".
        action.performClick();
        waitFor(() -> "1".equals(AppTuiActivity.getAllItems(wall).get(0).is_download));
        assertEquals("启动", ((Button) wall.pageItems.getView(0, null, grid).findViewById(R.id.tu_action)).getText().toString());
        // A direct repeat claim for app id 31 is refused, and the wallet holds the one bonus of
        // 1.0.
        assertEquals("error: 已领取过该奖励", post("User/downloadEarnMoney", "app_id", "31"));
        assertEquals(1.0, CommonDao.post("http://api.jobapp.example/User/getMyWallet", null, app,
                dy.bean.MyWalletResp.class).list.free_money, 0.001);
        // "管理" opens the downloaded files
        wall.findViewById(R.id.opentext).performClick();
        // Starting the captured intent checks that the files screen can actually be built.
        AppHarness.start(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void theTaskPageOfTheMyTabOpensInTheTaskScreen() throws Exception {
        CheckCodeResp me = seeker("13750000701", "卫东");
        dy.bean.UserIndexResp index = CommonDao.post("http://api.recruit.example/User/getUserIndexV2", null, app,
                dy.bean.UserIndexResp.class);
        Intent intent = new Intent(app, TaskActivity.class);
        // The task screen gets the version_url of the second entry in the user index's list.
        intent.putExtra("version_url", index.list.list.get(1).version_url);
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) task.findViewById(R.id.webView);
        // The web view's last loaded page is the server's task page for this user's uid.
        assertEquals("http://api.jobapp.example/User/GetUserTask?uid=" + me.dy.uid, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void feedbackNeedsATextAndIsSentWithTheDevice() throws Exception {
        seeker("13750000801", "蒋文");
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        form.findViewById(R.id.btnSubmit).performClick();
        // An empty text is refused locally, before any request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        int sent = AppServer.hits("User/addFeedback");
        ((EditText) form.findViewById(R.id.etFeedInfo)).setText("希望多一些夜班职位");
        form.findViewById(R.id.btnSubmit).performClick();
        // Exactly one feedback request is sent. The 600 ms clock advance then lets the delayed
        // thank-you toast and the finish run.
        waitFor(() -> AppServer.hits("User/addFeedback") == sent + 1);
        AppHarness.advance(600);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void theOlderSettingsPageSharesTheAppAndSendsASignedOutUserToLogInForFeedback() throws Exception {
        // No seeker signs in here, so the feedback entry must send the user to the login screen.
        install("com.tencent.mm");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        // The older settings fragment is added to the main screen's container by hand; the wait
        // then covers its asynchronous share resource.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, settings).commit();
        waitFor(() -> SettingFragment.getShareResource(settings) != null);
        View page = settings.getView();
        int shares = AppServer.hits("User/ShareApp");
        page.findViewById(R.id.share_layout).performClick();
        // The share option in the fragment's dialog posts one ShareApp request.
        SettingFragment.getShareDialog(settings).findViewById(R.id.share_weixin).performClick();
        waitFor(() -> AppServer.hits("User/ShareApp") == shares + 1);
        page.findViewById(R.id.feedback_layout).performClick();
        assertEquals(CheckCodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.about_layout).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withANewerReleaseSetTheSettingsUpdateCheckDownloadsItAndThenOffersIt() throws Exception {
        seeker("13750001001", "韩雪");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(
                android.content.Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set active, because the update check depends on it.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // The release property is set only inside the try. The finally block clears it, so other
        // tests never see a newer release.
        System.setProperty("dy.release", "2.0");
        try {
            AppHarness.launch();
            MainActivity main = (MainActivity) AppHarness.follow();
            // The Me tab needs 500 ms of clock time before its settings row is clicked.
            main.findViewById(R.id.tab_me).performClick();
            AppHarness.advance(500);
            main.findViewById(R.id.setting_layout).performClick();
            SettingActivity settings = (SettingActivity) AppHarness.follow();
            // The first tap fetches the update info. The second starts UpdateService, and the
            // third shows myDialog once the package is downloaded.
            settings.findViewById(R.id.wifi_check_layout).performClick();
            waitFor(() -> SettingActivity.getUpdateResp(settings) != null);
            assertEquals("2.0", SettingActivity.getUpdateResp(settings).list.version);
            settings.findViewById(R.id.wifi_check_layout).performClick();
            Intent download = shadowOf(settings).getNextStartedService();
            assertEquals(dy.x.service.UpdateService.class.getName(), download.getComponent().getClassName());
            // Robolectric only records started services, so the service is built and its start
            // command run by hand.
            Robolectric.buildService(dy.x.service.UpdateService.class, download).create().startCommand(0, 1);
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            // When the download finishes, the service starts the package installer through the
            // application.
            assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
            settings.findViewById(R.id.wifi_check_layout).performClick();
            assertTrue(settings.myDialog.isShowing());
        } finally {
            System.clearProperty("dy.release");
        }
    }

    @Test
    public void settingsShareTheAppOpenFeedbackAndAboutUs() throws Exception {
        seeker("13750000901", "沈月");
        install("com.tencent.mm");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> SettingActivity.getShareResourse(settings) != null);
        int shares = AppServer.hits("User/ShareApp");
        settings.findViewById(R.id.share_recruit_check_layout).performClick();
        SettingActivity.getShareDialog(settings).findViewById(R.id.wx_ly).performClick();
        waitFor(() -> AppServer.hits("User/ShareApp") == shares + 1);

        // on Wi-Fi the update check asks the server; this build is the newest one it knows
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(
                android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        int checks = AppServer.hits("FastRecruit/checkUpdate");
        settings.findViewById(R.id.wifi_check_layout).performClick();
        // The up-to-date toast is asserted at once, yet the server request is still waited for.
        // The reply's list is null when no newer release exists.
        assertEquals("当前版本已是最新版。", ShadowToast.getTextOfLatestToast());
        waitFor(() -> AppServer.hits("FastRecruit/checkUpdate") == checks + 1 && SettingActivity.getUpdateResp(settings) != null);
        assertNull(SettingActivity.getUpdateResp(settings).list);
        settings.findViewById(R.id.clear_cache_check_layout).performClick();
        // Clearing the cache is waited for, because the label changes only after the clearing has
        // run.
        waitFor(() -> "已清空缓存".equals(text(settings, R.id.clear_cache_view)));

        settings.findViewById(R.id.feild_back_check_layout).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.about_check_layout).performClick();
        AboutUsActivity about = (AboutUsActivity) AppHarness.start(shadowOf(settings).getNextStartedActivity());
        waitFor(() -> AboutUsActivity.getAboutUsResp() != null);
        // The about screen's message text opens the privacy policy page, passing its title and url
        // as extras.
        about.findViewById(R.id.message).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("http://api.jobapp.example/Index/privacyPolicy", privacy.getStringExtra("url_string"));
    }
}
