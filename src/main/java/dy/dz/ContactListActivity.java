/*
 * Lists the company's contacts and lets the user add more. The list is requested as soon as the
 * activity is created and again whenever a launched screen returns result code 21. loadHandler
 * receives the ContactListResp and hands it to runRenderContacts, which either installs a new
 * adapter or shows the empty view. The header's add button and the empty view's button get
 * separate listeners, while deletion state is kept here and reached through the static accessors.
 */
package dy.dz;

import dy.job.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ContactListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.MyDialog;

import unnamed.ContactListDeleteHandler;
import unnamed.ContactListLoadHandler;
import unnamed.ContactListBackClickListener;
import unnamed.AddContactClickListener;
import unnamed.AddContactRedirectListener;
import unnamed.ContactListAdapter;

/**
 * 联系人列表
 *
 */
public class ContactListActivity extends BaseActivity {

    private ListView contactList;
    private RelativeLayout listLayout;
    private RelativeLayout emptyLayout;
    private View titleBar;
    private TextView emptyText;
    private BootstrapButton addContactButton;
    private TextView titleView;
    private ImageView backButton;
    private TextView addButton;
    private ContactListResp contactResp;
    private ContactListAdapter contactAdapter;
    private int sourceFlag;
    /**
     * Copied from the "from" intent extra in onCreate; it is null when the extra is absent and is
     * only read back through getFromSource.
     */
    private String fromSource;// 判断来源的标志位
    private Handler listHandler = new ContactListDeleteHandler(this);
    /**
     * Receives every load of the list, both the first one and each reload after result code 21.
     */
    private Handler loadHandler = new ContactListLoadHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_contact_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent from onCreate, and the rows appear only when the reply arrives on
        // loadHandler.
        fromSource = getIntent().getStringExtra("from");
        CommonController.getInstance().post(
                "http://api.recruit.example/" + "company/getContactList", map, this,
                loadHandler, ContactListResp.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 显示联系人
     *
     */
    private void renderContacts(ContactListResp resp) {
        // A non-empty list gets a new adapter built from resp.list, so a reload replaces the old
        // rows rather than adding to them; an empty list hides the ListView and shows emptyLayout
        // instead.
        if (resp.list.size() > 0) {
            contactList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            contactAdapter = new ContactListAdapter(this, this, R.layout.contact_list_item, resp.list);
            contactList.setAdapter(contactAdapter);
        } else {
            contactList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.old_close_btn);// 返回
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ContactListBackClickListener(this));
        titleView = (TextView) findViewById(R.id.header_tittle);// 标题
        titleBar = findViewById(R.id.title_my_job);
        titleView.setText("联系人");
        addButton = (TextView) findViewById(R.id.header_right);
        addButton.setText("添加");
        addButton.setVisibility(View.VISIBLE);
        contactList = (ListView) findViewById(R.id.lv_contact_list);
        listLayout = (RelativeLayout) findViewById(R.id.ll_contact_list);
        emptyLayout = (RelativeLayout) findViewById(R.id.ll_noresult);
        emptyText = (TextView) findViewById(R.id.tv_no_text);
        addContactButton = (BootstrapButton) findViewById(R.id.add_concante_button);
        emptyText.setText("暂时没有联系人");
        addContactButton.setText("添加联系人");
        addContactButton.setOnClickListener(new AddContactClickListener(this));
        addButton.setOnClickListener(new AddContactRedirectListener(this));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("resultcode=" + resultCode);
        // Only result code 21 triggers a reload; any other code, including RESULT_OK (-1) and
        // RESULT_CANCELED (0), leaves the list as it is.
        if (resultCode == 21) {
            CommonController.getInstance().post(
                    "http://api.recruit.example/" + "company/getContactList", map, this,
                    loadHandler, ContactListResp.class);
        }
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static ContactListResp getContactResp(ContactListActivity activity) {
        return activity.contactResp;
    }

    /**
     * Only stores the response; rendering happens separately through runRenderContacts.
     */
    public static ContactListResp setContactResp(ContactListActivity activity, ContactListResp contactResp) {
        activity.contactResp = contactResp;
        return contactResp;
    }

    public static void runRenderContacts(ContactListActivity activity, ContactListResp resp) {
        activity.renderContacts(resp);
    }

    public static ContactListAdapter getContactAdapter(ContactListActivity activity) {
        return activity.contactAdapter;
    }

    public static ListView getContactList(ContactListActivity activity) {
        return activity.contactList;
    }

    public static RelativeLayout getListLayout(ContactListActivity activity) {
        return activity.listLayout;
    }

    public static View getTitleBar(ContactListActivity activity) {
        return activity.titleBar;
    }

    public static RelativeLayout getEmptyLayout(ContactListActivity activity) {
        return activity.emptyLayout;
    }

    public static String getFromSource(ContactListActivity activity) {
        return activity.fromSource;
    }

    // deleting a contact: its position, the dialog and the reply handler
    public static int getSourceFlag(ContactListActivity activity) {
        return activity.sourceFlag;
    }

    public static int setSourceFlag(ContactListActivity activity, int sourceFlag) {
        activity.sourceFlag = sourceFlag;
        return sourceFlag;
    }

    public static Handler getListHandler(ContactListActivity activity) {
        return activity.listHandler;
    }

    /**
     * myDialog is inherited rather than declared here, and getMyDialogCopy returns the same
     * reference as this getter.
     */
    public static MyDialog getMyDialog(ContactListActivity activity) {
        return activity.myDialog;
    }

    public static MyDialog setMyDialog(ContactListActivity activity, MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static MyDialog getMyDialogCopy(ContactListActivity activity) {
        return activity.myDialog;
    }
}
