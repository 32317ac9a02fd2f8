/*
 * Shows the invitation screen. init binds the title bar and the information text views, and sets
 * click listeners on the rules action, the back button, the share button and the invited-person
 * list row. Every onResume posts a request for the user's invitation info without a progress
 * dialog. The response goes to refreshHandler, which is built with this activity and reaches its
 * fields and views through the static accessors. showTipDialog builds a full-screen prompt telling
 * the user to complete their resume before inviting friends, and keeps it in tipDialog, which
 * getTipDialog exposes.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.InvitationInfoResp;
import dy.controller.CommonController;

import unnamed.InviteCloseClickListener;
import unnamed.InviteCodeShareClickListener;
import unnamed.InviteDialogKeyListener;
import unnamed.InviteInfoHandler;
import unnamed.InvitePersonListOpenClickListener;
import unnamed.InviteResumeClickListener;
import unnamed.InviteRulesClickListener;

public class InviteFragmentActivty extends BaseActivity {

    private TextView titleText;

    // 顶部栏
    private ImageView backButton;
    /**
     * Last invitation info response; it is written only through setInvitationInfo.
     */
    private InvitationInfoResp invitationInfo;
    private TextView actionText;

    private BootstrapButton actionButton;
    private TextView headerView;
    private TextView descView;
    private TextView statusView;
    private TextView rewardView;
    private TextView numberView;
    private TextView dateView;

    private String userId;

    /**
     * Created during field initialisation with this activity, so it exists before any request in
     * onResume can post a reply to it.
     */
    private Handler refreshHandler = new InviteInfoHandler(this);

    /**
     * Holds the most recent prompt; each showTipDialog call replaces it with a new Dialog.
     */
    private Dialog tipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.fragment_invite);
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("邀请");
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);

        actionText = (TextView) findViewById(R.id.action);
        actionText.setVisibility(View.VISIBLE);
        // The "action" text in the title bar is made visible and opens the rules through its
        // listener.
        actionText.setOnClickListener(new InviteRulesClickListener(this));

        headerView = (TextView) findViewById(R.id.share_text);

        actionButton = (BootstrapButton) findViewById(R.id.share_button);
        descView = (TextView) findViewById(R.id.share_desc);
        statusView = (TextView) findViewById(R.id.share_status);
        rewardView = (TextView) findViewById(R.id.reward_text);

        // 邀请数量
        numberView = (TextView) findViewById(R.id.invite_number);
        // 剩余邀请数量
        dateView = (TextView) findViewById(R.id.invite_date);

        backButton.setOnClickListener(new InviteCloseClickListener(this));
        // Looks up the same share_button view already held in actionButton, and attaches the share
        // listener to it.
        findViewById(R.id.share_button).setOnClickListener
                (new InviteCodeShareClickListener(this));
        findViewById(R.id.invite_list_layout).setOnClickListener(new
                InvitePersonListOpenClickListener(this));
    }

    /**
     * 显示提示对话框
     */
    private void showTipDialog() {
        // The layout is inflated with no parent, so its root layout parameters come from the
        // setContentView call below.
        View tipDialogView = getLayoutInflater().inflate(R.layout.dialog_customer, null);
        this.tipDialog = new Dialog(this, R.style.dialog_style);

        TextView title = (TextView) tipDialogView.findViewById(R.id.dialog_title);
        title.setText("提示");

        TextView content = (TextView) tipDialogView.findViewById(R.id.dialog_text);
        content.setText("必须完善个人简历才能邀请朋友");

        BootstrapButton confirmButton = (BootstrapButton) tipDialogView.findViewById(R.id
                .right_action);
        confirmButton.setText("立即完善");

        // The confirm button leads to resume completion; back-key and other key events on the
        // dialog go to InviteDialogKeyListener.
        tipDialogView.findViewById(R.id.right_action).setOnClickListener(new
                InviteResumeClickListener(this));
        tipDialog.setOnKeyListener(new InviteDialogKeyListener(this));

        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView or it throws.
        tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tipDialog.setContentView(tipDialogView, new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        Window dialogWindow = tipDialog.getWindow();
        // Forces the dialog window to fill the screen in both directions, overriding the default
        // dialog size from the style.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        tipDialog.onWindowAttributesChanged(lp);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the counts and status are refetched each
        // time the user returns to this screen. The request sends the inherited map and its
        // parameters, and the reply is delivered to refreshHandler as an InvitationInfoResp.
        CommonController.getInstance().postNoProgressDialog(
                "http://api.recruit.example/User/getMyInvitationInfoV2",
                this.map, this, this.refreshHandler, InvitationInfoResp.class);
    }

    // Accessors used by the screen's listeners and handler
    public static void callShowTipDialog(InviteFragmentActivty activity) {
        activity.showTipDialog();
    }

    public static Dialog getTipDialog(InviteFragmentActivty activity) {
        return activity.tipDialog;
    }

    public static InvitationInfoResp getInvitationInfo(InviteFragmentActivty activity) {
        return activity.invitationInfo;
    }

    public static InvitationInfoResp setInvitationInfo(InviteFragmentActivty activity, InvitationInfoResp resp) {
        activity.invitationInfo = resp;
        return resp;
    }

    public static String getUserId(InviteFragmentActivty activity) {
        return activity.userId;
    }

    /**
     * Like the other setters, it returns the stored value so a caller can use it inline.
     */
    public static String setUserId(InviteFragmentActivty activity, String userId) {
        activity.userId = userId;
        return userId;
    }

    public static TextView getNumberView(InviteFragmentActivty activity) {
        return activity.numberView;
    }

    public static TextView getStatusView(InviteFragmentActivty activity) {
        return activity.statusView;
    }

    public static TextView getDescView(InviteFragmentActivty activity) {
        return activity.descView;
    }

    public static TextView getRewardView(InviteFragmentActivty activity) {
        return activity.rewardView;
    }

    public static TextView getHeaderView(InviteFragmentActivty activity) {
        return activity.headerView;
    }

    public static TextView getActionText(InviteFragmentActivty activity) {
        return activity.actionText;
    }

    public static BootstrapButton getActionButton(InviteFragmentActivty activity) {
        return activity.actionButton;
    }
}
