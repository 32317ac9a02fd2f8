/*
 * Lists the users the current user has invited. onCreate builds the display options for the list
 * images, each falling back to a default logo, then requests the first page of the invitation user
 * list. The reply goes to loadHandler, which is built with this activity and reaches the list
 * view, adapter, empty-state layout and image options through the static accessors. init sets up
 * the empty-state message and hides its action button, since this screen offers no action when the
 * list is empty.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.InvitationUserListResp;
import dy.controller.CommonController;

import unnamed.InvitationUserListAdapter;
import unnamed.InvitePersonListCloseClickListener;
import unnamed.InvitePersonListHandler;

public class InvitePersonListActtivity extends BaseActivity {

    private TextView titleText;

    // 顶部栏
    private ImageView backButton;

    private ListView listView;

    private InvitationUserListAdapter listAdapter;

    private DisplayImageOptions imageOptions;

    // 没有数据时的提示
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton actionButton;

    /**
     * The page number requested from the server, starting at 1.
     */
    private int pageId = 1;
    private int totalCount = 0;

    /**
     * Created during field initialisation, so it is ready before loadInvitationList posts the
     * first request in onCreate.
     */
    private Handler loadHandler = new InvitePersonListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same default logo while loading, for an empty URI and on failure. Images are
        // cached in memory and on disc, so scrolled-back rows do not reload them.
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_customer_logo)
                .showImageForEmptyUri(R.drawable.default_customer_logo)
                .showImageOnFail(R.drawable.default_customer_logo).cacheInMemory(true)
                .cacheOnDisc(true).build();

        // Runs only once, at creation, with the current pageId of 1. Nothing here requests later
        // pages.
        this.loadInvitationList();
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InvitePersonListCloseClickListener(this));

        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("邀请列表");

        listView = (ListView) findViewById(R.id.invitation_user_list);

        emptyLayout = (RelativeLayout) findViewById(R.id.data_empty_layout);
        emptyText = (TextView) findViewById(R.id.data_empty_text);

        actionButton = (BootstrapButton) findViewById(R.id.data_action_button);
        emptyText.setText("尚未邀请任何人");
        actionButton.setVisibility(View.GONE);
    }

    private void loadInvitationList() {
        // The page number is sent as a string parameter in the shared map and also passed to the
        // controller as a separate argument.
        this.map.put("pageId", "" + this.pageId);
        CommonController.getInstance().post("http://api.recruit.example/User/getInvitationUserList",
                this.map, this, this.pageId, loadHandler, InvitationUserListResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invite_person_list);
    }

    // Accessors used by the list's adapter and handler
    public static ListView getListView(InvitePersonListActtivity activity) {
        // Static bridges that give the adapter and loadHandler access to the private views and
        // options.
        return activity.listView;
    }

    public static InvitationUserListAdapter getListAdapter(InvitePersonListActtivity activity) {
        return activity.listAdapter;
    }

    public static InvitationUserListAdapter setListAdapter(InvitePersonListActtivity activity, InvitationUserListAdapter adapter) {
        activity.listAdapter = adapter;
        return adapter;
    }

    public static RelativeLayout getEmptyLayout(InvitePersonListActtivity activity) {
        return activity.emptyLayout;
    }

    public static DisplayImageOptions getImageOptions(InvitePersonListActtivity activity) {
        return activity.imageOptions;
    }
}
