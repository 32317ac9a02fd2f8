/*
 * Edits the personal part of a resume, with a first-visit guide over the form and a camera photo.
 * onCreate requests the province list and the resume preview, and initWorkEducationData copies the
 * preview into resumeInfo and onto the rows. Each row opens a dialog built here. The listener and
 * handler classes receive the activity and read and write its state through the static accessors,
 * so picks land in resumeInfo and on the rows via setFieldText. The address picker is a two-page
 * dialog whose back handling is dealSecond, and the number wheels hand the value shown above them
 * to their confirm listener.
 */
package dy.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.BaseBean;
import dy.bean.CategoryItemBean;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PersonalDetail;
import dy.bean.PreviewResumeInfo;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.view.WheelMain;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.AddressListResultHandler;
import unnamed.AgeConfirmClickListener;
import unnamed.ArrivalTimeClickListener;
import unnamed.BirthdayUpdateListener;
import unnamed.CameraCaptureClickListener3;
import unnamed.CategoryListAdapter2;
import unnamed.CategoryPickListener3;
import unnamed.CityListResultHandler;
import unnamed.EducationPickerClickListener;
import unnamed.ExpectedSalaryClickListener;
import unnamed.FinishFromHomeClickListener;
import unnamed.GenderPickerClickListener2;
import unnamed.HeightPickerClickListener2;
import unnamed.HomeActivityTouchListener;
import unnamed.HomeViewHideClickListener;
import unnamed.HouseholdAddressClickListener;
import unnamed.InputConfirmClickListener;
import unnamed.LanguageConfirmClickListener;
import unnamed.MaritalStatusPickerClickListener2;
import unnamed.NextStepClickListener2;
import unnamed.OpenDatePickerClickListener;
import unnamed.OpenPickerClickListener;
import unnamed.PersonalInfoBackKeyListener;
import unnamed.PersonalInfoCancelDialogClickListener;
import unnamed.PersonalInfoCloseDialogClickListener;
import unnamed.PersonalInfoDialogCloseClickListener;
import unnamed.PersonalInfoDismissClickListener;
import unnamed.PersonalInfoOptionCancelClickListener;
import unnamed.PersonalInfoPickerCancelClickListener2;
import unnamed.PersonalInfoPickerDismissClickListener;
import unnamed.PersonalInfoResultHandler;
import unnamed.PersonalInfoWheelChangeListener;
import unnamed.PersonalInfoWheelClickListener;
import unnamed.PersonalInfoWheelScrollListener;
import unnamed.PresentAddressClickListener;
import unnamed.ProvinceSelectedListener;
import unnamed.ResumeLayoutPreDrawListener;
import unnamed.ResumePreviewHandler;
import unnamed.SubmitResumeFromHomeClickListener;
import unnamed.WeightPickerClickListener2;
import unnamed.WorkExperiencePickerClickListener;

/**
 * The resume's personal information, opened right after sign-up or from the My tab (extra
 * "resumeid"). The current values come from the resume preview; every row opens its own picker
 * dialog, and the save button posts the whole form to User/updateResume.
 */
public class InputPersonalInfoFromHomeActivity extends BaseActivity {
	/**
	 * Read from the "resumeid" extra in init; when that is empty, initWorkEducationData takes the
	 * preview's id.
	 */
	private String resumeId;
	private TextView titleView;
	private ImageView backButton;
	/**
	 * Unlike the other rows the name is typed, and a TextWatcher copies it into resumeInfo.
	 */
	private EditText nameEdit;
	private TextView genderView;
	/**
	 * Shows the age next to the birthday; both come from the preview or from the birthday picker's
	 * confirm.
	 */
	private TextView ageView;
	private TextView birthdayView;
	private TextView heightView;
	private TextView weightView;
	private TextView maritalView;
	private TextView houseHoldView;
	private TextView presentView;
	private TextView salaryView;
	private TextView dutyTimeView;
	private TextView languageView;
	private TextView degreeView;
	private TextView workExperienceView;
	/**
	 * Shows the camera photo from its local file once onActivityResult finds it.
	 */
	private ImageView photoView;

	/** The first-visit guide laid over the form; a tap on its button hides it. */
	private View tipLayout;
	/**
	 * contentView carries the pre-draw listener registered in init; bannerView is handed out
	 * through getBannerView.
	 */
	private View contentView;
	private View bannerView;
	/**
	 * bannerWidth is the display width read in init; bannerHeight is written only by
	 * setBannerHeight.
	 */
	private int bannerWidth;
	private int bannerHeight;
	private boolean layoutDone;

	private Animation textAnimation;

	/** The form's values; the pickers write here and the save button posts them. */
	private PersonalDetail resumeInfo = new PersonalDetail();
	/**
	 * Only its accessors touch it in this class.
	 */
	private MyResumePreviewInfoResp resumePreviewResp;

	private AddressResp addressResp;
	/** Provinces of the address picker, loaded once by addressHandler. */
	private List<AddressItemBean> provinceList;
	/** 0: household address, 1: present address. */
	private int addressType;
	/**
	 * provinceId to cityTitle hold the current pick. The household and present pairs are separate
	 * fields, set only through their setters.
	 */
	private String provinceId;
	private String provinceTitle;
	private String cityId;
	private String cityTitle;
	private String houseHoldProvince;
	private String houseHoldCity;
	private String presentProvinceId;
	private String presentCityId;

	/**
	 * Taken from the preview and changed through setSalaryMin and setSalaryMax.
	 */
	private String expectedTreatmentMin;
	private String expectedTreatmentMax;

	/**
	 * The open address picker, replaced on every showAddressList call, so the accessors return the
	 * latest one.
	 */
	private Dialog pickerDialog;
	/**
	 * One controller for the activity, shared by the page slides of every address picker.
	 */
	private AnimationController pageSwitcher = new AnimationController(this);
	private ListView provincePage;
	private ListView cityPage;
	/**
	 * True while the city page is shown; dealSecond reads it to choose between sliding back and
	 * closing.
	 */
	private boolean cityPageShowing;

	private WheelMain birthdayPicker;
	/**
	 * Rebuilt by each showLanguageDialog call.
	 */
	private List<CategoryItemBean> categoryList;
	/**
	 * Both start false and change only through setWheelUpdating and setScrolling.
	 */
	private boolean wheelUpdating = false;
	private boolean scrolling = false;
	/**
	 * Starts empty, so until setPhotoName runs the camera file is looked up under the fixed suffix
	 * alone.
	 */
	private String photoName = "";

	/**
	 * The province and preview requests in onCreate answer to addressHandler and previewHandler;
	 * the other two handlers are reached through accessors.
	 */
	private Handler addressHandler = new AddressListResultHandler(this);
	private Handler cityListHandler = new CityListResultHandler(this);
	private Handler updateHandler = new PersonalInfoResultHandler(this);
	private Handler previewHandler = new ResumePreviewHandler(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getResumeId(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumeId;
	}

	public static PersonalDetail getResumeInfo(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumeInfo;
	}

	/**
	 * Returns the same object as getResumeInfo.
	 */
	public static PersonalDetail getPersonalInfo(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumeInfo;
	}

	public static MyResumePreviewInfoResp getResumePreviewResp(InputPersonalInfoFromHomeActivity activity) {
		return activity.resumePreviewResp;
	}

	public static MyResumePreviewInfoResp setResumePreviewResp(InputPersonalInfoFromHomeActivity activity, MyResumePreviewInfoResp resp) {
		activity.resumePreviewResp = resp;
		return resp;
	}

	public static Handler getAddressHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressHandler;
	}

	public static Handler getCityListHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityListHandler;
	}

	public static Handler getUpdateHandler(InputPersonalInfoFromHomeActivity activity) {
		return activity.updateHandler;
	}

	public static AddressResp getAddressResp(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressResp;
	}

	public static AddressResp setAddressResp(InputPersonalInfoFromHomeActivity activity, AddressResp resp) {
		activity.addressResp = resp;
		return resp;
	}

	public static List<AddressItemBean> getAddressList(InputPersonalInfoFromHomeActivity activity) {
		// getAddressList and getProvinceList return the same list.
		return activity.provinceList;
	}

	public static List<AddressItemBean> getProvinceList(InputPersonalInfoFromHomeActivity activity) {
		return activity.provinceList;
	}

	public static List<AddressItemBean> setProvinceList(InputPersonalInfoFromHomeActivity activity, List<AddressItemBean> list) {
		activity.provinceList = list;
		return list;
	}

	public static int getAddressType(InputPersonalInfoFromHomeActivity activity) {
		return activity.addressType;
	}

	public static int setAddressType(InputPersonalInfoFromHomeActivity activity, int type) {
		activity.addressType = type;
		return type;
	}

	public static String getProvinceId(InputPersonalInfoFromHomeActivity activity) {
		return activity.provinceId;
	}

	public static String setProvinceId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.provinceId = id;
		return id;
	}

	public static String getProvinceTitle(InputPersonalInfoFromHomeActivity activity) {
		return activity.provinceTitle;
	}

	public static String setProvinceTitle(InputPersonalInfoFromHomeActivity activity, String title) {
		activity.provinceTitle = title;
		return title;
	}

	public static String getCityId(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityId;
	}

	public static String setCityId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.cityId = id;
		return id;
	}

	public static String getCityTitle(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityTitle;
	}

	public static String setCityTitle(InputPersonalInfoFromHomeActivity activity, String title) {
		activity.cityTitle = title;
		return title;
	}

	public static String getHouseHoldProvince(InputPersonalInfoFromHomeActivity activity) {
		return activity.houseHoldProvince;
	}

	/**
	 * Stores the id in houseHoldProvince, which getHouseHoldProvince returns.
	 */
	public static String setHouseHoldProvinceId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.houseHoldProvince = id;
		return id;
	}

	public static String getHouseHoldCity(InputPersonalInfoFromHomeActivity activity) {
		return activity.houseHoldCity;
	}

	public static String setHouseHoldCityId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.houseHoldCity = id;
		return id;
	}

	public static String setPresentProvinceId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.presentProvinceId = id;
		return id;
	}

	public static String setPresentCityId(InputPersonalInfoFromHomeActivity activity, String id) {
		activity.presentCityId = id;
		return id;
	}

	public static String getExpectedTreatmentMin(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedTreatmentMin;
	}

	public static String getExpectedTreatmentMax(InputPersonalInfoFromHomeActivity activity) {
		return activity.expectedTreatmentMax;
	}

	/**
	 * The salary setters store the text as given; initWorkEducationData writes the same fields
	 * straight from the preview.
	 */
	public static String setSalaryMin(InputPersonalInfoFromHomeActivity activity, String min) {
		activity.expectedTreatmentMin = min;
		return min;
	}

	public static String setSalaryMax(InputPersonalInfoFromHomeActivity activity, String max) {
		activity.expectedTreatmentMax = max;
		return max;
	}

	public static Dialog getPickerDialog(InputPersonalInfoFromHomeActivity activity) {
		return activity.pickerDialog;
	}

	public static AnimationController getPageSwitcher(InputPersonalInfoFromHomeActivity activity) {
		return activity.pageSwitcher;
	}

	public static ListView getProvincePage(InputPersonalInfoFromHomeActivity activity) {
		return activity.provincePage;
	}

	public static ListView getCityPage(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityPage;
	}

	public static boolean isCityPageShowing(InputPersonalInfoFromHomeActivity activity) {
		return activity.cityPageShowing;
	}

	/**
	 * Lets code outside this class mark the city page as shown, which dealSecond later relies on.
	 */
	public static boolean setCityPageShowing(InputPersonalInfoFromHomeActivity activity, boolean showing) {
		activity.cityPageShowing = showing;
		return showing;
	}

	public static WheelMain getBirthdayPicker(InputPersonalInfoFromHomeActivity activity) {
		return activity.birthdayPicker;
	}

	public static List<CategoryItemBean> getCategoryList(InputPersonalInfoFromHomeActivity activity) {
		return activity.categoryList;
	}

	public static boolean isWheelUpdating(InputPersonalInfoFromHomeActivity activity) {
		return activity.wheelUpdating;
	}

	public static boolean setWheelUpdating(InputPersonalInfoFromHomeActivity activity, boolean updating) {
		activity.wheelUpdating = updating;
		return updating;
	}

	public static boolean setScrolling(InputPersonalInfoFromHomeActivity activity, boolean scrolling) {
		activity.scrolling = scrolling;
		return scrolling;
	}

	/**
	 * Returns the current time in milliseconds as text and stores nothing. onActivityResult looks
	 * up photoName, so the name used for the camera file has to be stored with setPhotoName as
	 * well.
	 */
	public static String newPhotoName(InputPersonalInfoFromHomeActivity activity) {
		return String.valueOf(System.currentTimeMillis());
	}

	public static String setPhotoName(InputPersonalInfoFromHomeActivity activity, String name) {
		activity.photoName = name;
		return name;
	}

	/**
	 * Returns photoName, the part that onActivityResult puts before the fixed suffix.
	 */
	public static String getPhotoPrefix(InputPersonalInfoFromHomeActivity activity) {
		return activity.photoName;
	}

	public static View getTipLayout(InputPersonalInfoFromHomeActivity activity) {
		return activity.tipLayout;
	}

	public static View getContentView(InputPersonalInfoFromHomeActivity activity) {
		return activity.contentView;
	}

	public static View getBannerView(InputPersonalInfoFromHomeActivity activity) {
		return activity.bannerView;
	}

	public static int getBannerWidth(InputPersonalInfoFromHomeActivity activity) {
		return activity.bannerWidth;
	}

	public static int setBannerHeight(InputPersonalInfoFromHomeActivity activity, int height) {
		activity.bannerHeight = height;
		return height;
	}

	public static boolean isLayoutDone(InputPersonalInfoFromHomeActivity activity) {
		return activity.layoutDone;
	}

	public static boolean setLayoutDone(InputPersonalInfoFromHomeActivity activity, boolean done) {
		activity.layoutDone = done;
		return done;
	}

	public static TextView getAgeView(InputPersonalInfoFromHomeActivity activity) {
		return activity.ageView;
	}

	public static TextView getBirthdayView(InputPersonalInfoFromHomeActivity activity) {
		return activity.birthdayView;
	}

	public static TextView getHeightView(InputPersonalInfoFromHomeActivity activity) {
		return activity.heightView;
	}

	public static TextView getWeightView(InputPersonalInfoFromHomeActivity activity) {
		return activity.weightView;
	}

	public static TextView getHouseHoldView(InputPersonalInfoFromHomeActivity activity) {
		return activity.houseHoldView;
	}

	public static TextView getPresentView(InputPersonalInfoFromHomeActivity activity) {
		return activity.presentView;
	}

	public static TextView getSalaryView(InputPersonalInfoFromHomeActivity activity) {
		return activity.salaryView;
	}

	public static TextView getDutyTimeView(InputPersonalInfoFromHomeActivity activity) {
		return activity.dutyTimeView;
	}

	public static TextView getLanguageView(InputPersonalInfoFromHomeActivity activity) {
		return activity.languageView;
	}

	public static TextView getDegreeView(InputPersonalInfoFromHomeActivity activity) {
		return activity.degreeView;
	}

	public static TextView getWorkExperienceView(InputPersonalInfoFromHomeActivity activity) {
		return activity.workExperienceView;
	}

	/**
	 * Sets text and color and plays the scale animation; one animation object is shared by all
	 * rows.
	 */
	public static void setFieldText(InputPersonalInfoFromHomeActivity activity, TextView textView, String text, int color) {
		activity.setFieldText(textView, text, color);
	}

	/**
	 * These wrappers open the dialogs for listeners outside this class.
	 */
	public static void showCategoryPicker(InputPersonalInfoFromHomeActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCategoryPicker(list, title);
	}

	public static void showNumberPicker(InputPersonalInfoFromHomeActivity activity, int type, int min, int max, int current, String title) {
		activity.showNumberPicker(type, min, max, current, title);
	}

	public static void showAddressList(InputPersonalInfoFromHomeActivity activity) {
		activity.showAddressList();
	}

	/**
	 * openDatePicker opens the birthday wheel and openPicker the multi-choice language list.
	 */
	public static void openDatePicker(InputPersonalInfoFromHomeActivity activity) {
		activity.showBirthdayDialog();
	}

	public static void openPicker(InputPersonalInfoFromHomeActivity activity) {
		activity.showLanguageDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded once; setFieldText replays it on every change.
		textAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_selected);
		// The provinces are loaded up front, so the address rows can open the picker at once.
		map.put("type", "province");
		// Sent without a progress dialog; the preview request below uses the normal post.
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getAddress", map, this,
				addressHandler, AddressResp.class);
		// The current values of the resume fill the form.
		LinkedHashMap<String, String> previewParams = new LinkedHashMap<String, String>();
		// resumeId is read here, so it holds the extra only if init has already run. With an empty
		// id the request carries no parameters.
		if (!TextUtils.isEmpty(resumeId)) {
			previewParams.put("resume_id", resumeId);
		}
		CommonController.getInstance().post("http://api.jobapp.example/User/getResumePreviewInfoV2", previewParams, this,
				previewHandler, MyResumePreviewInfoResp.class);
	}

	@Override
	public void init() {
		// May be null; onCreate and initWorkEducationData both treat null like empty through
		// TextUtils.isEmpty.
		resumeId = getIntent().getStringExtra("resumeid");
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("个人信息");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishFromHomeClickListener(this));

		nameEdit = (EditText) findViewById(R.id.etName);
		// The save button reads the name from the form's values, so the field keeps them in step.
		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed, so "  name " is stored as "name". This also fires when
				// initWorkEducationData sets the loaded name.
				resumeInfo.full_name = s.toString().trim();
			}
		});
		genderView = (TextView) findViewById(R.id.tvGender);
		ageView = (TextView) findViewById(R.id.tvTempBirthday);
		birthdayView = (TextView) findViewById(R.id.tvBirthday);
		heightView = (TextView) findViewById(R.id.tvHeight);
		weightView = (TextView) findViewById(R.id.tvWeight);
		maritalView = (TextView) findViewById(R.id.tvMaritalStatus);
		houseHoldView = (TextView) findViewById(R.id.tvHouseHold);
		presentView = (TextView) findViewById(R.id.tvNowPlace);
		salaryView = (TextView) findViewById(R.id.tvHopeSalary);
		dutyTimeView = (TextView) findViewById(R.id.tvDutyTime);
		languageView = (TextView) findViewById(R.id.tvLanguage);
		degreeView = (TextView) findViewById(R.id.tvEducationLevel);
		workExperienceView = (TextView) findViewById(R.id.tvWorkExperience);

		// Rows with a layout wrapper get the listener on the wrapper. Salary, duty time, degree
		// and work experience get it on the text view, so only the text is tappable.
		findViewById(R.id.rlGender).setOnClickListener(new GenderPickerClickListener2(this));
		findViewById(R.id.rlBirthday).setOnClickListener(new OpenDatePickerClickListener(this));
		findViewById(R.id.rlHeight).setOnClickListener(new HeightPickerClickListener2(this));
		findViewById(R.id.rlWeight).setOnClickListener(new WeightPickerClickListener2(this));
		findViewById(R.id.rlMarriage).setOnClickListener(new MaritalStatusPickerClickListener2(this));
		findViewById(R.id.rlKoseki).setOnClickListener(new HouseholdAddressClickListener(this));
		findViewById(R.id.rlNowPlace).setOnClickListener(new PresentAddressClickListener(this));
		findViewById(R.id.rlLanguage).setOnClickListener(new OpenPickerClickListener(this));
		workExperienceView.setOnClickListener(new WorkExperiencePickerClickListener(this));
		degreeView.setOnClickListener(new EducationPickerClickListener(this));
		salaryView.setOnClickListener(new ExpectedSalaryClickListener(this));
		dutyTimeView.setOnClickListener(new ArrivalTimeClickListener(this));
		findViewById(R.id.btnSubmitResume).setOnClickListener(new SubmitResumeFromHomeClickListener(this));

		// The guide over the form swallows every touch until its button hides it.
		tipLayout = findViewById(R.id.rlTemp);
		tipLayout.setOnTouchListener(new HomeActivityTouchListener(this));
		findViewById(R.id.btnKnow).setOnClickListener(new HomeViewHideClickListener(this));
		contentView = findViewById(R.id.rlBigView);
		bannerView = findViewById(R.id.ivGuide1);
		// Display width in pixels, read once.
		bannerWidth = getWindowManager().getDefaultDisplay().getWidth();
		// Pre-draw runs after measuring, when the content's real size is known; during init sizes
		// are still zero.
		contentView.getViewTreeObserver().addOnPreDrawListener(new ResumeLayoutPreDrawListener(this));

		photoView = (ImageView) findViewById(R.id.ivResumeHeadPhoto);
		// A tap on the photo opens the camera-or-cancel sheet.
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPhotoDialog();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 2 is the camera shot of CameraCaptureClickListener3; it becomes the resume photo.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			// The same name must be built as when the camera was started: photoName followed by
			// the fixed suffix, in the root of external storage.
			File photo = new File(Environment.getExternalStorageDirectory(), photoName + "xiaoma.jpg");
			// Without the file there is nothing to show or upload.
			if (!photo.exists()) {
				return;
			}
			// The photo is shown from the local file at once, before the upload answers.
			photoView.setImageURI(Uri.fromFile(photo));
			// A one-item upload list: the file's path under the name photo.
			List<UploadImageInfo> uploadList = new ArrayList<UploadImageInfo>();
			UploadImageInfo info = new UploadImageInfo();
			info.imageName = "photo";
			info.imagePath = photo.getAbsolutePath();
			uploadList.add(info);
			// updateHandler answers the form's save (it opens the preview); the photo's reply needs nothing.
			CommonController.getInstance().LiteHttp("http://api.jobapp.example/User/addResumePhoto", this, new Handler(),
					uploadList, BaseBean.class);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_input_personal_info_from_home);
	}

	/**
	 * Copies the resume's current values into the form and its rows.
	 */
	public void initWorkEducationData(MyResumePreviewInfoResp resp) {
		// resp.list must not be null, since it is read before any check; a missing resumeInfo
		// leaves the form as it is.
		PreviewResumeInfo info = resp.list.resumeInfo;
		if (info == null) {
			return;
		}
		// An id from the intent wins; the preview's id fills it only when none came.
		if (TextUtils.isEmpty(resumeId)) {
			resumeId = info.resume_id;
		}
		// The form gets the loaded values first, so fields the user never touches are sent back
		// unchanged.
		resumeInfo.resume_id = info.resume_id;
		resumeInfo.full_name = info.full_name;
		resumeInfo.gender = info.gender;
		resumeInfo.birthday = info.birthday;
		resumeInfo.age = info.age;
		resumeInfo.height = info.height;
		resumeInfo.weight = info.weight;
		resumeInfo.marital_status = info.marital_status;
		resumeInfo.house_hold = info.house_hold;
		resumeInfo.present_address = info.present_address;
		resumeInfo.language = info.language;
		resumeInfo.highest_degree = info.highest_degree;
		resumeInfo.work_experience_type = info.work_experience_type;
		resumeInfo.work_experience_min = info.work_experience_min;
		resumeInfo.work_experience_max = info.work_experience_max;
		// the_duty_time is copied here as well; the other personal-info form does not carry it.
		resumeInfo.the_duty_time = info.the_duty_time;
		// The salary range is kept outside resumeInfo, in its own two fields.
		expectedTreatmentMin = info.expected_treatment_min;
		expectedTreatmentMax = info.expected_treatment_max;

		// Every loaded row gets the accent color, so loaded values look like picked ones.
		int color = getResources().getColor(R.color.value_selected_accent);
		// setText triggers the TextWatcher, which stores the trimmed name over the one copied
		// above.
		if (!TextUtils.isEmpty(info.full_name)) {
			nameEdit.setText(info.full_name);
		}
		showValue(genderView, info.gender, "", color);
		// Units are appended as text: height "170" shows as "170cm", and the age gets its suffix
		// the same way.
		showValue(ageView, info.age, "岁", color);
		showValue(birthdayView, info.birthday, "", color);
		showValue(heightView, info.height, "cm", color);
		showValue(weightView, info.weight, "kg", color);
		showValue(maritalView, info.marital_status, "", color);
		showValue(houseHoldView, info.house_hold, "", color);
		showValue(presentView, info.present_address, "", color);
		showValue(dutyTimeView, info.the_duty_time, "", color);
		showValue(languageView, info.language, "", color);
		showValue(degreeView, info.highest_degree, "", color);
		// work_experience is shown, while the parts stored in the form are type, min and max.
		showValue(workExperienceView, info.work_experience, "", color);
		// Shown only when a maximum exists: min 3000 and max 5000 give "3000~5000元/月", and an
		// empty min gives "~5000元/月".
		if (!TextUtils.isEmpty(info.expected_treatment_max)) {
			showValue(salaryView, info.expected_treatment_min + "~" + info.expected_treatment_max + "元/月", "", color);
		}
	}

	private void showValue(TextView textView, String value, String unit, int color) {
		// Empty values keep the layout's text and color; set values take the accent color, here
		// without animation.
		if (!TextUtils.isEmpty(value)) {
			textView.setText(value + unit);
			textView.setTextColor(color);
		}
	}

	private void setFieldText(TextView textView, String text, int color) {
		textView.setText(text);
		textView.setTextColor(color);
		textView.startAnimation(textAnimation);
	}

	/**
	 * Back handling of the address picker: from the city page it slides back to the provinces,
	 * from the provinces it closes the picker.
	 */
	public void dealSecond(Dialog dialog, AnimationController animationController, ListView provinceListView,
			ListView cityListView) {
		// The city list goes out through slideRightOut and the province list comes back through
		// slideLeftIn, each with 500 and 0.
		if (cityPageShowing) {
			animationController.slideRightOut(cityListView, 500, 0);
			animationController.slideLeftIn(provinceListView, 500, 0);
			// Cleared so that the next back closes the dialog.
			cityPageShowing = false;
		} else {
			dialog.cancel();
		}
	}

	/** Single-choice list; the pick goes to CategoryPickListener3. */
	private void showCategoryPicker(List<CategoryItemBean> list, String title) {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.select_resume_panel, null);
		// A new dialog per call; the top area, the cancel label and the pick listener each receive
		// it.
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.ivDialogBack);
		RelativeLayout emptyLayout = (RelativeLayout) vg.findViewById(R.id.rlDialogTop);
		backImageView.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) vg.findViewById(R.id.text_title);
		titleView.setText(title);
		emptyLayout.setOnClickListener(new PersonalInfoCancelDialogClickListener(this, dialog));
		listView.setAdapter(new CategoryAdapter(this, list, new CategoryPickListener3(this, dialog)));
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new PersonalInfoOptionCancelClickListener(this, dialog));
		showFullScreen(dialog, vg);
	}

	/**
	 * A wheel of whole numbers from min to max; type 4 is the height (cm), 5 the weight (kg).
	 * InputConfirmClickListener stores the number shown above the wheel.
	 */
	private void showNumberPicker(int type, int min, int max, int current, String title) {
		View vg = getLayoutInflater().inflate(R.layout.relative_wheel_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		// The close area and the confirm button both get this dialog.
		vg.findViewById(R.id.close_layout_1).setOnClickListener(new PersonalInfoCloseDialogClickListener(this, dialog));
		TextView titleText = (TextView) vg.findViewById(R.id.baseTitle);
		titleText.setText(title);
		TextView unitText = (TextView) vg.findViewById(R.id.yuan);
		// Any type other than 4 gets kg.
		unitText.setText(type == 4 ? "cm" : "kg");
		TextView valueText = (TextView) vg.findViewById(R.id.pay);
		valueText.setTypeface(Common.getTypeFace(this));
		valueText.setText(current + "");
		// The confirm listener gets the value text, not the wheel, so that text has to follow the
		// wheel. The change and scroll listeners below get the wheel, min and the same text for
		// this.
		vg.findViewById(R.id.confirm_btn).setOnClickListener(new InputConfirmClickListener(this, valueText, type, dialog));
		WheelView wheelView = (WheelView) vg.findViewById(R.id.wheelView);
		wheelView.setViewAdapter(new NumericWheelAdapter(this, min, max));
		// The index is the value minus min: min 40 and current 60 select item 20.
		wheelView.setCurrentItem(current - min);
		wheelView.addChangingListener(new PersonalInfoWheelChangeListener(this, wheelView, min, valueText));
		wheelView.addClickingListener(new PersonalInfoWheelClickListener(this));
		wheelView.addScrollingListener(new PersonalInfoWheelScrollListener(this, wheelView, min, valueText));
		showFullScreen(dialog, vg);
	}

	/** The birthday wheel; AgeConfirmClickListener copies birthday and age into the form. */
	private void showBirthdayDialog() {
		View vg = getLayoutInflater().inflate(R.layout.four_dialog, null);
		// Uses the My_Style_Dialog style, unlike the other pickers' mydialog, with the same
		// full-screen setup.
		final Dialog dialog = new Dialog(this, R.style.My_Style_Dialog);
		vg.findViewById(R.id.second).setVisibility(View.GONE);
		TextView titleText = (TextView) vg.findViewById(R.id.title_text);
		titleText.setText("生日");
		vg.findViewById(R.id.left).setOnClickListener(new PersonalInfoDismissClickListener(this, dialog));
		TextView dateText = (TextView) vg.findViewById(R.id.wheel_date);
		dateText.setTypeface(Common.getTypeFace(this));
		// The confirm button is the view with id quit, and the close button is left.
		vg.findViewById(R.id.quit).setOnClickListener(new AgeConfirmClickListener(this, dialog));
		// A new WheelMain on every opening, kept in birthdayPicker so that getBirthdayPicker
		// returns it; BirthdayUpdateListener holds the date text.
		birthdayPicker = new WheelMain(vg, new BirthdayUpdateListener(this, dateText), this);
		// The start date is read from the row's text, not from resumeInfo.
		String birthday = birthdayView.getText().toString();
		// The wheel counts years from 1940 and months and days from 0; without a date it opens on
		// 1990-06-15.
		if (TextUtils.isEmpty(birthday) || !birthday.matches("\\d+-\\d+-\\d+")) {
			dateText.setText("1990-06-15");
			// The arguments are 50, 5 and 14, which match the shown default under the offsets
			// above.
			birthdayPicker.initDateTimePicker(50, 5, 14);
		} else {
			// "1995-03-08" opens the wheels at 55, 2 and 7; the pattern also accepts one-digit
			// parts such as "1995-3-8".
			String[] parts = birthday.split("-");
			dateText.setText(birthday);
			birthdayPicker.initDateTimePicker(Integer.parseInt(parts[0]) - 1940, Integer.parseInt(parts[1]) - 1,
					Integer.parseInt(parts[2]) - 1);
		}
		showFullScreen(dialog, vg);
	}

	/** Languages, several at once; LanguageConfirmClickListener joins the ticked ones. */
	private void showLanguageDialog() {
		// A fresh list on every opening, kept in categoryList and also passed to the confirm
		// listener.
		categoryList = new ArrayList<CategoryItemBean>();
		String[] names = { "普通话", "粤语", "英语", "日语", "韩语", "其他" };
		String chosen = resumeInfo.language == null ? "" : resumeInfo.language;
		for (int i = 0; i < names.length; i++) {
			// Ids run "1" to "6" in array order, with type 10, like the single-choice list of the
			// other form.
			CategoryItemBean item = new CategoryItemBean(10, (i + 1) + "", names[i]);
			// Ticks are decided by substring: every name that occurs anywhere in the stored
			// language text starts ticked, whatever separates the names.
			item.isShow = chosen.contains(names[i]);
			categoryList.add(item);
		}
		View vg = getLayoutInflater().inflate(R.layout.select_column_layout, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.ivDialogBack);
		backImageView.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		titleText.setText("语言");
		vg.findViewById(R.id.rlDialogTop).setOnClickListener(new PersonalInfoDialogCloseClickListener(this, dialog));
		vg.findViewById(R.id.save_edit_btn).setOnClickListener(new LanguageConfirmClickListener(this, categoryList, dialog));
		// The multi-select adapter shares the list object with the confirm listener.
		listView.setAdapter(new CategoryListAdapter2(this, this, R.layout.multi_select_category_item, categoryList));
		showFullScreen(dialog, vg);
	}

	/** Camera or cancel, for the resume photo. */
	private void showPhotoDialog() {
		View vg = getLayoutInflater().inflate(R.layout.photo_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.Mystyle);
		// No title feature is requested here, unlike in showFullScreen; the dialog is full width
		// and wraps its height.
		dialog.setContentView(vg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window w = dialog.getWindow();
		// Its window animation style differs from the slide style of the full-screen pickers.
		w.setWindowAnimations(R.style.dialogstyle);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.x = 0;
		// y is set to the display height, which offsets the window downward.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Only the camera is offered; the gallery choice is hidden.
		vg.findViewById(R.id.from_gallery).setVisibility(View.GONE);
		// The camera listener gets the dialog along with the activity.
		vg.findViewById(R.id.from_camera).setOnClickListener(new CameraCaptureClickListener3(this, dialog));
		vg.findViewById(R.id.cancel).setOnClickListener(new PersonalInfoPickerDismissClickListener(this, dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/** The two-page address picker: provinces first, then the cities of the tapped province. */
	private void showAddressList() {
		// A new dialog per call, which pickerDialog keeps for the accessors.
		View vg = getLayoutInflater().inflate(R.layout.panel_address, null);
		pickerDialog = new Dialog(this, R.style.mydialog);
		provincePage = (ListView) vg.findViewById(R.id.panel_content);
		// Both pages sit in one view; cityPage gets no adapter here.
		cityPage = (ListView) vg.findViewById(R.id.panel_second_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.back);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.detail_back_selector);
		TextView titleText = (TextView) vg.findViewById(R.id.text_title);
		titleText.setText(addressType == 0 ? "户籍" : "现居住地");
		// Reset on every opening, so that back in a new picker closes it instead of sliding.
		cityPageShowing = false;
		vg.findViewById(R.id.title_back_layout).setOnClickListener(new NextStepClickListener2(this, backImageView));
		// provinceList is null until the province answer has been stored.
		provincePage.setAdapter(new AddressAdapter(this, provinceList, new ProvinceSelectedListener(this)));
		// Hardware back keys go to PersonalInfoBackKeyListener, and the title's back area goes to
		// NextStepClickListener2 with the back icon.
		pickerDialog.setOnKeyListener(new PersonalInfoBackKeyListener(this));
		// This cancel listener gets only the activity, unlike the other pickers' cancel listeners,
		// which are given the dialog.
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new PersonalInfoPickerCancelClickListener2(this));
		showFullScreen(pickerDialog, vg);
	}

	private void showFullScreen(Dialog dialog, View content) {
		// The feature must be requested before the content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// The attributes are edited in place and applied through onWindowAttributesChanged, so the
		// window fills the screen in both directions.
		Window w = dialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
