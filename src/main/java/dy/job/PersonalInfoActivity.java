/*
 * Edits the personal part of a resume: each row opens a full-screen picker, the picker's listener
 * class writes the choice into the shared PersonalDetail and into the row's TextView, and saving
 * sends that PersonalDetail. The listener and handler classes come from another package and reach
 * this activity's private state only through the static accessors, each of which takes the
 * activity as its first argument. Provinces for the household row are requested at start through
 * addressHandler, and the household picker opens only once that list is there. Each dialog is
 * handed to its listeners, or kept in a field, so a tap can close it.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CategoryItemBean;
import dy.bean.PersonalDetail;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.view.WheelMain;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.AddressHandler2;
import unnamed.AddressSelectListener;
import unnamed.BirthdayConfirmListener2;
import unnamed.BirthdayTextUpdater;
import unnamed.CancelAddressDialogListener;
import unnamed.CancelAddressListener;
import unnamed.CancelBirthdayDialogListener;
import unnamed.CancelDialogListener3;
import unnamed.CancelPickerListener;
import unnamed.CategoryItemSelectListener2;
import unnamed.DegreeClickListener;
import unnamed.DismissAddressDialogListener;
import unnamed.DismissDialogListener3;
import unnamed.DismissPickerListener;
import unnamed.EmptyWheelChangedListener4;
import unnamed.FinishActivityListener;
import unnamed.FullNameClickListener;
import unnamed.GenderClickListener;
import unnamed.HeightClickListener;
import unnamed.InputConfirmListener;
import unnamed.LanguageClickListener2;
import unnamed.LanguageConfirmListener;
import unnamed.MaritalStatusClickListener;
import unnamed.PersonalInfoActionClickListener;
import unnamed.PersonalInfoCategoryAdapter;
import unnamed.PersonalInfoSaveClickListener;
import unnamed.PersonalInfoSaveHandler;
import unnamed.PhoneClickListener;
import unnamed.ResumeSubmitListener;
import unnamed.WeightClickListener;
import unnamed.WheelItemClickListener7;
import unnamed.WheelScrollListener;
import unnamed.WheelValueListener;
import unnamed.WorkExperienceClickListener;

/**
 * The older editor of the resume's personal information (extras "resumeid" and, when the resume
 * exists, "resumeInfo"). Each row opens a picker; saving posts the form to User/updateResume and
 * answers 103.
 */
public class PersonalInfoActivity extends BaseActivity {
	/**
	 * Taken from resumeInfo.resume_id when that extra is present, otherwise from the "resumeid"
	 * extra; null if neither is supplied.
	 */
	private String resumeId;
	private TextView titleView;
	private ImageView backButton;
	private TextView fullNameView;
	private TextView phoneView;
	private TextView genderView;
	private TextView ageView;
	private TextView birthdayView;
	private TextView heightView;
	private TextView weightView;
	private TextView degreeView;
	private TextView maritalStatusView;
	private TextView workExperienceView;
	private TextView languageView;
	private TextView householdView;

	/**
	 * The scale_selected animation, loaded once and replayed by setFieldText on every row it
	 * writes.
	 */
	private Animation textAnimation;

	/** The form's values; the pickers write here and the save posts them. */
	private PersonalDetail resume = new PersonalDetail();

	/**
	 * Filled only through setAddressResp and setAddressList; while addressList is null or empty,
	 * the household row fetches provinces again instead of opening.
	 */
	private AddressResp addressResp;
	private List<AddressItemBean> addressList;
	private String provinceId;
	/**
	 * Only the most recent household dialog is kept here, because its close listeners are built
	 * with the activity alone.
	 */
	private Dialog addressDialog;

	/**
	 * Replaced on every opening of the birthday dialog and null until the first one.
	 */
	private WheelMain wheelMain;
	/**
	 * Shared by the wheel listeners through isScrolling and setScrolling.
	 */
	private boolean scrolling = false;
	private boolean updating = false;

	/** The list the multi-choice dialog shows; its rows flip isShow on these items. */
	private List<CategoryItemBean> categoryList;
	/**
	 * Filled in init with six languages; the dialog rows change isShow on these same objects, so a
	 * choice is remembered the next time the dialog opens.
	 */
	private List<CategoryItemBean> languageList = new ArrayList<CategoryItemBean>();

	private Handler addressHandler = new AddressHandler2(this);
	private Handler updateHandler = new PersonalInfoSaveHandler(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getResumeId(PersonalInfoActivity activity) {
		return activity.resumeId;
	}

	public static PersonalDetail getResume(PersonalInfoActivity activity) {
		return activity.resume;
	}

	public static Handler getUpdateHandler(PersonalInfoActivity activity) {
		return activity.updateHandler;
	}

	public static AddressResp getAddressResp(PersonalInfoActivity activity) {
		return activity.addressResp;
	}

	/**
	 * The address setters return the value they store, so a caller can assign and test in one
	 * expression.
	 */
	public static AddressResp setAddressResp(PersonalInfoActivity activity, AddressResp resp) {
		activity.addressResp = resp;
		return resp;
	}

	public static List<AddressItemBean> getAddressList(PersonalInfoActivity activity) {
		return activity.addressList;
	}

	public static List<AddressItemBean> setAddressList(PersonalInfoActivity activity, List<AddressItemBean> list) {
		activity.addressList = list;
		return list;
	}

	public static String setProvinceId(PersonalInfoActivity activity, String id) {
		activity.provinceId = id;
		return id;
	}

	public static Dialog getAddressDialog(PersonalInfoActivity activity) {
		return activity.addressDialog;
	}

	/**
	 * Returns null until showBirthdayDialog has run at least once.
	 */
	public static WheelMain getWheelMain(PersonalInfoActivity activity) {
		return activity.wheelMain;
	}

	public static boolean isScrolling(PersonalInfoActivity activity) {
		return activity.scrolling;
	}

	public static boolean setScrolling(PersonalInfoActivity activity, boolean scrolling) {
		activity.scrolling = scrolling;
		return scrolling;
	}

	public static boolean setUpdating(PersonalInfoActivity activity, boolean updating) {
		activity.updating = updating;
		return updating;
	}

	/**
	 * Null until showMultiSelectDialog has been opened; after that it points to whichever list
	 * that dialog last showed.
	 */
	public static List<CategoryItemBean> getCategoryList(PersonalInfoActivity activity) {
		return activity.categoryList;
	}

	public static List<CategoryItemBean> getLanguageList(PersonalInfoActivity activity) {
		return activity.languageList;
	}

	public static TextView getFullNameView(PersonalInfoActivity activity) {
		return activity.fullNameView;
	}

	public static TextView getPhoneView(PersonalInfoActivity activity) {
		return activity.phoneView;
	}

	public static TextView getGenderView(PersonalInfoActivity activity) {
		return activity.genderView;
	}

	public static TextView getAgeView(PersonalInfoActivity activity) {
		return activity.ageView;
	}

	public static TextView getBirthdayView(PersonalInfoActivity activity) {
		return activity.birthdayView;
	}

	public static TextView getHeightView(PersonalInfoActivity activity) {
		return activity.heightView;
	}

	public static TextView getWeightView(PersonalInfoActivity activity) {
		return activity.weightView;
	}

	public static TextView getDegreeView(PersonalInfoActivity activity) {
		return activity.degreeView;
	}

	public static TextView getMaritalStatusView(PersonalInfoActivity activity) {
		return activity.maritalStatusView;
	}

	public static TextView getWorkExperienceView(PersonalInfoActivity activity) {
		return activity.workExperienceView;
	}

	public static TextView getLanguageView(PersonalInfoActivity activity) {
		return activity.languageView;
	}

	public static TextView getHouseholdView(PersonalInfoActivity activity) {
		return activity.householdView;
	}

	public static void setFieldText(PersonalInfoActivity activity, TextView textView, String text, int color) {
		activity.setFieldText(textView, text, color);
	}

	/**
	 * showCategoryDialog and showOptionDialog differ only in the flag, which picks the pair of
	 * listeners that close the dialog.
	 */
	public static void showCategoryDialog(PersonalInfoActivity activity, List<CategoryItemBean> list, String title) {
		activity.showListDialog(list, title, true);
	}

	public static void showOptionDialog(PersonalInfoActivity activity, List<CategoryItemBean> list, String title) {
		activity.showListDialog(list, title, false);
	}

	public static void showMultiSelectDialog(PersonalInfoActivity activity, List<CategoryItemBean> list, String title) {
		activity.showMultiSelectDialog(list, title);
	}

	public static void showNumberPicker(PersonalInfoActivity activity, int type, int min, int max, int current, String title) {
		activity.showNumberPicker(type, min, max, current, title);
	}

	/**
	 * Opens the birthday wheel and nothing more.
	 */
	public static void handleActionClick(PersonalInfoActivity activity) {
		activity.showBirthdayDialog();
	}

	/**
	 * Goes through the name check before anything is sent.
	 */
	public static void saveInfo(PersonalInfoActivity activity) {
		activity.saveInfo();
	}

	/**
	 * The province request goes out before the user can tap the household row, and without a
	 * progress dialog, so that the list is normally ready by then.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_selected);
		// The provinces of the household picker.
		map.put("type", "province");
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getAddress", map, this,
				addressHandler, AddressResp.class);
	}

	/**
	 * Reads the extras, builds the language list, finds the rows and wires each one to its
	 * listener, and fills the form only when an existing resume was passed in.
	 */
	@Override
	public void init() {
		PreviewResumeInfo info = (PreviewResumeInfo) getIntent().getSerializableExtra("resumeInfo");
		// For example, if resumeInfo carries resume_id "88", that id is used even when a
		// "resumeid" extra is also present.
		resumeId = info != null ? info.resume_id : getIntent().getStringExtra("resumeid");
		String[] languages = { "普通话", "粤语", "英语", "日语", "韩语", "其他" };
		for (int i = 0; i < languages.length; i++) {
			// Type 10, with ids counted from 1 in array order: 普通话 gets "1", 粤语 "2", and so on up
			// to 其他 "6".
			languageList.add(new CategoryItemBean(10, (i + 1) + "", languages[i]));
		}

		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("个人信息");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishActivityListener(this));
		TextView submitView = (TextView) findViewById(R.id.tv_right);
		submitView.setText("保存");
		submitView.setVisibility(View.VISIBLE);
		submitView.setOnClickListener(new ResumeSubmitListener(this));

		fullNameView = (TextView) findViewById(R.id.tvUserFullName);
		phoneView = (TextView) findViewById(R.id.tvPhone);
		genderView = (TextView) findViewById(R.id.tvGender);
		ageView = (TextView) findViewById(R.id.tvTempBirthday);
		birthdayView = (TextView) findViewById(R.id.tvBirthday);
		heightView = (TextView) findViewById(R.id.tvHeight);
		weightView = (TextView) findViewById(R.id.tvWeight);
		degreeView = (TextView) findViewById(R.id.tvEducationLevel);
		maritalStatusView = (TextView) findViewById(R.id.tvMaritalStatus);
		workExperienceView = (TextView) findViewById(R.id.tvWorkExperience);
		languageView = (TextView) findViewById(R.id.tvLanguage);
		householdView = (TextView) findViewById(R.id.tvHouseHold);

		findViewById(R.id.rlName).setOnClickListener(new FullNameClickListener(this));
		findViewById(R.id.rlPhone).setOnClickListener(new PhoneClickListener(this));
		findViewById(R.id.rlGender).setOnClickListener(new GenderClickListener(this));
		// The birthday row is wired to PersonalInfoActionClickListener, and handleActionClick is
		// the accessor that opens the birthday wheel.
		findViewById(R.id.rlBirthday).setOnClickListener(new PersonalInfoActionClickListener(this));
		findViewById(R.id.rlHeight).setOnClickListener(new HeightClickListener(this));
		findViewById(R.id.rlWeight).setOnClickListener(new WeightClickListener(this));
		findViewById(R.id.rlEducationLevel).setOnClickListener(new DegreeClickListener(this));
		findViewById(R.id.rlMarriage).setOnClickListener(new MaritalStatusClickListener(this));
		findViewById(R.id.rlWorkExperience).setOnClickListener(new WorkExperienceClickListener(this));
		findViewById(R.id.rlLanguage).setOnClickListener(new LanguageClickListener2(this));
		// The household row is the only one handled by an inline listener, since showAddressDialog
		// needs no extra arguments.
		findViewById(R.id.rlKoseki).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddressDialog();
			}
		});
		findViewById(R.id.btnSubmitResume).setOnClickListener(new PersonalInfoSaveClickListener(this));

		// For a new resume the form stays empty and resume.resume_id is never set; the id then
		// exists only in resumeId.
		if (info != null) {
			fillForm(info);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_personal_info);
	}

	/**
	 * Any result that comes back without an intent is ignored, whatever its code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		// ChangeResumeTitleActivity answers 21 with the new name, ChangePhoneActivity 22 with the
		// new number.
		int color = getResources().getColor(R.color.text_color_black);
		if (resultCode == 21) {
			String name = data.getStringExtra("title");
			resume.full_name = name;
			setFieldText(fullNameView, name, color);
		} else if (resultCode == 22) {
			String phone = data.getStringExtra("phone");
			resume.mobile_phone = phone;
			setFieldText(phoneView, phone, color);
		}
	}

	/**
	 * Copies the editable fields into resume, so a save without any edits sends the values the
	 * user already had.
	 */
	private void fillForm(PreviewResumeInfo info) {
		resume.resume_id = info.resume_id;
		resume.full_name = info.full_name;
		resume.gender = info.gender;
		resume.birthday = info.birthday;
		resume.age = info.age;
		resume.height = info.height;
		resume.weight = info.weight;
		resume.marital_status = info.marital_status;
		resume.house_hold = info.house_hold;
		resume.language = info.language;
		resume.highest_degree = info.highest_degree;
		resume.work_experience_type = info.work_experience_type;
		resume.work_experience_min = info.work_experience_min;
		resume.work_experience_max = info.work_experience_max;
		showValue(fullNameView, info.full_name, "");
		showValue(genderView, info.gender, "");
		showValue(ageView, info.age, "岁");
		showValue(birthdayView, info.birthday, "");
		showValue(heightView, info.height, "cm");
		showValue(weightView, info.weight, "kg");
		showValue(degreeView, info.highest_degree, "");
		showValue(maritalStatusView, info.marital_status, "");
		// The work experience row shows info.work_experience as text, while the type, min and max
		// were copied into resume above.
		showValue(workExperienceView, info.work_experience, "");
		showValue(languageView, info.language, "");
		showValue(householdView, info.house_hold, "");
	}

	/**
	 * Empty or null values leave the view's layout text untouched; for example, a height of "170"
	 * is shown as "170cm", and an age of "25" as "25岁".
	 */
	private void showValue(TextView textView, String value, String unit) {
		if (!TextUtils.isEmpty(value)) {
			textView.setText(value + unit);
		}
	}

	/**
	 * Sets the text, the color and the animation together, so every edited row looks the same.
	 */
	private void setFieldText(TextView textView, String text, int color) {
		textView.setText(text);
		textView.setTextColor(color);
		textView.startAnimation(textAnimation);
	}

	/** The save button: the name must be there, then the form goes out as the title bar's save. */
	private void saveInfo() {
		// The check reads the row's displayed text, not resume.full_name, so any non-empty text in
		// that view counts as a name.
		if (TextUtils.isEmpty(fullNameView.getText().toString())) {
			MentionUtil.showToast(this, "请填写姓名");
			return;
		}
		// Reuses the title-bar save by calling its listener directly with a null view.
		new ResumeSubmitListener(this).onClick(null);
	}

	/**
	 * Single-choice list; the pick goes to CategoryItemSelectListener2. The category dialog closes
	 * through CancelDialogListener3 and DismissDialogListener3, the option dialog through
	 * CancelPickerListener and DismissPickerListener.
	 */
	private void showListDialog(List<CategoryItemBean> list, String title, boolean category) {
		// Builds a new dialog on every call, so no state is carried over from an earlier opening.
		View vg = getLayoutInflater().inflate(R.layout.select_resume_panel, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		vg.findViewById(R.id.ivDialogBack).setVisibility(View.VISIBLE);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		titleText.setText(title);
		if (category) {
			// Both the header and the cancel text close the dialog; each listener is given this
			// dialog so it can close it.
			vg.findViewById(R.id.rlDialogTop).setOnClickListener(new CancelDialogListener3(this, dialog));
			vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DismissDialogListener3(this, dialog));
		} else {
			vg.findViewById(R.id.rlDialogTop).setOnClickListener(new CancelPickerListener(this, dialog));
			vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DismissPickerListener(this, dialog));
		}
		// The selection listener is also given the dialog, so a pick can close it.
		listView.setAdapter(new CategoryAdapter(this, list, new CategoryItemSelectListener2(this, dialog)));
		showFullScreen(dialog, vg);
	}

	/** Several languages at once; LanguageConfirmListener joins the ticked ones. */
	private void showMultiSelectDialog(List<CategoryItemBean> list, String title) {
		// Kept so that the listener classes can read the shown list through getCategoryList.
		categoryList = list;
		View vg = getLayoutInflater().inflate(R.layout.select_column_layout, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		vg.findViewById(R.id.ivDialogBack).setVisibility(View.VISIBLE);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		titleText.setText(title);
		vg.findViewById(R.id.rlDialogTop).setOnClickListener(new CancelAddressDialogListener(this, dialog));
		// The confirm button is given the list as well as the dialog, so it can collect every item
		// marked as chosen.
		vg.findViewById(R.id.save_edit_btn).setOnClickListener(new LanguageConfirmListener(this, list, dialog));
		listView.setAdapter(new PersonalInfoCategoryAdapter(this, this, R.layout.personal_info_category_item, list));
		showFullScreen(dialog, vg);
	}

	/**
	 * A wheel of whole numbers from min to max; type 4 is the height (cm), 5 the weight (kg).
	 * InputConfirmListener stores the number shown above the wheel.
	 */
	private void showNumberPicker(int type, int min, int max, int current, String title) {
		// The caller must keep current within min..max, because the wheel's start position is
		// derived from it.
		View vg = getLayoutInflater().inflate(R.layout.relative_wheel_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		vg.findViewById(R.id.close_layout_1).setOnClickListener(new DismissPickerListener(this, dialog));
		TextView titleText = (TextView) vg.findViewById(R.id.baseTitle);
		titleText.setText(title);
		((TextView) vg.findViewById(R.id.yuan)).setText(type == 4 ? "cm" : "kg");
		TextView valueText = (TextView) vg.findViewById(R.id.pay);
		valueText.setTypeface(Common.getTypeFace(this));
		// The number shown above the wheel starts at current, before the wheel has moved.
		valueText.setText(current + "");
		vg.findViewById(R.id.confirm_btn).setOnClickListener(new InputConfirmListener(this, valueText, type, dialog));
		WheelView wheelView = (WheelView) vg.findViewById(R.id.wheelView);
		wheelView.setViewAdapter(new NumericWheelAdapter(this, min, max));
		// The wheel counts from 0 at min: a height wheel from 140 to 220 that opens on 170 starts
		// at item 30.
		wheelView.setCurrentItem(current - min);
		wheelView.addChangingListener(new EmptyWheelChangedListener4(this));
		// The changing and scrolling listeners both get min and valueText, the same offset used
		// for the start position.
		wheelView.addChangingListener(new WheelValueListener(this, wheelView, min, valueText));
		wheelView.addClickingListener(new WheelItemClickListener7(this));
		wheelView.addScrollingListener(new WheelScrollListener(this, wheelView, min, valueText));
		showFullScreen(dialog, vg);
	}

	/** The birthday wheel; BirthdayConfirmListener2 copies birthday and age into the form. */
	private void showBirthdayDialog() {
		View vg = getLayoutInflater().inflate(R.layout.four_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.My_Style_Dialog);
		// Only the date wheel is shown; the view with the id "second" is hidden.
		vg.findViewById(R.id.second).setVisibility(View.GONE);
		((TextView) vg.findViewById(R.id.title_text)).setText("生日");
		vg.findViewById(R.id.left).setOnClickListener(new CancelBirthdayDialogListener(this, dialog));
		TextView dateText = (TextView) vg.findViewById(R.id.wheel_date);
		dateText.setTypeface(Common.getTypeFace(this));
		vg.findViewById(R.id.quit).setOnClickListener(new BirthdayConfirmListener2(this, dialog));
		// A new WheelMain is built on each call, replacing any earlier one, and dateText goes to
		// BirthdayTextUpdater.
		wheelMain = new WheelMain(vg, new BirthdayTextUpdater(this, dateText), this);
		// The start date is taken from the row's text, so any text that is not in
		// digits-digits-digits form opens on the default date.
		String birthday = birthdayView.getText().toString();
		// The wheel counts years from 1940 and months and days from 0; without a date it opens on
		// 1990-06-15.
		if (TextUtils.isEmpty(birthday) || !birthday.matches("\\d+-\\d+-\\d+")) {
			dateText.setText("1990-06-15");
			// 1990 - 1940 = 50, June is month index 5 and the 15th is day index 14.
			wheelMain.initDateTimePicker(50, 5, 14);
		} else {
			String[] parts = birthday.split("-");
			dateText.setText(birthday);
			// For example, "1988-03-09" opens at year index 48, month index 2 and day index 8.
			wheelMain.initDateTimePicker(Integer.parseInt(parts[0]) - 1940, Integer.parseInt(parts[1]) - 1,
					Integer.parseInt(parts[2]) - 1);
		}
		showFullScreen(dialog, vg);
	}

	/** The provinces for the household; AddressSelectListener takes the tapped one. */
	private void showAddressDialog() {
		// Without provinces, this tap only starts the request, this time with a progress dialog,
		// and returns without showing anything; the reply goes to addressHandler.
		if (addressList == null || addressList.size() <= 0) {
			map.put("type", "province");
			CommonController.getInstance().post("http://api.jobapp.example/User/getAddress", map, this, addressHandler,
					AddressResp.class);
			return;
		}
		View vg = getLayoutInflater().inflate(R.layout.panel_address, null);
		// Stored in the field because CancelAddressListener and DismissAddressDialogListener get
		// only the activity and reach this dialog through getAddressDialog.
		addressDialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		vg.findViewById(R.id.back).setVisibility(View.VISIBLE);
		((TextView) vg.findViewById(R.id.text_title)).setText("户籍");
		vg.findViewById(R.id.title_back_layout).setOnClickListener(new CancelAddressListener(this));
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DismissAddressDialogListener(this));
		listView.setAdapter(new AddressAdapter(this, addressList, new AddressSelectListener(this)));
		showFullScreen(addressDialog, vg);
	}

	/**
	 * Shared by every picker: full-screen size, slide animation, closes on outside touch, and
	 * shown immediately.
	 */
	private void showFullScreen(Dialog dialog, View content) {
		// The feature must be requested before the content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = dialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		// The dialog is sized by changing the window's own attribute object and passing it back
		// through onWindowAttributesChanged.
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
