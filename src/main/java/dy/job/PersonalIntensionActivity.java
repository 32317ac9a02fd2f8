/*
 * Shows and edits the job-intention part of a resume: work place, work area, arrival time,
 * expected position and expected salary. The resume comes from the PreviewResumeInfo passed in the
 * intent. init binds the views and gives each row its own click listener. onCreate fills the rows
 * from the resume, posts a province address request answered by addressHandler, and 50 ms later
 * posts a WaittingWorkRequest. The static accessors let the separate listener and handler classes
 * read and write this activity's private state (ids, names, responses, list views, dialogs), so
 * those classes drive the selection flow. The address panels share firstListView, secondListView
 * and isCityPanelShown.
 */
package dy.job;

import android.app.Dialog;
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
import dy.bean.PreviewResumeInfo;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.util.AnimationController;

import java.util.List;

import unnamed.ProvinceResponseHandler;
import unnamed.ArrivalTimeClickListener;
import unnamed.IntentionActionClickListener;
import unnamed.JobCityClickListener;
import unnamed.ExpectedPositionClickListener;
import unnamed.ResumeSaveClickListener;
import unnamed.DialogCancelClickListener11;
import unnamed.CategoryPickedListener;
import unnamed.DialogCancelSecondClickListener;
import unnamed.ImageDealClickListener2;
import unnamed.CityPickedListener;
import unnamed.DistrictResponseHandler;
import unnamed.BackKeyListener5;
import unnamed.DismissDialogClickListener3;
import unnamed.ImageDealSecondClickListener;
import unnamed.DistrictPickedListener;
import unnamed.BackKeyDialogListener;
import unnamed.DialogCancelThirdClickListener;
import unnamed.CategorySelectConfirmListener;
import unnamed.DialogCancelListener7;
import unnamed.ProvinceHandler;
import unnamed.AddressCityHandler;
import unnamed.UpdateResultHandler;
import unnamed.WaittingWorkHandler;
import unnamed.WaittingWorkRequest;
import unnamed.FinishClickListener8;
import unnamed.ExpectedSalaryClickListener;
import unnamed.CategoryAdapter3;

/**
 * 求职意向
 */
public class PersonalIntensionActivity extends BaseActivity {
	/**
	 * Set only in init; when the intent carries no resume it stays null, and onCreate then stops
	 * right after super.onCreate.
	 */
	private PreviewResumeInfo resumeInfo;

	/**
	 * Copied from resumeInfo.resume_id in init and read by helper classes through getResumeId.
	 */
	private String resumeId;

	private TextView titleView;

	/**
	 * Kept as strings and only read or replaced by helper classes through
	 * getShortDelay/setShortDelay and getLongDelay/setLongDelay; no method of this class uses
	 * them.
	 */
	private String shortDelay = "3000", longDelay = "5000";

	private ImageView backButton;

	// 求职区域
	private TextView jobPlaceView;

	// 所在区域
	private TextView jobAreaView;

	// 到岗时间
	private TextView dutyTimeView;

	// 期望岗位
	private TextView jobTypeView;

	// 期望工资
	private TextView salaryView;

	// 工资 显示
	private Animation textAnimation;

	/**
	 * One controller for the activity, returned by both getAnimationController and
	 * getSlideAnimator, which is what callers of dealSecond can pass in.
	 */
	private AnimationController animationController = new AnimationController(this);

	/**
	 * Handler for the province request that onCreate posts.
	 */
	private Handler addressHandler = new ProvinceResponseHandler(this);

	/**
	 * Reached only through getListHandler.
	 */
	private Handler listHandler = new AddressCityHandler(this);

	/**
	 * Filled through setCityList; showCityPanel attaches an adapter only when this list is
	 * non-null and non-empty, otherwise the panel opens with an empty first list.
	 */
	private List<AddressItemBean> cityList;

	/**
	 * Reassigned each time showCityPanel or showDistrictPanel builds a panel, so it always points
	 * at the list of the panel built last.
	 */
	private ListView firstListView;

	/**
	 * Like firstListView, replaced by each panel build; dealSecond slides it out when going back.
	 */
	private ListView secondListView;

	/**
	 * Filled through setDistrictList and handed as is to the AddressAdapter in showDistrictPanel.
	 */
	private List<AddressItemBean> districtList;

	// 城市dialog
	private Dialog cityDialog;

	// 区域dialog
	private Dialog districtDialog;

	/**
	 * True while a panel shows its second list. Both panel builders reset it to false, and
	 * dealSecond reads it to choose between sliding back and cancelling the dialog.
	 */
	private boolean isCityPanelShown;

	/**
	 * Created anew by every showDistrictDialog call, for the multi-select column list.
	 */
	private CategoryAdapter3 categoryAdapter;

	/**
	 * Selection ids and names below are written and read only through the static accessors, by the
	 * helper classes.
	 */
	private String cityId;

	private String areaId;

	private String provinceId;

	// 求职区域
	private String jobPlaceText;

	// 所在区域
	private String districtId;

	/**
	 * Returned by getCityListHandler.
	 */
	private Handler cityListHandler = new ProvinceHandler(this);

	/**
	 * Returned by getDistrictListHandler.
	 */
	private Handler districtListHandler = new DistrictResponseHandler(this);

	/**
	 * Also returned by getAddressResp.
	 */
	private AddressResp provinceResp;

	private AddressResp cityResp;

	private String selectedCity;

	private String provinceName;

	private String areaName;

	/**
	 * Returned by getResumeHandler.
	 */
	private Handler resumeHandler = new UpdateResultHandler(this);

	/**
	 * Returned by both getExpectHandler and getWaittingWorkHandler.
	 */
	private Handler expectHandler = new WaittingWorkHandler(this);

	private WaittingWorkResp waitingWorkResp;

	// Accessors used by the listener and handler classes
	public static String getShortDelay(PersonalIntensionActivity activity) {
		return activity.shortDelay;
	}

	public static String getLongDelay(PersonalIntensionActivity activity) {
		return activity.longDelay;
	}

	public static Handler getResumeHandler(PersonalIntensionActivity activity) {
		return activity.resumeHandler;
	}

	public static TextView getSalaryView(PersonalIntensionActivity activity) {
		return activity.salaryView;
	}

	public static Handler getListHandler(PersonalIntensionActivity activity) {
		return activity.listHandler;
	}

	public static boolean isCityPanelShown(PersonalIntensionActivity activity) {
		return activity.isCityPanelShown;
	}

	public static Handler getCityListHandler(PersonalIntensionActivity activity) {
		return activity.cityListHandler;
	}

	/**
	 * Reads areaName, the field that setPositionNames writes.
	 */
	public static String getPositionNames(PersonalIntensionActivity activity) {
		return activity.areaName;
	}

	public static AddressResp getProvinceResp(PersonalIntensionActivity activity) {
		return activity.provinceResp;
	}

	/**
	 * Like the other set* accessors, this stores the value and returns it, so a caller can assign
	 * and use it in one expression.
	 */
	public static AddressResp setProvinceResp(PersonalIntensionActivity activity, AddressResp resp) {
		activity.provinceResp = resp;
		return resp;
	}

	public static WaittingWorkResp setWaittingWorkResp(PersonalIntensionActivity activity, WaittingWorkResp resp) {
		activity.waitingWorkResp = resp;
		return resp;
	}

	public static String setCityId(PersonalIntensionActivity activity, String text) {
		activity.cityId = text;
		return text;
	}

	public static List<AddressItemBean> setCityList(PersonalIntensionActivity activity, List<AddressItemBean> list) {
		activity.cityList = list;
		return list;
	}

	/**
	 * Delegates to setSalaryText, which needs textAnimation loaded by onCreate.
	 */
	public static void updateSalaryText(PersonalIntensionActivity activity, TextView tv, String sumSalary, int color) {
		activity.setSalaryText(tv, sumSalary, color);
	}

	/**
	 * Opens the single-choice list dialog; showCategoryDialog leads to the same method.
	 */
	public static void showCityDialog(PersonalIntensionActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCityDialog(list, title);
	}

	public static boolean setCityPanelShown(PersonalIntensionActivity activity, boolean shown) {
		activity.isCityPanelShown = shown;
		return shown;
	}

	public static AddressResp setCityResp(PersonalIntensionActivity activity, AddressResp resp) {
		activity.cityResp = resp;
		return resp;
	}

	public static String setAreaId(PersonalIntensionActivity activity, String text) {
		activity.areaId = text;
		return text;
	}

	public static List<AddressItemBean> getCityList(PersonalIntensionActivity activity) {
		return activity.cityList;
	}

	public static List<AddressItemBean> setDistrictList(PersonalIntensionActivity activity, List<AddressItemBean> list) {
		activity.districtList = list;
		return list;
	}

	public static void showDistrictDialog(PersonalIntensionActivity activity, List<CategoryItemBean> list, String title) {
		activity.showDistrictDialog(list, title);
	}

	public static AddressResp getCityResp(PersonalIntensionActivity activity) {
		return activity.cityResp;
	}

	/**
	 * Writes provinceName, the field that getPositionIds reads.
	 */
	public static String setPositionIds(PersonalIntensionActivity activity, String name) {
		activity.provinceName = name;
		return name;
	}

	public static String setShortDelay(PersonalIntensionActivity activity, String value) {
		activity.shortDelay = value;
		return value;
	}

	public static List<AddressItemBean> getDistrictList(PersonalIntensionActivity activity) {
		return activity.districtList;
	}

	public static TextView getJobAreaView(PersonalIntensionActivity activity) {
		return activity.jobAreaView;
	}

	public static String setLongDelay(PersonalIntensionActivity activity, String value) {
		activity.longDelay = value;
		return value;
	}

	public static ListView getFirstListView(PersonalIntensionActivity activity) {
		return activity.firstListView;
	}

	public static String setProvinceId(PersonalIntensionActivity activity, String text) {
		activity.provinceId = text;
		return text;
	}

	public static AnimationController getAnimationController(PersonalIntensionActivity activity) {
		return activity.animationController;
	}

	public static String setJobPlaceText(PersonalIntensionActivity activity, String text) {
		activity.jobPlaceText = text;
		return text;
	}

	public static ListView getSecondListView(PersonalIntensionActivity activity) {
		return activity.secondListView;
	}

	public static String setDistrictId(PersonalIntensionActivity activity, String text) {
		activity.districtId = text;
		return text;
	}

	public static String getCityId(PersonalIntensionActivity activity) {
		return activity.cityId;
	}

	public static String setSelectedCity(PersonalIntensionActivity activity, String city) {
		activity.selectedCity = city;
		return city;
	}

	public static Handler getDistrictListHandler(PersonalIntensionActivity activity) {
		return activity.districtListHandler;
	}

	public static String setPositionNames(PersonalIntensionActivity activity, String name) {
		activity.areaName = name;
		return name;
	}

	public static String getJobPlaceText(PersonalIntensionActivity activity) {
		return activity.jobPlaceText;
	}

	public static TextView getJobPlaceView(PersonalIntensionActivity activity) {
		return activity.jobPlaceView;
	}

	public static Dialog getCityDialog(PersonalIntensionActivity activity) {
		return activity.cityDialog;
	}

	public static String getSelectedCity(PersonalIntensionActivity activity) {
		return activity.selectedCity;
	}

	public static Dialog getDistrictDialog(PersonalIntensionActivity activity) {
		return activity.districtDialog;
	}

	public static WaittingWorkResp getWaittingWorkResp(PersonalIntensionActivity activity) {
		return activity.waitingWorkResp;
	}

	public static String getPositionIds(PersonalIntensionActivity activity) {
		return activity.provinceName;
	}

	public static TextView getJobTypeView(PersonalIntensionActivity activity) {
		return activity.jobTypeView;
	}

	public static Handler getExpectHandler(PersonalIntensionActivity activity) {
		return activity.expectHandler;
	}

	/**
	 * Builds and shows a new city panel on each call, replacing cityDialog and both list views.
	 */
	public static void openCityPanel(PersonalIntensionActivity activity) {
		activity.showCityPanel();
	}

	public static void openDistrictPanel(PersonalIntensionActivity activity) {
		activity.showDistrictPanel();
	}

	public static TextView getDutyTimeView(PersonalIntensionActivity activity) {
		return activity.dutyTimeView;
	}

	public static String getResumeId(PersonalIntensionActivity activity) {
		return activity.resumeId;
	}

	public static String getProvinceId(PersonalIntensionActivity activity) {
		return activity.provinceId;
	}

	public static String getDistrictId(PersonalIntensionActivity activity) {
		return activity.districtId;
	}

	public static String getAreaId(PersonalIntensionActivity activity) {
		return activity.areaId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// resumeInfo and all views are assigned only in init, so the code below relies on
		// super.onCreate having already run init.
		super.onCreate(savedInstanceState);
		// init() has already called finish() when no resume was passed
		if (resumeInfo == null) {
			return;
		}
		// Loaded only after the null check, so setSalaryText can be used only once onCreate has
		// got this far.
		textAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_selected);
		// 在这里执行request
		if (TextUtils.isEmpty(resumeInfo.expected_treatment_max)) {
			salaryView.setText("选择工资");
		} else {
			salaryView.setText(resumeInfo.expected_treatment_min + "~"
					+ resumeInfo.expected_treatment_max + "元/月");
		}

		// Each row is overwritten only when the resume has a non-empty value, so otherwise the
		// layout's default text stays.
		if (!TextUtils.isEmpty(resumeInfo.the_duty_time)) {
			dutyTimeView.setText(resumeInfo.the_duty_time);
		}
		if (!TextUtils.isEmpty(resumeInfo.expected_job_place)) {
			jobPlaceView.setText(resumeInfo.expected_job_place);
		}
		if (!TextUtils.isEmpty(resumeInfo.expected_job_area)) {
			jobAreaView.setText(resumeInfo.expected_job_area);
		}
		// map comes from the base class; the "type" entry asks the address service for provinces,
		// and the answer goes to addressHandler.
		map.put("type", "province");
		CommonController.getInstance().post("http://api.jobsite.example/User/getAddress", map, this, addressHandler,
				AddressResp.class);
		// A Handler built here on the UI thread runs the WaittingWorkRequest 50 ms later, after
		// the province request has been sent.
		new Handler().postDelayed(new WaittingWorkRequest(this), 50);

	}

	@Override
	public void init() {
		// A missing extra finishes the activity. Nothing else in init runs then, so every view
		// field stays null.
		resumeInfo = (PreviewResumeInfo) getIntent().getSerializableExtra("resumeInfo");
		if (resumeInfo == null) {
			finish();
		} else {
			resumeId = resumeInfo.resume_id;
			titleView = (TextView) findViewById(R.id.text_title);
			titleView.setText("求职意向");
			backButton = (ImageView) findViewById(R.id.back);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new FinishClickListener8(this));

			// 求职区域
			jobPlaceView = (TextView) findViewById(R.id.personInfo_jobPlace_view);
			// 所在区域
			jobAreaView = (TextView) findViewById(R.id.personInfo_jobArea_view);
			// 到岗时间
			dutyTimeView = (TextView) findViewById(R.id.duty_time_text);
			// 期望岗位
			jobTypeView = (TextView) findViewById(R.id.job_type_text);
			// 期望工资
			salaryView = (TextView) findViewById(R.id.expected_salary_text);
			// Each editable row gets its own listener; save_edit_btn triggers the save listener.
			findViewById(R.id.duty_time_layout).setOnClickListener(new ArrivalTimeClickListener(this));
			findViewById(R.id.expected_salary_layout).setOnClickListener(new ExpectedSalaryClickListener(this));
			findViewById(R.id.expected_job_layout).setOnClickListener(new IntentionActionClickListener(this));
			findViewById(R.id.complete_jobPlace_layout).setOnClickListener(new JobCityClickListener(this));
			findViewById(R.id.complete_jobArea_layout).setOnClickListener(new ExpectedPositionClickListener(this));
			findViewById(R.id.save_edit_btn).setOnClickListener(new ResumeSaveClickListener(this));

		}

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.personal_intension_layout);
	}

	/**
	 * Builds a fresh full-screen single-choice dialog on each call. A tap on an item goes to
	 * CategoryPickedListener together with this dialog, and tapping the top bar or the cancel text
	 * goes to the cancel listeners.
	 */
	private void showCityDialog(List<CategoryItemBean> list, String title) {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.select_resume_panel, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.ivDialogBack);
		RelativeLayout empty_layout = (RelativeLayout) vg.findViewById(R.id.rlDialogTop);
		backImageView.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) vg.findViewById(R.id.text_title);
		titleView.setText(title);

		empty_layout.setOnClickListener(new DialogCancelClickListener11(this, dialog));
		listView.setAdapter(new CategoryAdapter(this, list, new CategoryPickedListener(this, dialog)));

		// Android requires requestWindowFeature to be called before setContentView, so this order
		// must stay.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(vg, new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = dialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		// Width and height are changed on the window's attribute object and applied through
		// onWindowAttributesChanged before show.
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DialogCancelSecondClickListener(this, dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Appends the monthly unit to whatever text it gets, recolors it and plays textAnimation; for
	 * example "3000~5000" becomes "3000~5000元/月".
	 */
	private void setSalaryText(TextView tv, String sumSalary, int color) {
		tv.setText(sumSalary + "元/月");
		tv.setTextColor(color);
		tv.startAnimation(textAnimation);
	}

	/**
	 * 显示地址对话框
	 */
	private void showCityPanel() {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.panel_address, null);
		// cityDialog is replaced here, so getCityDialog returns the most recent city panel.
		cityDialog = new Dialog(this, R.style.mydialog);

		firstListView = (ListView) vg.findViewById(R.id.panel_content);
		secondListView = (ListView) vg.findViewById(R.id.panel_second_content);

		final ImageView backImageView = (ImageView) vg.findViewById(R.id.back);
		RelativeLayout empty_layout = (RelativeLayout) vg.findViewById(R.id.title_back_layout);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.detail_back_selector);

		TextView titleView = (TextView) vg.findViewById(R.id.text_title);
		titleView.setText("城市");
		// 标识现在显示的是父类还是子类
		isCityPanelShown = false;
		// The top bar and the back key are both routed to listeners that go back one level or
		// close the panel.
		empty_layout.setOnClickListener(new ImageDealClickListener2(this, backImageView));
		if (cityList != null && cityList.size() > 0) {
			final AddressAdapter adapter = new AddressAdapter(this, cityList,
					new CityPickedListener(this));
			firstListView.setAdapter(adapter);
		}
		cityDialog.setOnKeyListener(new BackKeyListener5(this));

		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cityDialog.setContentView(vg, new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = cityDialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		// The cancel text closes the panel through DismissDialogClickListener3.
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DismissDialogClickListener3(this));
		cityDialog.onWindowAttributesChanged(lp);
		cityDialog.setCanceledOnTouchOutside(true);
		cityDialog.show();
	}

	/**
	 * 显示区县
	 */
	private void showDistrictPanel() {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.panel_address, null);
		// districtDialog is replaced each call and is returned by both getDistrictDialog and
		// getAreaDialog.
		districtDialog = new Dialog(this, R.style.mydialog);

		firstListView = (ListView) vg.findViewById(R.id.panel_content);
		secondListView = (ListView) vg.findViewById(R.id.panel_second_content);

		final ImageView backImageView = (ImageView) vg.findViewById(R.id.back);
		RelativeLayout empty_layout = (RelativeLayout) vg.findViewById(R.id.title_back_layout);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setImageResource(R.drawable.detail_back_selector);

		TextView titleView = (TextView) vg.findViewById(R.id.text_title);
		titleView.setText("城市");
		// 标识现在显示的是父类还是子类
		isCityPanelShown = false;
		empty_layout.setOnClickListener(new ImageDealSecondClickListener(this, backImageView));
		// Tapping an item goes to DistrictPickedListener.
		final AddressAdapter adapter = new AddressAdapter(this, districtList,
				new DistrictPickedListener(this));
		firstListView.setAdapter(adapter);

		districtDialog.setOnKeyListener(new BackKeyDialogListener(this));

		districtDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		districtDialog.setContentView(vg, new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = districtDialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		districtDialog.onWindowAttributesChanged(lp);
		districtDialog.setCanceledOnTouchOutside(true);
		districtDialog.show();
	}

	/**
	 * Handles one back step for an address panel. If the second list is showing, it slides that
	 * list out to the right and the first list in from the left, each in 500 ms, and clears the
	 * flag; otherwise it cancels the dialog.
	 */
	public void dealSecond(final Dialog dialog, AnimationController animationController,
			ListView firstListView, ListView secondListView) {
		if (isCityPanelShown) {
			// 显示左边列表
			animationController.slideRightOut(secondListView, 500, 0);
			animationController.slideLeftIn(firstListView, 500, 0);

			isCityPanelShown = false;

		} else {
			dialog.cancel();
		}
	}

	/**
	 * Builds a fresh multi-select dialog from select_column_layout. Items are shown through a new
	 * CategoryAdapter3, and the confirm button gets the same list and dialog so it can read the
	 * picks and close it.
	 */
	private void showDistrictDialog(List<CategoryItemBean> list, String title) {
		LayoutInflater inflater = getLayoutInflater();
		View vg = inflater.inflate(R.layout.select_column_layout, null);
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		ListView listView = (ListView) vg.findViewById(R.id.panel_content);
		ImageView backImageView = (ImageView) vg.findViewById(R.id.ivDialogBack);
		RelativeLayout empty_layout = (RelativeLayout) vg.findViewById(R.id.rlDialogTop);
		backImageView.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) vg.findViewById(R.id.text_title);
		titleView.setText(title);

		empty_layout.setOnClickListener(new DialogCancelThirdClickListener(this, dialog));
		vg.findViewById(R.id.save_edit_btn).setOnClickListener(new CategorySelectConfirmListener(this, list, dialog));
		categoryAdapter = new CategoryAdapter3(this, this, R.layout.multi_select_column_item, list);
		listView.setAdapter(categoryAdapter);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(vg, new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Window w = dialog.getWindow();
		w.setWindowAnimations(R.style.DialogSlideAnim);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		vg.findViewById(R.id.text_panel_cancel).setOnClickListener(new DialogCancelListener7(this, dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Opens the same single-choice dialog as showCityDialog.
	 */
	public static void showCategoryDialog(PersonalIntensionActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCityDialog(list, title);
	}

	/**
	 * Aliases follow: each returns a field that another accessor above also returns.
	 */
	public static AnimationController getSlideAnimator(PersonalIntensionActivity activity) {
		return activity.animationController;
	}

	public static ListView getSlideOutView(PersonalIntensionActivity activity) {
		return activity.firstListView;
	}

	public static ListView getAddressListView(PersonalIntensionActivity activity) {
		return activity.secondListView;
	}

	public static AddressResp getAddressResp(PersonalIntensionActivity activity) {
		return activity.provinceResp;
	}

	public static Dialog getAreaDialog(PersonalIntensionActivity activity) {
		return activity.districtDialog;
	}

	public static TextView getAreaText(PersonalIntensionActivity activity) {
		return activity.jobAreaView;
	}

	public static TextView getPositionText(PersonalIntensionActivity activity) {
		return activity.jobTypeView;
	}

	public static Handler getWaittingWorkHandler(PersonalIntensionActivity activity) {
		return activity.expectHandler;
	}
}
