/*
 * Shows one interview invitation and lets the user confirm it or give it up. onCreate posts two
 * requests keyed by the interview id that init reads from the intent: one for the invitation's
 * details and one for the list of give-up reasons. The listener, adapter and handler classes are
 * each built with this activity and reach its state only through the static accessors below.
 * setInterviewDetails is the only way into showDetails, which uses the status to choose between
 * the confirm and give-up buttons and the result area with its action button. Giving up goes
 * through showAbandonDialog, which clears the earlier reason pick and builds a new dialog, adapter
 * and submit button each time it opens.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CategoryItemBean;
import dy.bean.InterviewInfo;
import dy.bean.UserInterviewInfoResp;
import dy.bean.UserInterviewNoteResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AbandonInterviewClickListener;
import unnamed.AbandonReasonClickListener;
import unnamed.CancelInterviewClickListener;
import unnamed.CategoryItemAdapter3;
import unnamed.ConfirmInterviewClickListener;
import unnamed.DialPhoneClickListener;
import unnamed.DialPhoneForResultListener;
import unnamed.InterviewButtonHandler;
import unnamed.InterviewInfoHandler;
import unnamed.InterviewNotesHandler;
import unnamed.JobDetailClickListener;
import unnamed.SubscribeActionClickListener;
import unnamed.SubscribeStatusHandler;

/**
 * One interview invitation (extras "interview_id", "currentPosition", "from"): time, place,
 * contact and route of User/getUserInterviewInfo. Pending invitations can be confirmed or given
 * up with a reason from User/getUserInterviewNote; the answer goes to User/setInterviewStatusV2.
 */
public class SubscribeDetailActivity extends BaseActivity {
	/**
	 * Read from the "interview_id" extra in init and sent as the "interview_id" parameter of both
	 * requests in onCreate.
	 */
	private String interviewId;
	/**
	 * Taken from the "currentPosition" extra, or 0 when the extra is absent; it is only handed out
	 * through getCurrentPosition.
	 */
	private int currentPosition;
	private TextView titleView;
	private ImageView backButton;
	private TextView jobTitleView;
	private TextView timeView;
	private TextView addressView;
	private TextView personView;
	private TextView trafficView;
	private TextView salaryView;
	private TextView noteView;
	/** The status text and the three steps above it. */
	private TextView statusText;
	private TextView confirmView;
	private TextView dropView;
	private TextView statusIcon;
	private View backgroundView;
	/** Confirm and give-up buttons, shown while the invitation waits for an answer. */
	private View pendingLayout;
	private View successLayout;
	private View actionLayout;
	private View footerView;
	private BootstrapButton actionButton;

	/**
	 * Null until setInterviewInfo stores a response; callPhone checks for that before dialing.
	 */
	private UserInterviewInfoResp interviewResp;
	/** The status just posted: "2" confirmed, "4" given up. */
	private String status = "";
	/** The reason picked in the give-up dialog. */
	private String noteId = "";
	private List<CategoryItemBean> notesList = new ArrayList<CategoryItemBean>();
	/**
	 * Index of the picked reason in notesList; it is reset to 0 each time the give-up dialog
	 * opens.
	 */
	private int selectedPosition;
	/**
	 * cancelDialog, categoryAdapter and submitButton stay null until showAbandonDialog first runs,
	 * and each opening replaces all three.
	 */
	private Dialog cancelDialog;
	private CategoryItemAdapter3 categoryAdapter;
	private BootstrapButton submitButton;

	/**
	 * infoHandler and notesHandler receive the two responses requested in onCreate; the other two
	 * handlers are only handed out through accessors.
	 */
	private Handler infoHandler = new InterviewInfoHandler(this);
	private Handler infoCallback = new InterviewButtonHandler(this);
	private Handler notesHandler = new InterviewNotesHandler(this);
	private Handler statusCallback = new SubscribeStatusHandler(this);

	// Accessors used by the listener, adapter and handler classes; setters return the value they store.
	public static String getInterviewId(SubscribeDetailActivity activity) {
		return activity.interviewId;
	}

	public static int getCurrentPosition(SubscribeDetailActivity activity) {
		return activity.currentPosition;
	}

	public static UserInterviewInfoResp getInterviewResp(SubscribeDetailActivity activity) {
		return activity.interviewResp;
	}

	public static UserInterviewInfoResp setInterviewInfo(SubscribeDetailActivity activity, UserInterviewInfoResp resp) {
		activity.interviewResp = resp;
		return resp;
	}

	public static void setInterviewDetails(SubscribeDetailActivity activity, InterviewInfo info) {
		activity.showDetails(info);
	}

	public static String getStatus(SubscribeDetailActivity activity) {
		return activity.status;
	}

	public static String setPendingStatus(SubscribeDetailActivity activity, String status) {
		activity.status = status;
		return status;
	}

	public static String getNoteId(SubscribeDetailActivity activity) {
		return activity.noteId;
	}

	public static String setCategoryId(SubscribeDetailActivity activity, String id) {
		activity.noteId = id;
		return id;
	}

	public static List<CategoryItemBean> getNotesList(SubscribeDetailActivity activity) {
		return activity.notesList;
	}

	/**
	 * Returns the same list as getNotesList, so a change made through either accessor reaches the
	 * dialog's adapter.
	 */
	public static List<CategoryItemBean> getCategoryList(SubscribeDetailActivity activity) {
		return activity.notesList;
	}

	public static CategoryItemAdapter3 getCategoryAdapter(SubscribeDetailActivity activity) {
		return activity.categoryAdapter;
	}

	public static int getSelectedPosition(SubscribeDetailActivity activity) {
		return activity.selectedPosition;
	}

	public static int setSelectedPosition(SubscribeDetailActivity activity, int position) {
		activity.selectedPosition = position;
		return position;
	}

	public static Dialog getCancelDialog(SubscribeDetailActivity activity) {
		return activity.cancelDialog;
	}

	public static BootstrapButton getPrimaryButton(SubscribeDetailActivity activity) {
		return activity.submitButton;
	}

	/**
	 * Returns the same button as getPrimaryButton.
	 */
	public static BootstrapButton getSubmitButton(SubscribeDetailActivity activity) {
		return activity.submitButton;
	}

	public static Handler getInfoCallback(SubscribeDetailActivity activity) {
		return activity.infoCallback;
	}

	public static Handler getStatusCallback(SubscribeDetailActivity activity) {
		return activity.statusCallback;
	}

	public static TextView getStatusText(SubscribeDetailActivity activity) {
		return activity.statusText;
	}

	public static TextView getConfirmView(SubscribeDetailActivity activity) {
		return activity.confirmView;
	}

	public static TextView getDropView(SubscribeDetailActivity activity) {
		return activity.dropView;
	}

	public static TextView getStatusIcon(SubscribeDetailActivity activity) {
		return activity.statusIcon;
	}

	public static View getBackgroundView(SubscribeDetailActivity activity) {
		return activity.backgroundView;
	}

	public static View getPendingLayout(SubscribeDetailActivity activity) {
		return activity.pendingLayout;
	}

	public static View getSuccessLayout(SubscribeDetailActivity activity) {
		return activity.successLayout;
	}

	public static View getActionLayout(SubscribeDetailActivity activity) {
		return activity.actionLayout;
	}

	public static View getFooterView(SubscribeDetailActivity activity) {
		return activity.footerView;
	}

	public static BootstrapButton getActionButton(SubscribeDetailActivity activity) {
		return activity.actionButton;
	}

	public static void showAbandonDialog(SubscribeDetailActivity activity, String title) {
		activity.showAbandonDialog(title);
	}

	public static void callPhone(SubscribeDetailActivity activity) {
		activity.callPhone();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// interviewId is assigned only in init, so init must already have run by this point or a
		// null id is sent.
		map.put("interview_id", interviewId);
		CommonController.getInstance().post("http://api.jobapp.example/User/getUserInterviewInfo", map, this,
				infoHandler, UserInterviewInfoResp.class);
		// The reasons offered when the invitation is given up.
		LinkedHashMap<String, String> noteParams = new LinkedHashMap<String, String>();
		noteParams.put("interview_id", interviewId);
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getUserInterviewNote",
				noteParams, this, notesHandler, UserInterviewNoteResp.class);
	}

	@Override
	public void init() {
		interviewId = getIntent().getStringExtra("interview_id");
		currentPosition = getIntent().getIntExtra("currentPosition", 0);
		titleView = (TextView) findViewById(R.id.tv_title_text);
		// Sets a fixed title text; the back arrow is made visible and simply finishes the
		// activity.
		titleView.setText("面试邀请");
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		jobTitleView = (TextView) findViewById(R.id.tv_merchantTitle);
		timeView = (TextView) findViewById(R.id.tv_subscribe_detail_time);
		addressView = (TextView) findViewById(R.id.tv_subscribe_detail_address);
		personView = (TextView) findViewById(R.id.tv_subscribe_detail_person);
		trafficView = (TextView) findViewById(R.id.tv_subscribe_detail_traffic);
		salaryView = (TextView) findViewById(R.id.tvFirstSalary);
		noteView = (TextView) findViewById(R.id.tvNoteAwordDes);
		statusText = (TextView) findViewById(R.id.tvStatusMention);
		confirmView = (TextView) findViewById(R.id.tvStateOne);
		dropView = (TextView) findViewById(R.id.tvStateTwo);
		statusIcon = (TextView) findViewById(R.id.tvStateThree);
		backgroundView = findViewById(R.id.viewBg);
		pendingLayout = findViewById(R.id.llConfirm);
		successLayout = findViewById(R.id.rlMyState);
		actionLayout = findViewById(R.id.llBottom);
		footerView = findViewById(R.id.rlBottom);
		actionButton = (BootstrapButton) findViewById(R.id.btnAppointment);

		// Tapping the header, the contact row, the contact icon, confirm, give up and the action
		// button each goes to its own listener class.
		findViewById(R.id.rl_subscribe_top).setOnClickListener(new JobDetailClickListener(this));
		findViewById(R.id.ll_subscribe_detail_person).setOnClickListener(new DialPhoneClickListener(this));
		findViewById(R.id.iv_subscribe_detail_person).setOnClickListener(new DialPhoneForResultListener(this));
		findViewById(R.id.btnAffirm).setOnClickListener(new ConfirmInterviewClickListener(this));
		findViewById(R.id.btnGiveUp).setOnClickListener(new AbandonReasonClickListener(this));
		actionButton.setOnClickListener(new SubscribeActionClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_subscribe_detail);
	}

	/** Shows the invitation; only a pending one ("1") offers confirm and give up. */
	private void showDetails(InterviewInfo info) {
		jobTitleView.setText(info.merchant_title);
		timeView.setText(info.interview_time);
		addressView.setText(info.address);
		// Shows the contact alone when there is no phone number, else the contact, two spaces and
		// the number: contact "A" with phone "555" shows "A  555".
		personView.setText(TextUtils.isEmpty(info.phone_number) ? info.contact : info.contact + "  " + info.phone_number);
		trafficView.setText(info.route);
		salaryView.setText(info.first_salary);
		// When note_aword is null, the note text is left as it was.
		if (info.note_aword != null) {
			noteView.setText(info.note_aword.description);
		}
		// An empty or missing button_title leaves the status text and action button unchanged;
		// otherwise is_click "1" gives the default style and any other value the inverse one.
		if (!TextUtils.isEmpty(info.button_title)) {
			statusText.setText(info.button_title);
			statusText.setGravity(Gravity.CENTER);
			actionButton.setText(info.button_title);
			actionButton.setBootstrapType("1".equals(info.is_click) ? "default" : "inverse");
		}
		// Any status other than "1", null included, hides the confirm and give-up buttons and
		// shows the result area and action bar.
		if ("1".equals(info.status)) {
			pendingLayout.setVisibility(View.VISIBLE);
			successLayout.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
		} else {
			pendingLayout.setVisibility(View.GONE);
			successLayout.setVisibility(View.VISIBLE);
			actionLayout.setVisibility(View.VISIBLE);
		}
	}

	private void callPhone() {
		// Returns without doing anything when there is no response yet, no list in it, or an empty
		// number; ACTION_DIAL opens the dialer with the number filled in and does not place the
		// call.
		if (interviewResp == null || interviewResp.list == null || TextUtils.isEmpty(interviewResp.list.phone_number)) {
			return;
		}
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + interviewResp.list.phone_number)));
	}

	/**
	 * The reasons to give up, one to pick; the submit button is enabled once a reason is picked and
	 * posts status 4 with it.
	 */
	private void showAbandonDialog(String title) {
		View view = getLayoutInflater().inflate(R.layout.dialog_abandon_reason, null);
		cancelDialog = new Dialog(this, R.style.mydialog);
		((TextView) view.findViewById(R.id.text_title)).setText(title);
		// The top area of the dialog gets CancelInterviewClickListener.
		view.findViewById(R.id.rlDialogTop).setOnClickListener(new CancelInterviewClickListener(this));
		submitButton = (BootstrapButton) view.findViewById(R.id.btnSubmit);
		// Submit starts disabled and in the inverse style, so status 4 can't be posted before a
		// reason is picked.
		submitButton.setBootstrapType("inverse");
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(new AbandonInterviewClickListener(this));
		// Clears every isShow flag, the position and noteId, so a reason picked during an earlier
		// opening is neither shown as picked nor sent.
		for (int i = 0; i < notesList.size(); i++) {
			notesList.get(i).isShow = false;
		}
		selectedPosition = 0;
		noteId = "";
		ListView listView = (ListView) view.findViewById(R.id.panel_content);
		// The adapter is given notesList itself, so it shows whatever the list holds when the
		// dialog opens.
		categoryAdapter = new CategoryItemAdapter3(this, this, R.layout.item_abandon_reason, notesList);
		listView.setAdapter(categoryAdapter);
		// Android requires requestWindowFeature before setContentView and throws if the order is
		// reversed.
		cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cancelDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = cancelDialog.getWindow();
		window.setWindowAnimations(R.style.DialogSlideAnim);
		// Widens the dialog window to the full screen; the changed attributes take effect through
		// onWindowAttributesChanged.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		cancelDialog.onWindowAttributesChanged(lp);
		// Touching outside the dialog content dismisses the dialog without posting anything.
		cancelDialog.setCanceledOnTouchOutside(true);
		cancelDialog.show();
	}
}
