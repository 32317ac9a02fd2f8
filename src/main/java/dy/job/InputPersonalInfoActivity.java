/*
 * Edits the personal part of a resume in a form of tappable rows. init takes the resume from the
 * intent's extra or else requests it, and fillForm copies it into personalInfo and onto the rows.
 * Every picker then writes its choice into personalInfo and onto its row with setTextWithColor.
 * Row listeners and response handlers are separate classes that reach the views and state through
 * the static accessors, many of which are thin wrappers over private methods. The address picker
 * needs the province list requested in onCreate, and the province tap in showAddressDialog reuses
 * the inherited map for the city request.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CategoryItemBean;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PersonalDetail;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.AddressFirstPickerClickListener;
import unnamed.AddressHandler;
import unnamed.AddressSecondPickerClickListener;
import unnamed.CategoryPickItemListener;
import unnamed.EducationPickerClickListener;
import unnamed.FinishClickListener6;
import unnamed.GenderPickerClickListener;
import unnamed.HeightPickerClickListener;
import unnamed.LayoutPreDrawListener;
import unnamed.MaritalStatusPickerClickListener;
import unnamed.NameEditClickListener;
import unnamed.PersonalInfoDialogCancelClickListener;
import unnamed.PersonalInfoNoOpClickListener;
import unnamed.PersonalInfoOptionClickListener;
import unnamed.PersonalInfoPickerCancelClickListener;
import unnamed.PersonalInfoResponseHandler;
import unnamed.PersonalInfoUpdateClickListener;
import unnamed.PhoneEditClickListener;
import unnamed.SubmitPersonalInfoClickListener;
import unnamed.WeightPickerClickListener;
import unnamed.WheelChangeNoOpListener;
import unnamed.WorkExperiencePickerClickListener;

/**
 * The resume's personal information as first entered, opened from job detail, job list and the
 * resume preview (extra "resumeInfo" when the resume already exists; without it the saved resume is
 * loaded). Each row opens a picker; the save button posts the form to User/updateResume.
 */
public class InputPersonalInfoActivity extends BaseActivity {
	/**
	 * Set only from the "resumeInfo" extra; null means the form waits for resumeHandler.
	 */
	private PreviewResumeInfo previewInfo;
	/**
	 * Taken from the intent in init, then replaced by the id resumeHandler receives when the
	 * resume is loaded.
	 */
	private String resumeId;
	private TextView titleView;
	private ImageView backButton;
	private TextView nameView;
	private TextView phoneView;
	private TextView genderView;
	private TextView birthdayView;
	private TextView heightView;
	private TextView weightView;
	private TextView maritalView;
	private TextView degreeView;
	private TextView workView;
	private TextView languageView;
	private TextView cityView;
	private TextView houseHoldView;
	private TextView presentAddressView;

	/** The photo strip at the top; its item is sized from the strip's measured height. */
	private View topLayout;
	private View itemView;
	/**
	 * itemWidth and layoutMeasured start at 0 and false, and change only through setItemWidth and
	 * setLayoutMeasured.
	 */
	private int itemWidth;
	private boolean layoutMeasured;

	/**
	 * Loaded once in onCreate and replayed by setTextWithColor each time a row changes.
	 */
	private Animation textAnimation;

	/** The form's values; the pickers write here and the save button posts them. */
	private PersonalDetail personalInfo = new PersonalDetail();
	/** The data the save answered with. */
	private String savedData;

	private AddressResp response;
	/**
	 * Filled only by addressHandler, so it is null until a province answer succeeds.
	 */
	private List<AddressItemBean> addressList;
	/** 0: household address, 1: present address. */
	private int addressType;
	/**
	 * Set by the province tap in showAddressDialog before the city request goes out.
	 */
	private String provinceName;
	private String cityName;
	private String cityId;
	private Dialog addressPopup;
	private AnimationController slideAnimator = new AnimationController(this);
	private ListView slideOutView;
	private ListView addressListView;

	/**
	 * Both handlers are built with this activity and act on it through the static accessors.
	 */
	private Handler updateHandler = new PersonalInfoResponseHandler(this);
	private Handler cityHandler = new AddressHandler(this);
	/** Stores the provinces of User/getAddress for the address picker. */
	private Handler addressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.obj is cast to the AddressResp class the request was given. Handler() binds to
			// the looper of the thread that builds the activity, which is the main thread.
			response = (AddressResp) msg.obj;
			// A success replaces addressList with a fresh copy of the answer, empty when the
			// answer has no list. An error answer only shows a toast and keeps the old list.
			if (response.success == 1) {
				addressList = new ArrayList<AddressItemBean>();
				if (response.list != null) {
					addressList.addAll(response.list);
				}
			} else {
				// The toast text comes from the answer itself.
				MentionUtil.showToast(InputPersonalInfoActivity.this, response.error);
			}
		}
	};

	/** Fills the form from the saved resume when no "resumeInfo" extra came. */
	private Handler resumeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			MyResumePreviewInfoResp resp = (MyResumePreviewInfoResp) msg.obj;
			// Any other answer leaves the form blank without a message.
			if (resp.success == 1 && resp.list != null && resp.list.resumeInfo != null) {
				// The loaded resume's id replaces the one taken from the intent.
				resumeId = resp.list.resumeInfo.resume_id;
				fillForm(resp.list.resumeInfo);
			}
		}
	};

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getResumeId(InputPersonalInfoActivity activity) {
		return activity.resumeId;
	}

	public static PersonalDetail getPersonalInfo(InputPersonalInfoActivity activity) {
		return activity.personalInfo;
	}

	/**
	 * Returns the same object as getPersonalInfo.
	 */
	public static PersonalDetail getResumeInfo(InputPersonalInfoActivity activity) {
		return activity.personalInfo;
	}

	/**
	 * Stores the string in savedData only; personalInfo is not touched.
	 */
	public static String setPersonalInfo(InputPersonalInfoActivity activity, String data) {
		activity.savedData = data;
		return data;
	}

	/**
	 * Shows the success toast, sets RESULT_OK and finishes, all through onSaved.
	 */
	public static void refreshData(InputPersonalInfoActivity activity) {
		activity.onSaved();
	}

	public static Handler getUpdateHandler(InputPersonalInfoActivity activity) {
		return activity.updateHandler;
	}

	public static Handler getAddressHandler(InputPersonalInfoActivity activity) {
		return activity.addressHandler;
	}

	public static AddressResp getResponse(InputPersonalInfoActivity activity) {
		return activity.response;
	}

	public static List<AddressItemBean> getAddressList(InputPersonalInfoActivity activity) {
		return activity.addressList;
	}

	public static int getAddressType(InputPersonalInfoActivity activity) {
		return activity.addressType;
	}

	/**
	 * Stores addressType, which showAddressDialog reads for its title, so it has to be set before
	 * the picker opens.
	 */
	public static int setAddressLevel(InputPersonalInfoActivity activity, int type) {
		activity.addressType = type;
		return type;
	}

	public static String getProvinceName(InputPersonalInfoActivity activity) {
		return activity.provinceName;
	}

	public static String getCityName(InputPersonalInfoActivity activity) {
		return activity.cityName;
	}

	public static String setCityName(InputPersonalInfoActivity activity, String name) {
		activity.cityName = name;
		return name;
	}

	public static String setCityId(InputPersonalInfoActivity activity, String id) {
		activity.cityId = id;
		return id;
	}

	public static Dialog getAddressPopup(InputPersonalInfoActivity activity) {
		return activity.addressPopup;
	}

	public static AnimationController getSlideAnimator(InputPersonalInfoActivity activity) {
		return activity.slideAnimator;
	}

	public static View getSlideOutView(InputPersonalInfoActivity activity) {
		return activity.slideOutView;
	}

	public static ListView getAddressListView(InputPersonalInfoActivity activity) {
		return activity.addressListView;
	}

	public static View getTopLayout(InputPersonalInfoActivity activity) {
		return activity.topLayout;
	}

	public static View getItemView(InputPersonalInfoActivity activity) {
		return activity.itemView;
	}

	public static int getItemWidth(InputPersonalInfoActivity activity) {
		return activity.itemWidth;
	}

	public static int setItemWidth(InputPersonalInfoActivity activity, int width) {
		activity.itemWidth = width;
		return width;
	}

	public static boolean isLayoutMeasured(InputPersonalInfoActivity activity) {
		return activity.layoutMeasured;
	}

	public static boolean setLayoutMeasured(InputPersonalInfoActivity activity, boolean measured) {
		activity.layoutMeasured = measured;
		return measured;
	}

	public static TextView getNameView(InputPersonalInfoActivity activity) {
		return activity.nameView;
	}

	public static TextView getPhoneView(InputPersonalInfoActivity activity) {
		return activity.phoneView;
	}

	public static TextView getGenderView(InputPersonalInfoActivity activity) {
		return activity.genderView;
	}

	public static TextView getHeightView(InputPersonalInfoActivity activity) {
		return activity.heightView;
	}

	public static TextView getWeightView(InputPersonalInfoActivity activity) {
		return activity.weightView;
	}

	public static TextView getMaritalView(InputPersonalInfoActivity activity) {
		return activity.maritalView;
	}

	public static TextView getDegreeView(InputPersonalInfoActivity activity) {
		return activity.degreeView;
	}

	public static TextView getWorkView(InputPersonalInfoActivity activity) {
		return activity.workView;
	}

	public static TextView getLanguageView(InputPersonalInfoActivity activity) {
		return activity.languageView;
	}

	public static TextView getCityView(InputPersonalInfoActivity activity) {
		return activity.cityView;
	}

	public static TextView getHouseHoldView(InputPersonalInfoActivity activity) {
		return activity.houseHoldView;
	}

	public static TextView getPresentAddressView(InputPersonalInfoActivity activity) {
		return activity.presentAddressView;
	}

	/**
	 * Same effect as setTextWithColor: sets text and color and plays the scale animation.
	 */
	public static void setPickedText(InputPersonalInfoActivity activity, TextView textView, String text, int color) {
		activity.setTextWithColor(textView, text, color);
	}

	/**
	 * Identical to setPickedText; both forward to the private method.
	 */
	public static void setTextWithColor(InputPersonalInfoActivity activity, TextView textView, String text, int color) {
		activity.setTextWithColor(textView, text, color);
	}

	public static void showCategoryDialog(InputPersonalInfoActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCategoryDialog(list, title);
	}

	/**
	 * Forwards to the private picker. Type 4 opens the height wheel and any other value opens the
	 * weight wheel.
	 */
	public static void showNumberPicker(InputPersonalInfoActivity activity, int type, int min, int max, int current, String title) {
		activity.showNumberPicker(type, min, max, current, title);
	}

	public static void showAddressDialog(InputPersonalInfoActivity activity) {
		activity.showAddressDialog();
	}

	/**
	 * Builds a fixed list of six languages, with ids "1" to "6" and type 10, and opens the
	 * single-choice dialog on it.
	 */
	public static void showOptions(InputPersonalInfoActivity activity) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		list.add(new CategoryItemBean(10, "1", "普通话"));
		list.add(new CategoryItemBean(10, "2", "粤语"));
		list.add(new CategoryItemBean(10, "3", "英语"));
		list.add(new CategoryItemBean(10, "4", "日语"));
		list.add(new CategoryItemBean(10, "5", "韩语"));
		list.add(new CategoryItemBean(10, "6", "其他"));
		activity.showCategoryDialog(list, "语言");
	}

	/**
	 * The listener is called with a null view, so it must not read its argument.
	 */
	public static void submitInfo(InputPersonalInfoActivity activity) {
		// The title bar's save does what the save button below the form does.
		new SubmitPersonalInfoClickListener(activity).onClick(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded once here because every setTextWithColor call replays the same animation object.
		textAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_selected);
		// The provinces are loaded up front, so the address rows can open the picker at once.
		map.put("type", "province");
		// Sent without a progress dialog, unlike the resume request in init. map is the inherited
		// request map and keeps these entries for later requests.
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getAddress", map, this,
				addressHandler, AddressResp.class);
	}

	@Override
	public void init() {
		// With the extra, fillForm runs at the end of init. Without it, resumeId falls back to the
		// "resumeid" extra, which may also be null.
		previewInfo = (PreviewResumeInfo) getIntent().getSerializableExtra("resumeInfo");
		resumeId = previewInfo != null ? previewInfo.resume_id : getIntent().getStringExtra("resumeid");

		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("基本信息");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener6(this));

		nameView = (TextView) findViewById(R.id.tvUserFullName);
		phoneView = (TextView) findViewById(R.id.tvPhone);
		genderView = (TextView) findViewById(R.id.tvGender);
		birthdayView = (TextView) findViewById(R.id.tvBirthday);
		heightView = (TextView) findViewById(R.id.tvHeight);
		weightView = (TextView) findViewById(R.id.tvWeight);
		maritalView = (TextView) findViewById(R.id.tvMaritalStatus);
		degreeView = (TextView) findViewById(R.id.tvEducationLevel);
		workView = (TextView) findViewById(R.id.tvWorkExperience);
		languageView = (TextView) findViewById(R.id.tvLanguage);
		cityView = (TextView) findViewById(R.id.tvCity);
		houseHoldView = (TextView) findViewById(R.id.tvHouseHold);
		presentAddressView = (TextView) findViewById(R.id.tvNowPlace);

		// Every row listener receives only the activity and reaches the views and pickers through
		// the static accessors.
		findViewById(R.id.rlName).setOnClickListener(new NameEditClickListener(this));
		findViewById(R.id.rlPhone).setOnClickListener(new PhoneEditClickListener(this));
		findViewById(R.id.rlGender).setOnClickListener(new GenderPickerClickListener(this));
		findViewById(R.id.rlHeight).setOnClickListener(new HeightPickerClickListener(this));
		findViewById(R.id.rlWeight).setOnClickListener(new WeightPickerClickListener(this));
		findViewById(R.id.rlMarriage).setOnClickListener(new MaritalStatusPickerClickListener(this));
		findViewById(R.id.rlEducationLevel).setOnClickListener(new EducationPickerClickListener(this));
		findViewById(R.id.rlWorkExperience).setOnClickListener(new WorkExperiencePickerClickListener(this));
		findViewById(R.id.rlLanguage).setOnClickListener(new PersonalInfoOptionClickListener(this));
		findViewById(R.id.rlKoseki).setOnClickListener(new AddressFirstPickerClickListener(this));
		findViewById(R.id.rlNowPlace).setOnClickListener(new AddressSecondPickerClickListener(this));
		findViewById(R.id.btnSubmitResume).setOnClickListener(new SubmitPersonalInfoClickListener(this));
		TextView saveView = (TextView) findViewById(R.id.tv_right);
		saveView.setText("保存");
		saveView.setVisibility(View.VISIBLE);
		saveView.setOnClickListener(new PersonalInfoUpdateClickListener(this));

		topLayout = findViewById(R.id.rlTopPic);
		// Taps on the photo strip itself do nothing.
		topLayout.setOnClickListener(new PersonalInfoNoOpClickListener(this));
		itemView = findViewById(R.id.ivResumeHeadPhoto);
		// Sizes are still zero during init; a pre-draw listener runs after layout has measured the
		// strip.
		topLayout.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(this));

		if (previewInfo != null) {
			fillForm(previewInfo);
		} else {
			// Sent with no parameters; the answer goes to resumeHandler, which calls fillForm.
			CommonController.getInstance().post("http://api.jobapp.example/User/getResumePreviewInfoV2",
					new LinkedHashMap<String, String>(), this, resumeHandler, MyResumePreviewInfoResp.class);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_input_personal_info);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without an intent there is no value to read, so nothing changes.
		if (data == null) {
			return;
		}
		// ChangeResumeTitleActivity answers 21 with the new name, ChangePhoneActivity 22 with the
		// new number.
		int color = getResources().getColor(R.color.value_selected_accent);
		// The result code, not the request code, decides which field changed; any other code is
		// ignored.
		if (resultCode == 21) {
			String name = data.getStringExtra("title");
			// The form value is updated together with the row, so the save sends what the row
			// shows.
			personalInfo.full_name = name;
			setTextWithColor(nameView, name, color);
		} else if (resultCode == 22) {
			String phone = data.getStringExtra("phone");
			personalInfo.mobile_phone = phone;
			setTextWithColor(phoneView, phone, color);
		}
	}

	/**
	 * Copies the resume into personalInfo before showing it, so a field the user never touches is
	 * sent back as it was.
	 */
	private void fillForm(PreviewResumeInfo info) {
		personalInfo.resume_id = info.resume_id;
		personalInfo.full_name = info.full_name;
		personalInfo.gender = info.gender;
		personalInfo.birthday = info.birthday;
		personalInfo.age = info.age;
		personalInfo.height = info.height;
		personalInfo.weight = info.weight;
		personalInfo.marital_status = info.marital_status;
		personalInfo.house_hold = info.house_hold;
		personalInfo.present_address = info.present_address;
		personalInfo.language = info.language;
		personalInfo.highest_degree = info.highest_degree;
		personalInfo.work_experience_type = info.work_experience_type;
		personalInfo.work_experience_min = info.work_experience_min;
		personalInfo.work_experience_max = info.work_experience_max;
		// city and work_experience are only shown, not stored, and the phone is neither stored nor
		// shown here.
		showValue(nameView, info.full_name, "");
		showValue(genderView, info.gender, "");
		showValue(birthdayView, info.birthday, "");
		// Units are appended as text, so height "170" shows as "170cm".
		showValue(heightView, info.height, "cm");
		showValue(weightView, info.weight, "kg");
		showValue(maritalView, info.marital_status, "");
		showValue(degreeView, info.highest_degree, "");
		showValue(workView, info.work_experience, "");
		showValue(languageView, info.language, "");
		showValue(cityView, info.city, "");
		showValue(houseHoldView, info.house_hold, "");
		showValue(presentAddressView, info.present_address, "");
	}

	private void showValue(TextView textView, String value, String unit) {
		// Empty or null values leave the row's layout text in place.
		if (!TextUtils.isEmpty(value)) {
			textView.setText(value + unit);
		}
	}

	/** After a successful save the editor closes; the screen below reloads the resume. */
	private void onSaved() {
		MentionUtil.showToast(this, "保存成功");
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Used for every change made in this screen, while fillForm leaves loaded values in the
	 * layout's color.
	 */
	private void setTextWithColor(TextView textView, String text, int color) {
		textView.setText(text);
		textView.setTextColor(color);
		textView.startAnimation(textAnimation);
	}

	/** Single-choice list; the pick goes to CategoryPickItemListener. */
	private void showCategoryDialog(List<CategoryItemBean> list, String title) {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.select_resume_panel, null);
		// The listeners for the top area, the cancel label and the list pick each get this dialog,
		// which is new on every call.
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.ivDialogBack);
		RelativeLayout emptyLayout = (RelativeLayout) vg.findViewById(R.id.rlDialogTop);
		backImageView.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		titleText.setText(title);
		emptyLayout.setOnClickListener(new PersonalInfoDialogCancelClickListener(this, dialog));
		listView.setAdapter(new CategoryAdapter(this, list, new CategoryPickItemListener(this, dialog)));
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new PersonalInfoPickerCancelClickListener(this, dialog));
		showFullScreen(dialog, vg);
	}

	/**
	 * A wheel of whole numbers from min to max; type 4 is the height (cm), 5 the weight (kg). The
	 * confirm button stores the number the wheel rests on.
	 */
	private void showNumberPicker(final int type, final int min, int max, int current, String title) {
		// A fresh dialog and view tree per call, so nothing from an earlier pick carries over.
		View vg = getLayoutInflater().inflate(R.layout.relative_wheel_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		vg.findViewById(R.id.close_layout_1).setOnClickListener(new PersonalInfoPickerCancelClickListener(this, dialog));
		TextView titleText = (TextView) vg.findViewById(R.id.baseTitle);
		titleText.setText(title);
		// Any type other than 4 is treated as weight.
		final String unit = type == 4 ? "cm" : "kg";
		((TextView) vg.findViewById(R.id.yuan)).setText(unit);
		TextView valueText = (TextView) vg.findViewById(R.id.pay);
		valueText.setTypeface(Common.getTypeFace(this));
		// The number above the wheel is set to the starting value here; the confirm button reads
		// the wheel, not this text.
		valueText.setText(current + "");
		final WheelView wheelView = (WheelView) vg.findViewById(R.id.wheelView);
		wheelView.setViewAdapter(new NumericWheelAdapter(this, min, max));
		// The adapter counts from min, so the item index is the value minus min: with min 140 and
		// current 170 the wheel starts on item 30. current is expected to lie between min and max.
		wheelView.setCurrentItem(current - min);
		wheelView.addChangingListener(new WheelChangeNoOpListener(this));
		vg.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The inverse of the setup: item 30 plus min 140 gives "170".
				String value = (wheelView.getCurrentItem() + min) + "";
				int color = getResources().getColor(R.color.value_selected_accent);
				if (type == 4) {
					personalInfo.height = value;
					setTextWithColor(heightView, value + unit, color);
				} else {
					personalInfo.weight = value;
					setTextWithColor(weightView, value + unit, color);
				}
				// The dialog closes only after the value is stored.
				dialog.cancel();
			}
		});
		showFullScreen(dialog, vg);
	}

	/**
	 * The two-page address picker: provinces first, then the cities of the tapped province, which
	 * AddressHandler slides in.
	 */
	private void showAddressDialog() {
		View vg = getLayoutInflater().inflate(R.layout.panel_address, null);
		// The dialog and both lists are kept in fields so that the address listeners and
		// AddressHandler can reach them through the accessors.
		addressPopup = new Dialog(this, R.style.mydialog);
		slideOutView = (ListView) vg.findViewById(R.id.panel_content);
		addressListView = (ListView) vg.findViewById(R.id.panel_second_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.back);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.detail_back_selector);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		// addressType 0 selects the first title and any other value the second.
		titleText.setText(addressType == 0 ? "户籍" : "现居住地");
		vg.findViewById(R.id.title_back_layout).setOnClickListener(new PersonalInfoDialogCancelClickListener(this, addressPopup));
		// addressList comes from the request in onCreate; if that has not answered yet, the
		// adapter receives null.
		slideOutView.setAdapter(new AddressAdapter(this, addressList, new AddressAdapter.AddressItemClickEvent() {
			@Override
			public void eventType(AddressItemBean item) {
				// The tapped name stays in provinceName for the city step; the city request
				// answers to cityHandler.
				provinceName = item.title;
				// The same inherited map still carries the province request's type, so type is
				// overwritten here and id is added.
				map.put("type", "city");
				map.put("id", item.province_id);
				CommonController.getInstance().post("http://api.jobapp.example/User/getAddress", map,
						InputPersonalInfoActivity.this, cityHandler, AddressResp.class);
			}
		}));
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new PersonalInfoPickerCancelClickListener(this, addressPopup));
		showFullScreen(addressPopup, vg);
	}

	/**
	 * Shared by all three full-screen pickers; showing the dialog is its last step.
	 */
	private void showFullScreen(Dialog dialog, View content) {
		// The feature must be requested before the content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = dialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		// The attributes are edited in place and applied through onWindowAttributesChanged, so the
		// window fills the screen in both directions.
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
