/*
 * Collects a new account's details for the phone number passed in as the intent extra phone:
 * verification code, nickname, password, gender and birthday. init wires the submit button and the
 * gender and birthday rows to listeners. The static accessors let those listeners and the two
 * handlers read the fields, store the chosen category and pending text, and open the birthday,
 * category and discard dialogs. Both pickers are full-screen dialogs, and pressing back always
 * asks before leaving.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.MyDialog;
import dy.view.WheelMain;

import java.util.List;

import unnamed.RegisterResultHandler2;
import unnamed.RegisterDialogCancelListener;
import unnamed.CategorySelectListener3;
import unnamed.RegisterDialogDismissListener;
import unnamed.ExitToSplashListener;
import unnamed.CheckCodeHandler2;
import unnamed.RegisterClickListener2;
import unnamed.RegisterSubmitListener;
import unnamed.GenderSelectListener;
import unnamed.DatePickListener;
import unnamed.DialogDismissListener3;
import unnamed.DateConfirmListener;
import unnamed.DateUpdateListener;

public class RegisterActivity extends BaseActivity {

	private TextView phoneView;
	private TextView genderView;
	private TextView birthdayView;
	private String phoneNumber;
	private ImageView backView;
	private TextView titleView;
	private EditText verifyCodeEdit;
	private EditText nicknameEdit;
	private EditText passwordEdit;
	private BootstrapButton submitButton;
	private Animation shakeAnimation;
	private String pendingText;
	/**
	 * Written through setSelectedCategory and read through getSelectedCategory; it stays null
	 * until a value is stored.
	 */
	private String selectedCategory;

	/**
	 * Both handlers are built with this activity so they can use the static accessors; other code
	 * reaches them through getTimerHandler and getRegisterHandler.
	 */
	private Handler timerHandler = new RegisterResultHandler2(this);
	private Handler registerHandler = new CheckCodeHandler2(this);

	// Accessors used by the handlers and listeners.
	public static String getSelectedCategory(RegisterActivity activity) {
		return activity.selectedCategory;
	}

	/**
	 * Returns the stored value so a caller can assign and use it in one expression, as
	 * setSelectedCategory does too.
	 */
	public static String setPendingText(RegisterActivity activity, String text) {
		activity.pendingText = text;
		return text;
	}

	public static void setTextAnimatedFor(RegisterActivity activity, TextView target, String text, int color) {
		activity.setTextAnimated(target, text, color);
	}

	public static void showCategoryDialogFor(RegisterActivity activity, List categoryList, String title) {
		activity.showCategoryDialog(categoryList, title);
	}

	public static String getPhoneNumber(RegisterActivity activity) {
		return activity.phoneNumber;
	}

	public static String setSelectedCategory(RegisterActivity activity, String category) {
		activity.selectedCategory = category;
		return category;
	}

	public static TextView getBirthdayView(RegisterActivity activity) {
		return activity.birthdayView;
	}

	public static TextView getGenderView(RegisterActivity activity) {
		return activity.genderView;
	}

	public static EditText getVerifyCodeEdit(RegisterActivity activity) {
		return activity.verifyCodeEdit;
	}

	public static EditText getPasswordEdit(RegisterActivity activity) {
		return activity.passwordEdit;
	}

	public static BootstrapButton getSubmitButton(RegisterActivity activity) {
		return activity.submitButton;
	}

	public static Handler getTimerHandler(RegisterActivity activity) {
		return activity.timerHandler;
	}

	public static void showDiscardDialogFor(RegisterActivity activity) {
		activity.showDiscardDialog();
	}

	public static String getPendingText(RegisterActivity activity) {
		return activity.pendingText;
	}

	public static EditText getNicknameEdit(RegisterActivity activity) {
		return activity.nicknameEdit;
	}

	public static Handler getRegisterHandler(RegisterActivity activity) {
		return activity.registerHandler;
	}

	public static void showBirthdayDialogFor(RegisterActivity activity) {
		activity.showBirthdayDialog();
	}

	/**
	 * Returns the wheel created by the latest showBirthdayDialog call, or null if that dialog has
	 * never been opened.
	 */
	public static WheelMain getDatePicker(RegisterActivity activity) {
		return activity.datePicker;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the shared screen stack.
		ScreenManager.getScreenManager().pushActivity(this);
		// Loaded once here and reused by setTextAnimated, so setTextAnimated depends on onCreate
		// having run.
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new RegisterClickListener2(RegisterActivity.this));
		titleView = (TextView) findViewById(R.id.title);
		phoneView = (TextView) findViewById(R.id.register_phone);
		genderView = (TextView) findViewById(R.id.register_gender);
		birthdayView = (TextView) findViewById(R.id.register_birthday);
		// The phone number comes from the phone extra; if the extra is absent it is null, and the
		// label shows no text.
		phoneNumber = getIntent().getStringExtra("phone");
		phoneView.setText(phoneNumber);
		verifyCodeEdit = (EditText) findViewById(R.id.register_verifycode);
		nicknameEdit = (EditText) findViewById(R.id.register_nickname);
		passwordEdit = (EditText) findViewById(R.id.register_password);
		titleView.setText("快速注册");
		submitButton = (BootstrapButton) findViewById(R.id.register_submit);
		submitButton.setOnClickListener(new RegisterSubmitListener(RegisterActivity.this));
		Utility.passwordAddSpace(passwordEdit, submitButton,
				RegisterActivity.this, 20, 5);
		findViewById(R.id.register_gender_rl).setOnClickListener(new GenderSelectListener(RegisterActivity.this));
		findViewById(R.id.register_birthday_rl).setOnClickListener(new DatePickListener(RegisterActivity.this));
	}

	/**
	 * Reads the channel value from the application's manifest meta-data and returns it as a
	 * string. Any failure, including a missing meta-data bundle, is caught and the default 000000
	 * is returned.
	 */
	public String getChanel(Context context) {
		String channel = "000000";
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Object channelObj = info.metaData.get("BaiduMobAd_CHANNEL");
			if (channelObj != null)
				channel = channelObj.toString();
		} catch (Exception e) {
		}
		return channel;
	}

	/**
	 * Assigned again each time the birthday dialog opens.
	 */
	private WheelMain datePicker;

	/**
	 * Builds and shows a full-screen birthday picker. The wheel reports changes to
	 * DateUpdateListener, which holds the content label, and the confirm button gets
	 * DateConfirmListener together with the dialog.
	 */
	private void showBirthdayDialog() {
		LayoutInflater factory = getLayoutInflater();
		View vipselectView = factory.inflate(R.layout.areacode, null);
		final Dialog vipselectDlg = new Dialog(this, R.style.Theme_MyDialog);
		ImageView done = (ImageView) vipselectView.findViewById(R.id.done);
		done.setVisibility(View.VISIBLE);
		TextView dlgText = (TextView) vipselectView
				.findViewById(R.id.title);
		dlgText.setText("设置生日");
		dlgText.setOnClickListener(new DialogDismissListener3(RegisterActivity.this,
				vipselectDlg));
		TextView dlgContent = (TextView) vipselectView
				.findViewById(R.id.service_notify_dialog_content);
		dlgContent.setTypeface(Common.getTypeFace(this));
		vipselectView.findViewById(R.id.register_submit)
				.setOnClickListener(new DateConfirmListener(RegisterActivity.this,
				vipselectDlg));
		datePicker = new WheelMain(vipselectView,
				new DateUpdateListener(RegisterActivity.this, dlgContent), this);
		String curBirthday = birthdayView.getText().toString();
		// With no birthday chosen yet (empty, or the 请选择 placeholder), the wheel starts at
		// 1990-06-15. That gives year index 1990 - 1940 = 50, month index 6 - 1 = 5 and day index
		// 15 - 1 = 14.
		if (TextUtils
				.isEmpty(curBirthday) || curBirthday.equals("请选择")) {
			dlgContent.setText("1990-06-15");
			datePicker.initDateTimePicker(50, 5, 14);
		} else {
			// Otherwise the label must hold year, month and day separated by hyphens, and is
			// turned back into the same indexes: 1985-03-09 gives 45, 2, 8. Fewer than three
			// parts, or a non-numeric part, makes this throw.
			String[] birthdayArray = curBirthday.split("-");
			dlgContent.setText(curBirthday);
			datePicker.initDateTimePicker(Integer.parseInt(birthdayArray[0]) - 1940, Integer.parseInt(birthdayArray[1]) - 1, Integer.parseInt(birthdayArray[2]) - 1);
		}
		// The title feature has to be requested before setContentView; the platform rejects the
		// request once content is set.
		vipselectDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams wl;
		vipselectDlg.setContentView(vipselectView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = vipselectDlg.getWindow();
		window.setWindowAnimations(R.style.mystyle);
		// The window attributes are widened to MATCH_PARENT in both directions and applied through
		// onWindowAttributesChanged, so the dialog fills the screen.
		wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		vipselectDlg.onWindowAttributesChanged(wl);
		vipselectDlg.setCanceledOnTouchOutside(true);
		vipselectDlg.show();
	}

	/**
	 * Shows the categories as a full-screen list under the given title. Tapping a row goes to
	 * CategorySelectListener3, which also receives the dialog. The title and the close view each
	 * get their own listener built with the dialog.
	 */
	private void showCategoryDialog(final List<CategoryItemBean> categoryList,
			String title) {
		LayoutInflater factory = getLayoutInflater();
		View categoryView = factory.inflate(R.layout.cv_category_panel, null);
		final Dialog categoryDlg = new Dialog(this, R.style.Theme_MyDialog);
		ListView categoryListView = (ListView) categoryView
				.findViewById(R.id.dy_cv_category_list);
		ImageView done = (ImageView) categoryView.findViewById(R.id.done);
		done.setVisibility(View.VISIBLE);
		TextView dlgText = (TextView) categoryView
				.findViewById(R.id.title);
		dlgText.setText(title);
		dlgText.setOnClickListener(new RegisterDialogCancelListener(RegisterActivity.this,
				categoryDlg));
		CategoryAdapter categoryAdapter = new CategoryAdapter(this,
				categoryList, new CategorySelectListener3(RegisterActivity.this, categoryDlg));
		categoryListView.setAdapter(categoryAdapter);
		categoryDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams wl;
		categoryDlg.setContentView(categoryView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = categoryDlg.getWindow();
		window.setWindowAnimations(R.style.mystyle);
		wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		categoryView.findViewById(R.id.dy_cv_category_close).setOnClickListener(new RegisterDialogDismissListener(RegisterActivity.this,
				categoryDlg));
		categoryDlg.onWindowAttributesChanged(wl);
		categoryDlg.setCanceledOnTouchOutside(true);
		categoryDlg.show();
	}

	/**
	 * Sets the text and colour of target, then plays on it the shake animation loaded in onCreate.
	 */
	private void setTextAnimated(TextView target, String text, int color) {
		target.setText(text);
		target.setTextColor(color);
		target.startAnimation(shakeAnimation);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_register);
	}
	
	/**
	 * Back never closes the screen directly; it opens the discard prompt instead.
	 */
	@Override
	public void onBackPressed() {
		showDiscardDialog();
	}

	/**
	 * Asks whether to give up registering. The dialog is stored in myDialog, and its confirm
	 * action goes to ExitToSplashListener.
	 */
	private void showDiscardDialog() {
		TextView content = new TextView(this);
		content.setText("确认放弃注册吗?");
		content.setTextColor(getResources().getColor(R.color.txt_default));
		myDialog = new MyDialog(this, "提示", "确认放弃注册吗?", new ExitToSplashListener(RegisterActivity.this));
		myDialog.show();
	}
}
