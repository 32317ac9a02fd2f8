package dy.dz;

import static dy.AppHarness.next;
import static dy.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppHarness;
import dy.bean.CheckCodeResp;
import dy.bean.CompanyIndexResp;
import dy.bean.UploadImageInfo;
import dy.dao.CommonDao;
import dy.dz.fragment.HomeFragment;
import dy.dz.fragment.UrlContentFragment;
import dy.job.MapControlDemo;
import dy.job.R;
import dy.server.AppServer;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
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

/** [M3] The merchant's company and account: the home tab, profile, contacts, stores, certification, phone. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * Robolectric's application, set again before every test; the account helpers and the
     * preference reads all go through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before the application is read, so each test starts against the harness's server.
        AppHarness.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    private CheckCodeResp merchant(String mobile) {
        // Every merchant is created with the same name, gender and birth date, and only the mobile
        // number differs, so each test gets its own account. This is why several screens later
        // show 张伟的店.
        CheckCodeResp account = AppHarness.newAccount(app, mobile, "张伟", "男", "1985-06-01");
        // The true flag is the way every merchant in this class signs in; a job-seeker account
        // elsewhere signs in with false.
        AppHarness.signIn(app, account, true);
        return account;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView. That makes
        // a wrong id fail loudly instead of returning text from some other view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches the whole window's decor view, so views inside the activity's layout are found
        // by the same lookup as for a fragment root.
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly without key events, so text watchers still fire but no IME is
     * involved.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Hands the result that the started screen set back to the screen that started it. */
    private static void result(Activity opener, Activity started) {
        // Robolectric does not pass results between activities built separately. Replaying the
        // started screen's own intent together with its recorded result code and data makes the
        // opener's onActivityResult run as if the system had delivered it.
        shadowOf(opener).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
    }

    /** Clicks the row showing this text in the list of the dialog that is showing. */
    private static void pick(int listId, String entry) {
        // Always uses the most recently shown dialog, so the click that opens it must come just
        // before this call.
        pick(ShadowDialog.getLatestDialog(), listId, entry);
    }

    private static void pick(Dialog dialog, int listId, String entry) {
        ListView list = (ListView) dialog.findViewById(listId);
        // Adapter rows are inflated fresh with a null convertView instead of being taken from the
        // laid-out list. A click therefore reaches only the listeners the adapter attaches to the
        // row view itself.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The first row containing the text wins, so if two rows hold the same entry, only the
            // earlier one can be picked.
            if (AppHarness.find(row, entry) != null) {
                row.performClick();
                return;
            }
        }
        // Fails the test with the missing entry's text instead of returning with nothing clicked.
        throw new AssertionError("no entry " + entry);
    }

    /** Picks an entry of the dialog's first list and waits for its second list to fill. */
    private static Dialog pickThenWait(int listId, String entry) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, listId, entry);
        // Waits only until the second list has an adapter, not for any count; the next pick fails
        // with "no entry" if the rows are not the expected ones.
        waitFor(() -> ((ListView) dialog.findViewById(R.id.pop_second2)).getAdapter() != null);
        return dialog;
    }

    /** Asks for an SMS code and waits until the screen says it was sent. */
    private static void sendCode(Activity screen, int button) throws Exception {
        // The toast count is taken before the click, so an earlier toast can't satisfy the wait;
        // only one shown after the request counts.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(button).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    private HomeFragment homeTab(ActivityController<DzMainActivity> main) throws Exception {
        // The store tab creates the fragment; idling the main looper commits that transaction
        // before the fragment is looked up by its tag.
        main.get().findViewById(R.id.imageViewTab_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentByTag("dzfour");
        // Returns only after the company index has loaded, so callers can read the tab's rows at
        // once.
        waitFor(() -> HomeFragment.getCompanyIndex(home) != null);
        return home;
    }

    /** Adds a contact through the contact list's 添加 and AddContactActivity; returns the list. */
    private ContactListActivity addContact(ContactListActivity list, String name, String position, String mobile)
            throws Exception {
        // performClick also fires on hidden views, so the visibility is asserted first; without it
        // a hidden 添加 would still seem to work.
        assertEquals(View.VISIBLE, list.findViewById(R.id.header_right).getVisibility());
        list.findViewById(R.id.header_right).performClick();
        AddContactActivity form = next(list, AddContactActivity.class);
        // The position picker is built from the category list, so the form must have loaded it
        // before the position row is clicked.
        waitFor(() -> AddContactActivity.getCategoryList(form) != null);
        type(form, R.id.add_contact_title, name);
        form.findViewById(R.id.add_contact_ll_position).performClick();
        pick(R.id.pop_first2, position);
        type(form, R.id.add_contact_mobile, mobile);
        form.findViewById(R.id.top_right_img).performClick();
        // The form finishes only after a successful save. Waiting for that, and then replaying its
        // result, lets the list reload; callers wait afterwards for the new size.
        waitFor(form::isFinishing);
        result(list, form);
        return list;
    }

    @Test
    public void homeTabShowsTheCompanyAndUploadsItsLogo() throws Exception {
        // A fresh merchant has no contact, no store and no certification, so every row shows its
        // prompt.
        merchant("13900000301");
        ActivityController<DzMainActivity> main = Robolectric.buildActivity(DzMainActivity.class).setup();
        HomeFragment home = homeTab(main);
        View tab = home.getView();
        // The company name shown is the account's name, 张伟, followed by 的店.
        assertEquals("张伟的店", text(tab, R.id.home_tv_name));
        assertEquals("请添加联系人", text(tab, R.id.home_tv_contact));
        assertEquals("请添加门店", text(tab, R.id.home_tv_shop));
        assertEquals("未认证", text(tab, R.id.home_tv_certify));

        // The cropped logo comes back to the tab, which uploads it; the next visit shows the company's logo.
        Intent crop = new Intent().putExtra("data", Bitmap.createBitmap(280, 140, Bitmap.Config.ARGB_8888));
        // Calls the fragment's onActivityResult directly with a 280×140 bitmap in the data extra,
        // the shape a crop result has. Request code 3 is the same one the account screen uses
        // below.
        home.onActivityResult(3, Activity.RESULT_OK, crop);
        waitFor(() -> ((ImageView) tab.findViewById(R.id.home_iv_avatar)).getDrawable() instanceof BitmapDrawable);
        // Pausing and resuming the main screen reloads the tab, and that reload stores the company
        // logo's URL in the preferences.
        main.pause().resume();
        waitFor(() -> SharedPreferenceUtil.getInfoString(app, "user_logo").startsWith("http://"));

        // Its rows open the screens of the company.
        tab.findViewById(R.id.home_rl_merchant).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // screen started by the click just before it.
        assertEquals(MerchantInfoActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.home_rl_message).performClick();
        assertEquals(dy.job.MessageListActtivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.home_rl_setting).performClick();
        assertEquals(dy.job.SettingActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeTabShowsTheCountOfTheMerchantsUnreadMessages() throws Exception {
        // The first account is a job seeker, signed in with false and given a finished resume so
        // that it can receive the broadcast.
        CheckCodeResp me = AppHarness.newAccount(app, "13900000391", "钱进", "男", "1990-01-01");
        AppHarness.signIn(app, me, false);
        AppHarness.completeResume(app, "175", "高中", "3");
        // a job broadcast from a store nearby comes to the account's messages, unread
        merchant("13900000392");
        // Signing in the merchant replaces the seeker as the current account, so the store and the
        // job belong to the merchant.
        String store = AppHarness.newStore(app, "西单店", "1001", "39.92", "116.41");
        // The broadcast names the job and the store that posted it; both ids come from the harness
        // calls.
        java.util.LinkedHashMap<String, String> p = new java.util.LinkedHashMap<String, String>();
        p.put("job_id", AppHarness.postedJob(app, "101", "服务员", store, "3000", "4000"));
        p.put("merchant_id", store);
        // Posted straight through CommonDao as the signed-in merchant, so no screen is involved in
        // sending it.
        CommonDao.post("https://api.shop.example/Company/aKeyBroadcast", p, app, dy.bean.BaseBean.class);

        // Signs the first account back in with the flag merchant() uses, so its home tab loads
        // that account's company index.
        AppHarness.signIn(app, me, true);
        AppHarness.launch();
        // The screen the launch ends on is cast to DzMainActivity; if the app led anywhere else,
        // the cast fails the test.
        DzMainActivity main = (DzMainActivity) AppHarness.follow();
        main.findViewById(R.id.imageViewTab_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("dzfour");
        waitFor(() -> HomeFragment.getCompanyIndex(home) != null);
        // Exactly one unread message, the broadcast above, is counted in the loaded index and
        // makes the badge visible.
        assertEquals(1, HomeFragment.getCompanyIndex(home).list.company.messageCount);
        assertEquals(View.VISIBLE, HomeFragment.getMessageBadgeView(home).getVisibility());
        // the list of that one message shows no empty note
        home.getView().findViewById(R.id.home_rl_message).performClick();
        dy.job.MessageListActtivity list = next(main, dy.job.MessageListActtivity.class);
        waitFor(() -> dy.job.MessageListActtivity.getAdapter(list) != null);
        // The one message is listed, and the empty layout stays hidden when the adapter has rows.
        assertEquals(1, dy.job.MessageListActtivity.getAdapter(list).getCount());
        assertEquals(View.GONE, dy.job.MessageListActtivity.getEmptyLayout(list).getVisibility());
    }

    @Test
    public void loggedOutTheHomeTabAsksForTheLogin() throws Exception {
        // No merchant() call is made, so the main screen opens with nobody signed in.
        ActivityController<DzMainActivity> main = Robolectric.buildActivity(DzMainActivity.class).setup();
        main.get().findViewById(R.id.imageViewTab_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentByTag("dzfour");
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.home_btn_login).getVisibility());
        home.getView().findViewById(R.id.home_rl_contact).performClick();
        // With nobody signed in, a row opens the login screen instead of its own screen.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // A later visit asks the server, which answers 8 (nobody signed in): the rows show their prompts.
        main.pause().resume();
        waitFor(() -> HomeFragment.getCompanyIndex(home) != null);
        assertEquals(8, HomeFragment.getCompanyIndex(home).success);
        assertEquals("请添加门店", text(home.getView(), R.id.home_tv_shop));
    }

    @Test
    public void contactsAreAddedEditedPickedAndDeleted() throws Exception {
        merchant("13900000302");
        // The from extra set to homeFragment opens the list for managing contacts; opened from the
        // profile or the store form without it, a row click hands its contact back instead.
        Intent open = new Intent(app, ContactListActivity.class).putExtra("from", "homeFragment");
        ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class, open).setup().get();
        waitFor(() -> ContactListActivity.getContactResp(list) != null);
        // A new account has no contacts, so the no-result layout shows once the response arrives.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_noresult).getVisibility());

        // The form checks its fields before it posts.
        int posts = AppServer.hits("company/addContact");
        // The post count is recorded first. At the end of this step an unchanged count proves that
        // the empty form never reached the server.
        list.findViewById(R.id.add_concante_button).performClick();
        AddContactActivity empty = next(list, AddContactActivity.class);
        empty.findViewById(R.id.top_right_img).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppServer.hits("company/addContact"));

        // Each add waits for the reloaded list before the next one, so the rows come back in
        // order: 李娜 first, then 王强.
        addContact(list, "李娜", "店长", "13911112222");
        waitFor(() -> ContactListActivity.getContactResp(list).list.size() == 1);
        addContact(list, "王强", "人事", "13933334444");
        waitFor(() -> ContactListActivity.getContactResp(list).list.size() == 2);
        ListView rows = (ListView) list.findViewById(R.id.lv_contact_list);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("李娜", text(first, R.id.ContactList_Item_TextView_Name));
        // The first contact added is marked as the default.
        assertEquals("默认联系人", text(first, R.id.ContactList_Item_TextView_Default));

        // The default contact can't be deleted; another one can.
        first.findViewById(R.id.ContactList_Item_LinearLayout).performLongClick();
        // The long click shows a confirmation dialog, and its confirm button asks for the delete,
        // which the app refuses for the default.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("默认联系人不能删除", ShadowToast.getTextOfLatestToast());
        // Row 1 is 王强, who is not the default, so confirming removes him and the list drops from 2
        // to 1.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.ContactList_Item_LinearLayout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> ContactListActivity.getContactResp(list).list.size() == 1);

        // As the profile's picker, a row hands its contact back.
        MerchantInfoActivity profile = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        // The profile's contact row can be used only after the company info has loaded.
        waitFor(() -> MerchantInfoActivity.getCompanyInfo(profile) != null);
        profile.findViewById(R.id.info_contact_layout).performClick();
        ContactListActivity picker = next(profile, ContactListActivity.class);
        waitFor(() -> ContactListActivity.getContactResp(picker) != null);
        ListView pickRows = (ListView) picker.findViewById(R.id.lv_contact_list);
        // Only 李娜 is left, so row 0 is the contact handed back.
        pickRows.getAdapter().getView(0, null, pickRows).findViewById(R.id.ContactList_Item_LinearLayout).performClick();
        result(profile, picker);
        // Passes only if the result delivered by result() made the profile show the picked name.
        assertEquals("李娜", text(profile, R.id.info_contact));
    }

    @Test
    public void theProfileIsSavedAndShownAgain() throws Exception {
        merchant("13900000303");
        MerchantInfoActivity profile = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        // Both the company info and the scale list must be loaded, because the scale dialog opened
        // by merchant_edit lists the scales.
        waitFor(() -> MerchantInfoActivity.getCompanyInfo(profile) != null && MerchantInfoActivity.getScaleResp(profile) != null);
        assertEquals("张伟的店", text(profile, R.id.merchant_name));
        assertEquals("北京", text(profile, R.id.info_area));

        profile.findViewById(R.id.merchant_edit).performClick();
        // pick finds the dialog opened by the click above, the latest one shown, and clicks the
        // 20-100人 row in its left list.
        pick(R.id.left_list, "20-100人");
        type(profile, R.id.edit_fullname, "北京张伟餐饮有限公司");
        type(profile, R.id.edit_phone, "一家做湘菜的小店");
        profile.findViewById(R.id.btn_merchant_save).performClick();
        // The save finishes the screen only on success, so the toast is read after that.
        waitFor(profile::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A new instance reloads from the server, so the values shown prove they were saved there,
        // not just kept in memory.
        MerchantInfoActivity again = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        waitFor(() -> MerchantInfoActivity.getCompanyInfo(again) != null);
        assertEquals("20-100人", text(again, R.id.info_scale));
        assertEquals("北京张伟餐饮有限公司", text(again, R.id.edit_fullname));
        assertEquals("一家做湘菜的小店", text(again, R.id.edit_phone));
    }

    @Test
    public void aStoreIsAddedWithItsMapPointEditedAndDeleted() throws Exception {
        merchant("13900000304");
        // A store needs a contact, so one is added first through the same list flow the contacts
        // test uses.
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class,
                new Intent(app, ContactListActivity.class).putExtra("from", "homeFragment")).setup().get();
        waitFor(() -> ContactListActivity.getContactResp(contacts) != null);
        addContact(contacts, "赵敏", "经理", "13955556666");
        waitFor(() -> ContactListActivity.getContactResp(contacts).list.size() == 1);

        MerchantSubbranchListActivity stores = Robolectric.buildActivity(MerchantSubbranchListActivity.class).setup().get();
        // The store list shows its empty layout for a merchant that has no stores.
        waitFor(() -> stores.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        stores.findViewById(R.id.btn_add_branch).performClick();
        AddMerchantSubbranchActivity form = next(stores, AddMerchantSubbranchActivity.class);
        // The form already has a store id before anything is saved; the same id is later used as
        // the merchant_id of the album upload and the detail screen.
        waitFor(() -> AddMerchantSubbranchActivity.getStr_id(form) != null && AddMerchantSubbranchActivity.getAddressItems(form) != null);
        type(form, R.id.merchant_name, "朝阳店");
        form.findViewById(R.id.merchant_select_ll3).performClick();
        // Province first, then city: pickThenWait fills the city list, and the second pick chooses
        // 北京 from it.
        pick(pickThenWait(R.id.pop_first2, "北京"), R.id.pop_second2, "北京");
        // The district picker needs the city data, so it opens only after the city pick has loaded
        // it.
        waitFor(() -> AddMerchantSubbranchActivity.getCities(form) != null);
        form.findViewById(R.id.merchant_select_ll8).performClick();
        pick(pickThenWait(R.id.pop_first2, "朝阳区"), R.id.pop_second2, "三里屯");
        // The picked area, not the district, becomes the shown business area.
        assertEquals("三里屯", text(form, R.id.merchant_cycle));
        type(form, R.id.merchant_detail_address, "三里屯路19号");

        form.findViewById(R.id.merchant_contact_ll).performClick();
        // The contact row opens the contact list as a picker; its first row is 赵敏, the only
        // contact.
        ContactListActivity picker = next(form, ContactListActivity.class);
        waitFor(() -> ContactListActivity.getContactResp(picker) != null);
        ListView rows = (ListView) picker.findViewById(R.id.lv_contact_list);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.ContactList_Item_LinearLayout).performClick();
        result(form, picker);

        // Without a map point the form refuses; the map picker gives the point and its address.
        form.findViewById(R.id.top_right_img).performClick();
        // With name, area, address and contact all set, the missing map point is the only reason
        // left for the refusal.
        assertEquals("门店必须要添加地图哦", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.merchant_select_ll2).performClick();
        MapControlDemo map = next(form, MapControlDemo.class);
        View mapView = map.findViewById(R.id.map);
        // Tapping the middle of the map view chooses a point, and the map screen then looks up the
        // address for it.
        AppHarness.tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        waitFor(() -> text(map, R.id.addressView).length() > 0);
        map.findViewById(R.id.btnConfirm).performClick();
        result(form, map);
        // The street field is filled from the map picker's address, shown with 附近 appended.
        assertTrue(text(form, R.id.merchant_street).endsWith("附近"));
        form.findViewById(R.id.top_right_img).performClick();
        waitFor(form::isFinishing);
        // The saved store reaches the list through the replayed result, which reloads the list and
        // swaps the empty layout for the content.
        result(stores, form);
        waitFor(() -> stores.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);

        // The tree lists the store under its city; the store's page edits and deletes it.
        ListView tree = (ListView) stores.findViewById(R.id.tree_list_view);
        // Two rows: the city and, under it, the one store. Position 1 is therefore the store row
        // that opens its page.
        assertEquals(2, tree.getAdapter().getCount());
        tree.performItemClick(null, 1, 1);
        MerchantSubbranchDetailActivity detail = next(stores, MerchantSubbranchDetailActivity.class);
        waitFor(() -> MerchantSubbranchDetailActivity.getMerchantInfo(detail) != null);
        assertEquals("朝阳店", text(detail, R.id.et_value));
        // tv_area on the store page shows the contact's name, 赵敏.
        assertEquals("赵敏", text(detail, R.id.tv_area));
        type(detail, R.id.et_value, "朝阳旗舰店");
        detail.findViewById(R.id.layout_sure).performClick();
        waitFor(detail::isFinishing);
        // The renamed store is saved before the page finishes, and the later reload shows 朝阳旗舰店.
        result(stores, detail);

        // A photo the merchant adds from the job page is in the store's album, where it is deleted.
        File photo = new File(app.getCacheDir(), "shop.jpg");
        // A 60×40 bitmap is written as a JPEG to the cache directory, so the upload below sends a
        // real image file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UploadImageInfo picture = new UploadImageInfo();
        picture.imageName = "companyLogo";
        picture.imagePath = photo.getPath();
        LinkedHashMap<String, String> p = new LinkedHashMap<String, String>();
        // The store's id taken from the form ties the uploaded photo to this store's album.
        p.put("merchant_id", AddMerchantSubbranchActivity.getStr_id(form));
        // Sent straight through CommonDao, as one image named companyLogo, without going through
        // any screen.
        CommonDao.postTopic("http://api.jobs.example/User/uploadMerchantPhotoAlbum", app,
                java.util.Collections.singletonList(picture), p, dy.bean.BaseBean.class);
        MerchantSubbranchDetailActivity again = Robolectric.buildActivity(MerchantSubbranchDetailActivity.class,
                new Intent().putExtra("merchant_id", AddMerchantSubbranchActivity.getStr_id(form))).setup().get();
        waitFor(() -> MerchantSubbranchDetailActivity.getMerchantInfo(again) != null);
        assertEquals("朝阳旗舰店", text(again, R.id.et_value));
        again.findViewById(R.id.layout_logo).performClick();
        MerchantPhotoActivity album = next(again, MerchantPhotoActivity.class);
        android.widget.GridView grid = (android.widget.GridView) album.findViewById(R.id.photo_grid);
        // The album must list two entries, which includes the photo uploaded above.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // The first cell's select mark asks for a delete; confirming it drops the grid from 2
        // entries to 1.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.isselected).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 1);
        // iv_right deletes the whole store; after the confirm the page finishes and shows the
        // success toast.
        again.findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoPhotosAddedFromTheStorePageAreListedInItsAlbum() throws Exception {
        merchant("13900000307");
        // The store is made through the harness, so its page starts with no photos in the album.
        String store = AppHarness.newStore(app, "国贸店", "1001", "39.91", "116.46");
        MerchantSubbranchDetailActivity detail = Robolectric.buildActivity(MerchantSubbranchDetailActivity.class,
                new Intent().putExtra("merchant_id", store)).setup().get();
        waitFor(() -> MerchantSubbranchDetailActivity.getMerchantInfo(detail) != null);
        // Here the logo row opens the photo picker, while at 394, after the upload, it opens the
        // album.
        detail.findViewById(R.id.layout_logo).performClick();
        dy.job.PhotoSelectActivity picker = next(detail, dy.job.PhotoSelectActivity.class);
        for (String name : new String[] {"front.jpg", "hall.jpg"}) {
            File photo = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The two file paths are put straight into the picker's selection instead of being
            // tapped in its grid.
            picker.mSelectedImage.add(photo.getPath());
        }
        picker.findViewById(R.id.doneButton).performClick();
        waitFor(picker::isFinishing);
        result(detail, picker);
        // The detail reloads after the picker's result; a non-empty store name shows that the
        // reload has finished.
        waitFor(() -> !android.text.TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantName(detail)));

        detail.findViewById(R.id.layout_logo).performClick();
        MerchantPhotoActivity album = next(detail, MerchantPhotoActivity.class);
        android.widget.GridView grid = (android.widget.GridView) album.findViewById(R.id.photo_grid);
        // Three entries, one more than the two photos picked.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
    }

    @Test
    public void certificationPhotosAreSentAndTheCompanyIsThenBeingChecked() throws Exception {
        CheckCodeResp account = merchant("13900000305");
        CertificateActivity form = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // With no picture chosen, the first check to fail is the identity card front, and nothing
        // is sent.
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());

        // Each row picks a local picture, which the picker crops into the file the pick names; a
        // person picks one a second at most (the file names hold the second).
        java.util.Set<Uri> sent = new java.util.HashSet<Uri>();
        // The three rows are filled in order; each gets its own output file, named in the pick's
        // output extra.
        for (int row : new int[] {R.id.rl_big_picture, R.id.rl_business_licence, R.id.rl_identity_font_image}) {
            // The pause keeps two picks out of the same second. Otherwise two rows could name the
            // same file, the set would hold fewer than 3 Uris, and the assertion below would fail.
            Thread.sleep(1000);
            form.findViewById(row).performClick();
            // Choosing a local picture starts an activity for a result; that intent carries the
            // file the crop should write.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_local).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            Uri output = pick.getParcelableExtra("output");
            new File(output.getPath()).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                // Heights 50, 51 and 52 make each of the three files different, since sent grows
                // by one on every pass.
                Bitmap.createBitmap(75, 50 + sent.size(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            sent.add(output);
            // The picture is already in the named file, so an empty RESULT_OK intent is enough for
            // the form to use it.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent());
        }
        assertEquals(3, sent.size());
        form.findViewById(R.id.submit_button).performClick();
        waitFor(form::isFinishing);
        Intent checking = shadowOf(form).getNextStartedActivity();
        assertEquals(CertificatingActivity.class.getName(), checking.getComponent().getClassName());
        // The default of true means the assertion passes only if the form really put false in the
        // extra.
        assertEquals(false, checking.getBooleanExtra("is_certificate_done", true));
        // Read straight from the server, it shows that the submission set the company's
        // authentication state to 1.
        CompanyIndexResp index = CommonDao.post("http://api.recruit.example/company/getCompanyIndex",
                new LinkedHashMap<String, String>(), app, CompanyIndexResp.class);
        assertEquals(1, index.list.company.is_authentication);
    }

    @Test
    public void thePhoneIsBoundFromTheAccountAndThenChanged() throws Exception {
        merchant("13900000306");
        MyAccountActivity myAccount = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        waitFor(() -> MyAccountActivity.getCompanyIndexResp(myAccount) != null);
        // A new merchant has no bound phone and no resumes, so the count reads 0个.
        assertEquals("未绑定", text(myAccount, R.id.phone_text));
        assertEquals("0个", text(myAccount, R.id.resume_count));
        // The same crop-shaped result as on the home tab, request code 3 with a bitmap in data,
        // updates the account screen's logo.
        myAccount.onActivityResult(3, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(280, 140, Bitmap.Config.ARGB_8888)));
        waitFor(() -> ((ImageView) myAccount.findViewById(R.id.company_logo)).getDrawable() instanceof BitmapDrawable);
        myAccount.findViewById(R.id.reset_password).performClick();
        assertEquals(ReSetPasswordActivity.class.getName(), shadowOf(myAccount).getNextStartedActivity().getComponent().getClassName());

        myAccount.findViewById(R.id.binding).performClick();
        // The binding screen is taken from the account screen that started it; with no phone
        // bound, it says so.
        BindingActivity binding = next(myAccount, BindingActivity.class);
        assertEquals("您还没有绑定手机号", text(binding, R.id.currentNumTextView));
        binding.findViewById(R.id.binding_button).performClick();
        NewBindingActivity bind = next(binding, NewBindingActivity.class);
        type(bind, R.id.new_phone_num, "13977778888");
        sendCode(bind, R.id.send_code);
        // The code typed always differs from the one sent: if the server's code were 000000,
        // 111111 is typed, otherwise 000000. That makes the error toast certain.
        type(bind, R.id.verify_code, AppServer.smsCode("13977778888").equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.verify_code, AppServer.smsCode("13977778888"));
        bind.findViewById(R.id.submit_button).performClick();
        // peek leaves the intent queued, so the get below can still check which screen the
        // successful bind started.
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MyAccountActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        // The home tab keeps the bound state; the account then shows the number and changing it starts there.
        ActivityController<DzMainActivity> main = Robolectric.buildActivity(DzMainActivity.class).setup();
        // Loading the home tab stores is_binding as 1, the bound state now kept in the
        // preferences.
        homeTab(main);
        assertEquals("1", SharedPreferenceUtil.getInfoString(app, "is_binding"));
        // A fresh account screen shows the number bound above.
        MyAccountActivity bound = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertEquals("13977778888", text(bound, R.id.phone_text));
        bound.findViewById(R.id.binding).performClick();
        BindingActivity change = next(bound, BindingActivity.class);
        assertEquals("13977778888", text(change, R.id.currentNumTextView));
        change.findViewById(R.id.unbinding_button).performClick();
        // getNextStartedActivity takes the unbind intent off the queue, so next() below sees only
        // the change screen.
        assertEquals(RemoveBindingActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        change.findViewById(R.id.binding_button).performClick();
        ChangeBindingActivity verify = next(change, ChangeBindingActivity.class);
        // Changing starts by verifying the current number, 13977778888, with a fresh code.
        sendCode(verify, R.id.bt_change_bind_code);
        type(verify, R.id.et_phone_code, AppServer.smsCode("13977778888"));
        verify.findViewById(R.id.btn_change_binding).performClick();
        waitFor(verify::isFinishing);
        // Only after the verification screen finishes is the screen for the new number taken.
        ChangeBindingItemActivity replace = next(verify, ChangeBindingItemActivity.class);
        type(replace, R.id.et_phone_number, "13988889999");
        sendCode(replace, R.id.bt_change_bind_code);
        type(replace, R.id.et_phone_code, AppServer.smsCode("13988889999"));
        replace.findViewById(R.id.btn_change_binding).performClick();
        waitFor(replace::isFinishing);
        // After the change both the preferences and the server's company userName hold the new
        // number.
        assertEquals("13988889999", SharedPreferenceUtil.getInfoString(app, "user_phone"));
        CompanyIndexResp index = CommonDao.post("http://api.recruit.example/company/getCompanyIndex",
                new LinkedHashMap<String, String>(), app, CompanyIndexResp.class);
        assertEquals("13988889999", index.list.company.userName);
    }

    /** A help page (its id and title as the arguments) shown over the merchant's main screen; back pops it. */
    private static UrlContentFragment help(DzMainActivity main, String id, String title) {
        // The page reads its id and title from the arguments, so they are set before it is added.
        UrlContentFragment page = new UrlContentFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        page.setArguments(args);
        // Added over dz_main_content with a back-stack entry, so the header's back button pops it
        // off again.
        main.getSupportFragmentManager().beginTransaction().add(R.id.dz_main_content, page).addToBackStack(null).commit();
        // Idling the looper commits the transaction, so the page's view exists when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void aHelpPageShowsItsContentAndAnUnknownOneSaysSo() throws Exception {
        DzMainActivity main = Robolectric.buildActivity(DzMainActivity.class).setup().get();
        UrlContentFragment page = help(main, "2", "如何认证商户");
        assertEquals("如何认证商户", text(page.getView(), R.id.tv_common_header_title));
        // The WebView is read from a static field of UrlContentFragment; the wait ends when its
        // content holds 营业执照.
        waitFor(() -> shadowOf(UrlContentFragment.webView).getLastLoadDataWithBaseURL() != null
                && shadowOf(UrlContentFragment.webView).getLastLoadDataWithBaseURL().data.contains("营业执照"));
        page.getView().findViewById(R.id.iv_common_header_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the back click and an idle, the popped page is no longer attached to the activity.
        assertTrue(!page.isAdded());

        // Id 99 has no help content, so the page shows the toast saying so instead of loading a
        // page.
        help(main, "99", "");
        waitFor(() -> "该帮助不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
