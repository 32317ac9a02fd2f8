/*
 * Screen for inviting a candidate to an interview. onCreate reads the apply, user and resume ids
 * from the launching intent and adds them to the map inherited from BaseActivity. It then posts
 * that map to the invite-permissions endpoint, and permissionHandler receives the BaseBean reply.
 * init binds the form fields and attaches the back, job-chooser and submit listeners. The
 * listener, handler and adapter classes of the unnamed package reach this activity only through
 * its static accessors: they read the form fields and ids, store the fetched job list and chosen
 * job, open the job-picker dialog and share the single parameter map.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.BaseBean;
import dy.bean.InviteInterviewListItem;
import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.SplashMyDialog;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.InterviewResultHandler;
import unnamed.InterviewStoreCloseClick;
import unnamed.InterviewStoreRefreshHandler;
import unnamed.InviteInterviewHandler;
import unnamed.InviteJobClick;
import unnamed.InviteResultHandler;
import unnamed.InviteSubmitListener;
import unnamed.CancelDialogListener;
import unnamed.PositionSelectListener;
import unnamed.DialogCancelClick;

public class InterviewResumeStoreActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backImage;
    private EditText contactEdit;
    private EditText timeEdit;
    private EditText addressEdit;
    private EditText remarkEdit;
    private TextView confirmText;
    /**
     * Position id from the "positionid" extra; it is 0 when the intent carries none, because
     * getIntExtra is given 0 as the default.
     */
    private int positionId;
    /**
     * This and the next two ids come from string extras and stay null if an extra is absent; a
     * null is then put into the map as is, which LinkedHashMap permits.
     */
    private String applyId;
    private String userId;
    private String resumeId;
    private EditText phoneEdit;
    private EditText emailEdit;
    public SplashMyDialog myDialog;
    /**
     * Filled by setInviteResp and read back through getInviteResp; it is null until some caller
     * stores a response.
     */
    private InviteInterviewResp inviteResp;
    /**
     * Chosen entry stored by setInviteItem; it is null until a choice is stored.
     */
    private InviteInterviewListItem inviteItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positionId = getIntent().getIntExtra("positionid", 0);
        applyId = getIntent().getStringExtra("apply_id");
        userId = getIntent().getStringExtra("userId");
        resumeId = getIntent().getStringExtra("resume_id");
        // The map belongs to BaseActivity and is the same object every get...Params accessor
        // returns, so these three entries remain in it for later requests unless other code
        // removes or overwrites them.
        map.put("apply_id", applyId);
        map.put("user_id", userId);
        map.put("resume_id", resumeId);
        // The reply is parsed as BaseBean and delivered to permissionHandler. That handler already
        // exists here because field initializers run when the activity object is constructed,
        // before onCreate.
        CommonController.getInstance().post("https://api.jobs.example/company/getInvitePermissions", map, InterviewResumeStoreActivity.this, permissionHandler, BaseBean.class);
    }


    /**
     * Each handler is built with this activity so it can call back through the static accessors;
     * resultHandler is the one handed out by getInviteResumeStoreHandler.
     */
    private Handler resultHandler = new InviteResultHandler(this);
    private Handler cancelHandler = new InviteInterviewHandler(this);
    private Handler permissionHandler = new InterviewStoreRefreshHandler(this);
    @Override
    public void init() {
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.title_text_view);
        contactEdit = (EditText) findViewById(R.id.invite_contact_edit);
        // confirmText is a TextView, not an EditText, and it is the view returned by
        // getPositionInputEdit.
        confirmText = (TextView) findViewById(R.id.confirm_text);
        timeEdit = (EditText) findViewById(R.id.invite_time_edit);
        addressEdit = (EditText) findViewById(R.id.invite_address_edit);
        remarkEdit = (EditText) findViewById(R.id.invite_remark_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_number_edit);
        emailEdit = (EditText) findViewById(R.id.email_edit);
        titleView.setText("预约面试");
        backImage.setOnClickListener(new InterviewStoreCloseClick(this));

        findViewById(R.id.choose_job_layout).setOnClickListener(new InviteJobClick(this));
        findViewById(R.id.btn_submit).setOnClickListener(new InviteSubmitListener(this));
    }
    /**
     * Built at construction like the other handlers, and handed out by getSendHandler.
     */
    private Handler sendHandler = new InterviewResultHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invite);
    }


    /**
     * Shows temp as a full-screen list dialog headed by title. A row tap goes to the
     * PositionSelectListener given to the adapter. Tapping the heading or the cancel button goes
     * to listeners that are handed this dialog.
     */
    private void showInviteDialog(List<InviteInterviewListItem> temp, String title) {
        View dialog = getLayoutInflater().inflate(R.layout.basecitylayout, null);
        final Dialog dialogbox = new Dialog(this, R.style.AlertDialog);
        final ListView listView = (ListView) dialog.findViewById(R.id.list_vew);
        ImageView mapView = (ImageView) dialog.findViewById(R.id.map_view);
        TextView address = (TextView) dialog.findViewById(R.id.title_text_view);
        mapView.setVisibility(View.VISIBLE);
        address.setText(title);
        address.setOnClickListener(new CancelDialogListener(this, dialogbox));
        final PositionCategoryAdapter mAdapter = new PositionCategoryAdapter(this, temp, new PositionSelectListener(this, dialogbox));
        listView.setAdapter(mAdapter);
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView.
        dialogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogbox.setContentView(dialog, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialogbox.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        // Editing the returned attributes does not apply them by itself; onWindowAttributesChanged
        // below pushes the MATCH_PARENT width and height to the window.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClick(this, dialogbox));
        dialogbox.onWindowAttributesChanged(wl);
        // A touch outside the dialog content cancels it, in addition to the two cancel listeners.
        dialogbox.setCanceledOnTouchOutside(true);
        dialogbox.show();
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    // invite form; the first salary is entered in emailEdit and the route in remarkEdit
    public static EditText getInterviewTimeEdit(InterviewResumeStoreActivity activity) {
        return activity.timeEdit;
    }

    public static EditText getFirstSalaryEdit(InterviewResumeStoreActivity activity) {
        return activity.emailEdit;
    }

    public static EditText getContactEdit(InterviewResumeStoreActivity activity) {
        return activity.contactEdit;
    }

    public static EditText getPhoneEdit(InterviewResumeStoreActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getAddressEdit(InterviewResumeStoreActivity activity) {
        return activity.addressEdit;
    }

    public static EditText getRouteEdit(InterviewResumeStoreActivity activity) {
        return activity.remarkEdit;
    }

    public static TextView getPositionInputEdit(InterviewResumeStoreActivity activity) {
        return activity.confirmText;
    }

    public static String getApplyId(InterviewResumeStoreActivity activity) {
        return activity.applyId;
    }

    public static String getResumeUserId(InterviewResumeStoreActivity activity) {
        return activity.userId;
    }

    public static int getPositionId(InterviewResumeStoreActivity activity) {
        return activity.positionId;
    }

    // published jobs to invite for, and the chosen one
    public static InviteInterviewResp getInviteResp(InterviewResumeStoreActivity activity) {
        return activity.inviteResp;
    }

    public static InviteInterviewResp setInviteResp(InterviewResumeStoreActivity activity, InviteInterviewResp inviteResp) {
        activity.inviteResp = inviteResp;
        return inviteResp;
    }

    public static InviteInterviewListItem getInviteItem(InterviewResumeStoreActivity activity) {
        return activity.inviteItem;
    }

    public static InviteInterviewListItem setInviteItem(InterviewResumeStoreActivity activity, InviteInterviewListItem inviteItem) {
        activity.inviteItem = inviteItem;
        return inviteItem;
    }

    /**
     * Static bridge that lets code outside the class open the private dialog method with the same
     * arguments.
     */
    public static void showInviteDialog(InterviewResumeStoreActivity activity, List<InviteInterviewListItem> temp, String title) {
        activity.showInviteDialog(temp, title);
    }

    /**
     * Returns cancelHandler, the same object getCancelHandler below returns.
     */
    public static Handler getInviteListHandler(InterviewResumeStoreActivity activity) {
        return activity.cancelHandler;
    }

    public static Handler getCancelHandler(InterviewResumeStoreActivity activity) {
        return activity.cancelHandler;
    }

    public static Handler getSendHandler(InterviewResumeStoreActivity activity) {
        return activity.sendHandler;
    }

    public static Handler getInviteResumeStoreHandler(InterviewResumeStoreActivity activity) {
        return activity.resultHandler;
    }

    // request params are the map of BaseActivity
    public static LinkedHashMap<String, String> getRequestParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getRequestParams2(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getDataParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getInputParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getFormData(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddressParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getApplyIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmApplyIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmInterviewTimeParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmJobIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmJobTitleParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmUserIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getContactParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getFirstSalaryParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getInterviewTimeParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getJobIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getJobTitleParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPhoneNumberParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getRouteParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUserIdParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmAddressParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmContactParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmFirstSalaryParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmPhoneNumberParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmRequestParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmRouteParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }
}
