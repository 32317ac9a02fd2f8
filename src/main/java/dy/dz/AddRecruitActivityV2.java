/*
 * Runs the screen that edits a job posting. It fills the form rows from an optional job summary
 * passed in the Intent, asks the server for the company's branches, the reserved contact and the
 * position's default choice lists, and opens dialogs where the user picks head count, salary, age,
 * gender, meals, lodging and work branches. Most behaviour after setup lives in listener, handler
 * and adapter classes from the unnamed package, which reach this activity's private state through
 * the static accessors at the end of the file, each taking the activity as its first argument.
 * Picked values are held in fields such as saveSalaryMin, saveAgeMin and saveMerchantIds, and
 * request parameters go into the single map inherited from BaseActivity. Setup order matters:
 * init() must have read the Intent before onCreate builds the requests, and setTextAndColor needs
 * the animation that onCreate loads.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.JobResourceDefaultResp;
import dy.bean.RecuitDetail;
import dy.bean.ReserveResp;
import dy.bean.SimpleRecuitDetailResp;
import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.MerchantBranchLoadHandler;
import unnamed.BaseTreatmentPickListener;
import unnamed.BranchListClickListener;
import unnamed.GenderPickClickListener;
import unnamed.AgePickClickListener;
import unnamed.MealPickClickListener;
import unnamed.AccommodationPickClickListener;
import unnamed.EmptyClickListener;
import unnamed.UnusedClickListener;
import unnamed.JobSubmitClickListener;
import unnamed.SubbranchAddClickListener;
import unnamed.SaveResultHandler;
import unnamed.ActivityBackKeyListener;
import unnamed.DialogCancelClickListener;
import unnamed.RecruitCategoryClickListener;
import unnamed.DialogCancelClickListener2;
import unnamed.RecruitPanelToggleListener;
import unnamed.AgeRangeConfirmListener;
import unnamed.WheelOffsetChangedListener;
import unnamed.WheelItemClickListener;
import unnamed.WheelOffsetScrollListener;
import unnamed.TreatmentCategoryClickListener;
import unnamed.BranchListHandler;
import unnamed.BackKeyCancelListener;
import unnamed.DialogCancelOnClickListener;
import unnamed.BranchRequiredConfirmListener;
import unnamed.DialogCancelButtonListener;
import unnamed.BranchRequiredConfirmClickListener;
import unnamed.BranchRequiredBackKeyListener;
import unnamed.DialogDismissClickListener;
import unnamed.NumberRangeConfirmListener;
import unnamed.WheelHundredChangedListener;
import unnamed.WheelItemTapListener;
import unnamed.ReserveContactHandler;
import unnamed.WheelHundredScrollListener;
import unnamed.BackKeyDismissListener;
import unnamed.RecruitDialogCancelListener;
import unnamed.RecruitWheelChangeListener;
import unnamed.RecruitSaveHandler;
import unnamed.RecruitDefaultRespHandler;
import unnamed.RecruitCloseClickListener;
import unnamed.RecruitMoreSelectClickListener;
import unnamed.RecruitHeadcountClickListener;
import unnamed.RecruitBranchAdapter;
import unnamed.HeadcountWheelAdapter;

/**
 * Relies on BaseActivity for mCache, the shared request map, and the init/loadViewLayout hooks
 * overridden below; the fields here are read and written from outside mostly through the static
 * accessors.
 */
public class AddRecruitActivityV2 extends BaseActivity {

	/**
	 * One Animation instance, loaded in onCreate and reused by every setTextAndColor call, so it
	 * is null until onCreate has run.
	 */
	private Animation anin;
	/**
	 * Built by fillDefaultResources from the default-resource response; each list stays null until
	 * a response carrying that list has been converted.
	 */
	private List<CategoryItemBean> certificateItems,headCountItems;
	private List<CategoryItemBean> languageItems,genderItems,hairItems,educationItems,maritalStatusItems,houseHoldItems,faceItems,bodyItems;
	/**
	 * Holds the last branch response, stored by outside handlers through setMerchantBranchResp;
	 * nothing in this file fills it directly.
	 */
	private MerchantBranchResp merchantBranchResp;
	/**
	 * Reset to false each time a range dialog opens, so listeners that read and flip it through
	 * isPickerTouched/setPickerTouched always start from the same state.
	 */
	private boolean isOpenBottomTimePickerTie;
	//适配器
	private RecruitBranchAdapter branchAdapter;
	/**
	 * Starts as an empty list, not null, so refreshMerchantCount and the branch adapter can
	 * iterate it before any branch response arrives; getBranches hands out this same list object.
	 */
	private List<MerchantBranchDetail> branchs = new ArrayList<MerchantBranchDetail>();
	//门店选中数目
	private int sumMerchant = 0;
	/**
	 * Written only through setHasChanged in the code shown; there is no getter here.
	 */
	private boolean hasChanged = false;
	//滚轮滚动中
	private boolean isScrolling = false;
	//门店id
	private String  merchantIds ,saveMerchantIds;
	/**
	 * Read and written through getJobIdCache and setMerchantIdsCache, despite those names.
	 */
	private String  saveWorkTypeId;
	//选中项的类型
	private int selectedType;
	private boolean isShowingPrompt = false;
	//基本待遇最小值、最大值
	private String  saveSalaryMin = "2000",saveSalaryMax = "3000";
	//年龄最小值、最大值
	private int saveAgeMin = 20,saveAgeMax=30;
	private ImageView picAction;
	private TextView mtitle;
	//职位
	private TextView recruitTitle;
	//招聘人数
	private TextView recruitHeadCount;
	//招聘人数
	private RelativeLayout recruitLayoutHeadCount;
	//基本待遇
	private TextView recruitSalary;
	//基本待遇
	private RelativeLayout recruitLayoutSalary;
	//工作地点
	private TextView recruitAddress;
	//工作地点
	private RelativeLayout recruitLayoutAddress;
	//性别
	private TextView recruitSex;
	//性别
	private RelativeLayout recruitLayoutSex;
	//年龄要求
	private TextView recruitAge;
	//年龄要求
	private RelativeLayout recruitLayoutAge;
	//餐饮
	private TextView recruitEat;
	//餐饮
	private RelativeLayout recruitLayoutEat;
	//住宿
	private TextView recruitLive;
	//住宿
	private RelativeLayout  recruitLayoutLive;
	//联系人
	private EditText recruitContact;
	//联系人
	private RelativeLayout  recruitLayoutContact;
	//手机
	private EditText recruitPhone;
	//手机
	private RelativeLayout  recruitLayoutPhone;
	private BootstrapButton lifeStart;
	private LinearLayout recruitingLineaLayout;
	/**
	 * 以下为传递过来的参数和缓存
	 * */
	//标题
	private String title;
	//来源
	private String from = "";
	//简单的招聘详情
	private SimpleRecuitDetailResp simpleRecuitDetail ;
	//缓存的招聘详情
	private RecuitDetail recuitDetail;
	//接收的联系人信息
	private ReserveResp reserveResp;
	//联系人id
	private String contactId;
	/**
	 * Set from outside through setDefaultResource once the default-resource request returns.
	 */
	private JobResourceDefaultResp jobResourceDefault;
	/**
	 * First read from the "jobId" preference in init(), then possibly replaced in onCreate when a
	 * job summary was passed in.
	 */
	private String jobId;
	/**
	 * position stays null unless onCreate finds a non-empty position id or an Intent extra; a null
	 * value is still put into the map under "positionId".
	 */
	private String className = null,position = null;
	//请求回调
	private Handler merchantBranchHandler = new MerchantBranchLoadHandler(this);
	/**
	 * Each handler is built once with this activity at construction. merchantBranchHandler and
	 * branchListHandler both receive getCompanyMerchant responses: the first for the request sent
	 * from onCreate, the second for the one sent after returning from request code 21.
	 */
	private Handler reserveContactHandler = new ReserveContactHandler(this);
	private Handler saveRecruitHandler = new RecruitSaveHandler(this);
	private Handler jobDefaultRespHandler  = new RecruitDefaultRespHandler(this);
	private Handler branchListHandler = new BranchListHandler(this);
	private Handler savePublishHandle = new SaveResultHandler(this);
	/**
	 * Loads the animation and the cached working detail, then sends three posts: branches, reserve
	 * contact, and the position's default resources. All three receive the same map; "job_id" is
	 * added before the first two, "positionId" only after them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// simpleRecuitDetail is assigned only in init(), so the checks below see the passed-in
		// summary only if init() has already run by this point.
		super.onCreate(savedInstanceState);

		//加载动画
		anin = AnimationUtils.loadAnimation(this, R.anim.picked_text_slide_in);
		
		// The working detail survives in mCache under "recuit_detail"; when the cache has none, a
		// fresh one from Common.initRecuitDetail is created and stored back, so later
		// getRecruitDetail calls never see null from this path.
		recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
		if(recuitDetail==null){
			recuitDetail = Common.initRecuitDetail();
			mCache.put("recuit_detail",recuitDetail);
		}
		// Only when editing an existing job: its id becomes a request parameter so the server
		// calls below refer to that job.
		if(simpleRecuitDetail!=null){
			map.put("job_id", simpleRecuitDetail.list.job_id);
			// the job being edited is saved, not the one last created (the "jobId" pref)
			jobId = simpleRecuitDetail.list.job_id;
		}
		
		//获取所有门店
		CommonController.getInstance().post("http://api.recruit.example/company/getCompanyMerchant", map, this, merchantBranchHandler,
				MerchantBranchResp.class);
		
		//获取联系人信息
		CommonController.getInstance().post("http://api.recruit.example/company/getReserveContact", map, this, reserveContactHandler,
				ReserveResp.class);
		// When editing, the position comes from the summary and the Intent extra is ignored; if
		// the summary's position_id is empty, position keeps its null default rather than falling
		// back to the extra.
		if(simpleRecuitDetail!=null){
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.position_id)){
				position = simpleRecuitDetail.list.position_id;
			}
		}else{
			position = getIntent().getStringExtra("positionid");
		}
		// Added to the same map after the two earlier posts were issued, so it is present for the
		// default-resource request and for any later use of the map.
		map.put("positionId", position);
		//获取职位默认资源
		CommonController.getInstance().post("http://api.recruit.example/company/getJobDefaultResource", map, this, jobDefaultRespHandler,
				JobResourceDefaultResp.class);
	}

	/**
	 * Reads the Intent extras, looks up every form view and attaches the row listeners. It uses
	 * findViewById, so loadViewLayout must already have set the content view.
	 */
	@Override
	public void init() {
		//接收传递过来的参数和缓存
		title = this.getIntent().getStringExtra("title");
		simpleRecuitDetail = (SimpleRecuitDetailResp)this.getIntent().getSerializableExtra("simplerecuitdetail");
		from = (String)this.getIntent().getSerializableExtra("from");
		className  = (String) this.getIntent().getSerializableExtra("class_name");
		// The preference value is only a starting point; onCreate overwrites jobId when an
		// existing job summary was passed in.
		jobId = SharedPreferenceUtil.getInfoString(this, "jobId");
		//title
		picAction = (ImageView) this.findViewById(R.id.ivBack);
		picAction.setVisibility(View.VISIBLE);
		picAction.setOnClickListener(new RecruitCloseClickListener(this));
		mtitle = (TextView) this.findViewById(R.id.tvTop);
		// The header always reads "编辑职位", whether or not a job summary was passed.
		mtitle.setText("编辑职位");
		//职位
		recruitTitle = (TextView) this.findViewById(R.id.tvPosition);
		//招聘人数
		recruitHeadCount = (TextView) this.findViewById(R.id.tvPositionCount);
		//招聘人数
		recruitLayoutHeadCount = (RelativeLayout)this.findViewById(R.id.rlPositionCount);
		//基本待遇
		recruitSalary = (TextView) this.findViewById(R.id.tvSalary);
		//基本待遇
		recruitLayoutSalary = (RelativeLayout)this.findViewById(R.id.rlSalary);
		//工作地点
		recruitAddress = (TextView) this.findViewById(R.id.tvMerchant);
		//工作地点
		recruitLayoutAddress = (RelativeLayout)this.findViewById(R.id.rlMerchant);
		//性别
		recruitSex = (TextView) this.findViewById(R.id.tvSex);
		//性别
		recruitLayoutSex = (RelativeLayout)this.findViewById(R.id.rlSex);
		//年龄要求
		recruitAge = (TextView) this.findViewById(R.id.tvAge);
		//年龄要求
		recruitLayoutAge = (RelativeLayout)this.findViewById(R.id.rlAge);
		//餐饮
		recruitEat = (TextView) this.findViewById(R.id.tvMeal);
		//餐饮
		recruitLayoutEat = (RelativeLayout)this.findViewById(R.id.rlMeal);
		//住宿
		recruitLive = (TextView) this.findViewById(R.id.tvLive);
		//住宿
		recruitLayoutLive = (RelativeLayout)this.findViewById(R.id.rlLive);
		//联系人
		recruitContact = (EditText)this.findViewById(R.id.etContactPerson);
		//联系人
		recruitLayoutContact = (RelativeLayout)this.findViewById(R.id.rlMoblie);
		//手机
		recruitPhone = (EditText) this.findViewById(R.id.etMoblie);
		//手机
		recruitLayoutPhone = (RelativeLayout) this.findViewById(R.id.rlMore);
		lifeStart = (BootstrapButton) this.findViewById(R.id.btnSave);
		recruitingLineaLayout = (LinearLayout)this.findViewById(R.id.llContactPerson);

		//职位  招聘人数 基本待遇  年龄要求 餐饮 住宿
		if(simpleRecuitDetail!=null&&simpleRecuitDetail.list!=null){
			// Each value is copied only when non-empty, so a blank field in the summary leaves the
			// layout's default text in that row.
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.title)){
				recruitTitle.setText(simpleRecuitDetail.list.title);
			}
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.head_count)){
				recruitHeadCount.setText(simpleRecuitDetail.list.head_count);
			}
			// Salary and age show as "min~max" only when both ends are present; for example min
			// "2000" and max "3000" display as "2000~3000", while a missing max leaves the row
			// unchanged.
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.base_treatment_min)&&!TextUtils.isEmpty(simpleRecuitDetail.list.base_treatment_max)){
				recruitSalary.setText(simpleRecuitDetail.list.base_treatment_min+"~"+simpleRecuitDetail.list.base_treatment_max);
			}
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.gender)){
				recruitSex.setText(simpleRecuitDetail.list.gender);
			}
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.age_min)&&!TextUtils.isEmpty(simpleRecuitDetail.list.age_max)){
				recruitAge.setText(simpleRecuitDetail.list.age_min+"~"+simpleRecuitDetail.list.age_max);
			}
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.meals)){
				recruitEat.setText(simpleRecuitDetail.list.meals);
			}
			if(!TextUtils.isEmpty(simpleRecuitDetail.list.accommodation)){
				recruitLive.setText(simpleRecuitDetail.list.accommodation);
			}
		}else{
			// With no summary, or a summary without a list, only the title passed in the Intent is
			// shown and the other rows keep their layout text.
			recruitTitle.setText(title);
		}
		
		// R.id.rlMore is the same view stored in recruitLayoutPhone; the contact layout field
		// points at R.id.rlMoblie.
		findViewById(R.id.rlMore).setOnClickListener(new RecruitMoreSelectClickListener(this));
		recruitLayoutHeadCount.setOnClickListener(new RecruitHeadcountClickListener(this));
		recruitLayoutSalary.setOnClickListener(new BaseTreatmentPickListener(this));
		recruitLayoutAddress.setOnClickListener(new BranchListClickListener(this));
		recruitLayoutSex.setOnClickListener(new GenderPickClickListener(this));
		//年龄 餐饮  住宿 单独设置布局监听器
		recruitLayoutAge.setOnClickListener(new AgePickClickListener(this));
		recruitLayoutEat.setOnClickListener(new MealPickClickListener(this));
		recruitLayoutLive.setOnClickListener(new AccommodationPickClickListener(this));
		findViewById(R.id.rlContactPerson).setOnClickListener(new EmptyClickListener(this));
		recruitLayoutContact.setOnClickListener(new UnusedClickListener(this));
		findViewById(R.id.btnFinish).setOnClickListener(new JobSubmitClickListener(this));
	}

	/**
	 * Builds a full-screen prompt whose confirm button runs SubbranchAddClickListener. The dialog
	 * is stored in promptDialog so outside listeners can reach it through getDialog; each call
	 * replaces that reference with a new dialog.
	 */
	private void showConfirmDialog() {
		View inflate = getLayoutInflater().inflate(R.layout.dialog_prompt_confirm, null);
		promptDialog = new Dialog(this, R.style.prompt_dialog);
		TextView titleText = (TextView)inflate.findViewById(R.id.tvTop);
		titleText.setText("提示");
		View sureButton = inflate.findViewById(R.id.btnConfirm);
		sureButton.setOnClickListener(new SubbranchAddClickListener(this));
		promptDialog.setOnKeyListener(new ActivityBackKeyListener(this));
		// requestWindowFeature has to come before setContentView; Android rejects feature requests
		// once content has been added.
		promptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除显示应用的标题栏
		promptDialog.setContentView(inflate, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = promptDialog.getWindow();
		window.setWindowAnimations(R.style.prompt_dialog_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		// Pushes the edited attributes (match-parent width and height) back to the window so the
		// dialog fills the screen instead of wrapping its content.
		promptDialog.onWindowAttributesChanged(wl);
		promptDialog.setCanceledOnTouchOutside(true);
		promptDialog.show();
	}

	/**
	 * 将默认资源转换为选择项
	 * 
	 * @param resp
	 */
	private void fillDefaultResources(JobResourceDefaultResp resp) {
		// Converts each non-null list of the response into CategoryItemBean rows, each list with
		// its own fixed leading constant. A null list leaves its field as it was, and a null
		// response or response.list changes nothing; each present list replaces the previous one
		// with a newly built list.
		if (resp != null && resp.list != null) {
			if (resp.list.certificateList != null) {
				certificateItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.certificateList.size(); i++) {
					certificateItems.add(new CategoryItemBean(
							9,
							resp.list.certificateList.get(i).certificate_id,
							resp.list.certificateList.get(i).title));
				}
			}
			
			if (resp.list.head_count!= null) {
				headCountItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.head_count.size(); i++) {
					// Head-count items use the bare title as their id and title plus unit as their
					// label; for example title "10" with unit "人" gives id "10" and label "10人".
					headCountItems.add(new CategoryItemBean(
							22,
							resp.list.head_count.get(i).title,
							resp.list.head_count.get(i).title+resp.list.head_count.get(i).unit));
				}
			}
			if (resp.list.languageList != null) {
				languageItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.languageList.size(); i++) {
					languageItems.add(new CategoryItemBean(
							10,
							resp.list.languageList.get(i).language_id,
							resp.list.languageList.get(i).title));
				}
			}
			if (resp.list.gender != null) {
				genderItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.gender.size(); i++) {
					genderItems.add(new CategoryItemBean(
							0,
							resp.list.gender.get(i).id,
							resp.list.gender.get(i).title));
				}
			}
			if (resp.list.education != null) {
				educationItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.education.size(); i++) {
					educationItems.add(new CategoryItemBean(
							8,
							resp.list.education.get(i).id,
							resp.list.education.get(i).title));
				}
			}
			if (resp.list.marital_status != null) {
				maritalStatusItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.marital_status.size(); i++) {
					maritalStatusItems.add(new CategoryItemBean(
							3,
							resp.list.marital_status.get(i).id,
							resp.list.marital_status.get(i).title));
				}
			}
			if (resp.list.face != null) {
				faceItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.face.size(); i++) {
					faceItems.add(new CategoryItemBean(
							7, resp.list.face.get(i).id,
							resp.list.face.get(i).title));
				}
			}

			if (resp.list.house_hold != null) {
				houseHoldItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.house_hold.size(); i++) {
					houseHoldItems.add(new CategoryItemBean(
							6,
							resp.list.house_hold.get(i).id,
							resp.list.house_hold.get(i).title));
				}
			}
			if (resp.list.hair != null) {
				hairItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.hair.size(); i++) {
					hairItems.add(new CategoryItemBean(
							25,
							resp.list.hair.get(i).id,
							resp.list.hair.get(i).title));
				}
			}
			if (resp.list.body != null) {
				bodyItems = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < resp.list.body.size(); i++) {
					bodyItems.add(new CategoryItemBean(26,
							resp.list.body.get(i).id, resp.list.body.get(i).title));
				}
			}
		}
	}

	/**
	 * 单选列表对话框
	 * @param items
	 * @param titleText
	 */
	private void showSingleChoiceDialogWithTitle(List<CategoryItemBean> items,String titleText) {
		// Opens a full-screen single-choice list. Tapping an item goes to
		// RecruitCategoryClickListener, which is handed the dialog; tapping the title or the
		// cancel button goes to cancel listeners holding the same dialog.
		View inflate = getLayoutInflater().inflate(R.layout.dialog_single_choice_list,null);
		
		// 创建对话框(自定义一个样式，其实就是无标题的Dialog)
		final Dialog dialog = new Dialog(this, R.style.dialog_no_title);

		ListView listView = (ListView) inflate
				.findViewById(R.id.lvAllCategory);

		ImageView titleAction = (ImageView) inflate
				.findViewById(R.id.ivDialogBack);
		titleAction.setVisibility(View.VISIBLE);

		TextView mtitle = (TextView) inflate.findViewById(R.id.tvTop);
		mtitle.setText(titleText);
		mtitle.setOnClickListener(new DialogCancelClickListener(this,dialog));
		// items may still be null when the default resources have not arrived yet; the adapter
		// receives whatever list the caller passed.
		listView.setAdapter(new CategoryAdapter(this, items,new RecruitCategoryClickListener(this,dialog)));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除显示应用的标题栏
		dialog.setContentView(inflate, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		// 以下这两句是显示居中全屏
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		inflate.findViewById(R.id.btnCancel).setOnClickListener(new DialogCancelClickListener2(this,dialog));
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 显示带列表的范围选择对话框
	 * @param items
	 * @param min
	 * @param max
	 * @param startValue
	 * @param endValue
	 * @param titleText
	 */
	private void showTimeRangeDialog(List<CategoryItemBean> items, int min, int max, int startValue, int endValue, String titleText) {
		// Opens a dialog with a preset list and a custom range panel of two numeric wheels running
		// from min to max. The panel, the list, the header icon and the dialog are handed to the
		// toggle and list listeners so they can switch between the two views.
		View inflate = getLayoutInflater().inflate(
				R.layout.dialog_range_with_list,null);
		final Dialog remindDialog = new Dialog(this, R.style.dialog_no_title);
		final AnimationController controller = new AnimationController(this);
		ListView lvTreatmen = (ListView) inflate.findViewById(R.id.lvAllCategory);
		TextView tvTitle = (TextView) inflate.findViewById(R.id.tvTop);
		final LinearLayout llTimerange = (LinearLayout) inflate.findViewById(R.id.llWheelLayout);
		final ImageView mrightselect = (ImageView) inflate.findViewById(R.id.ivBack);
		mrightselect.setVisibility(View.VISIBLE);
		mrightselect.setImageResource(R.drawable.picker_header_custom_icon);
		tvTitle.setText(titleText);
		
		// Reset here so the panel toggle starts from the same state on every opening of this
		// dialog.
		isOpenBottomTimePickerTie = false;
		tvTitle.setOnClickListener(new RecruitPanelToggleListener(this,controller,llTimerange,lvTreatmen,mrightselect,remindDialog));

		final TextView tvMin = (TextView) inflate.findViewById(R.id.tvMin);
		final TextView tvMax = (TextView) inflate.findViewById(R.id.tvMax);
		tvTitle.setText(titleText);
		Typeface face = Common.getTypeFace(this);
		
		Log.i("aad", "face ==" + face.toString());
		Log.i("aad", "tvMin ==" + tvMin.toString());
		tvMin.setTypeface(face);
		tvMax.setTypeface(face);
		// The labels start at the given bounds; the wheel listeners update them as the wheels
		// move.
		tvMin.setText("" + startValue);
		tvMax.setText("" + endValue);
		inflate.findViewById(R.id.btnConfirm).setOnClickListener(new AgeRangeConfirmListener(this,tvMin,tvMax,remindDialog));
		// 添加选择器
		WheelView hours = (WheelView) inflate.findViewById(R.id.hour);
		// Both wheels label every value from min to max with two zero-padded digits, so 5 shows as
		// "05" and 30 as "30".
		NumericWheelAdapter hAdapter = new NumericWheelAdapter(this, min, max,"%02d");
		hours.setViewAdapter(hAdapter);
		// 添加选择器
		WheelView mins = (WheelView) inflate.findViewById(R.id.mins);
		NumericWheelAdapter mAdapter = new NumericWheelAdapter(this, min, max,"%02d");
		mins.setViewAdapter(mAdapter);
		// 设置滚轮初始位置
		hours.setCurrentItem(startValue - min);
		mins.setCurrentItem(endValue - min);
		// Attaches a RecruitWheelChangeListener to each wheel; the range listener added next is a
		// second changing listener on the same wheels.
		bindWheelLabel(mins, "min");
		bindWheelLabel(hours, "hour");
		
		// One listener instance serves both wheels and gets both of them, min and both labels, so
		// it can update either label whichever wheel moved.
		WheelOffsetChangedListener wheelListener = new WheelOffsetChangedListener(this,hours,min,mins,tvMin,tvMax);
		// 添加滚轮改变监听
		hours.addChangingListener(wheelListener);
		// 添加滚轮改变监听
		mins.addChangingListener(wheelListener);

		// 设置可点击监听
		WheelItemClickListener clickListener = new WheelItemClickListener(this);
		hours.addClickingListener(clickListener);
		mins.addClickingListener(clickListener);

		WheelOffsetScrollListener scrollListener = new WheelOffsetScrollListener(this,hours,min,mins,tvMin,tvMax);
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);
		
		// Picking a preset from the list goes to TreatmentCategoryClickListener, which gets the
		// same views and dialog as the title toggle.
		CategoryAdapter adapter = new CategoryAdapter(this, items,new TreatmentCategoryClickListener(this,mrightselect,controller,lvTreatmen,llTimerange,remindDialog));
		lvTreatmen.setAdapter(adapter);

		// The back key is routed to BackKeyCancelListener, which is given the activity but not
		// this dialog.
		remindDialog.setOnKeyListener(new BackKeyCancelListener(this));
		remindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除显示应用的标题栏
		remindDialog.setContentView(inflate, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = remindDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		inflate.findViewById(R.id.btnCancel).setOnClickListener(new DialogCancelOnClickListener(this,remindDialog));
		remindDialog.onWindowAttributesChanged(wl);
		remindDialog.setCanceledOnTouchOutside(true);
		remindDialog.show();
	}

	/**
	 * 显示工作地点
	 */
	private void showBranchDialog() {

		// Opens a multi-choice list of the company's branches. Title tap, confirm button and back
		// key all go to the branch-confirm listeners, which receive this dialog, while cancel goes
		// to DialogCancelButtonListener.
		View inflate = getLayoutInflater().inflate(
				R.layout.dialog_multi_choice_list, null);

		// 创建对话框(自定义一个样式，其实就是无标题的Dialog)
		final Dialog dialog = new Dialog(this, R.style.dialog_no_title);

		ListView listView = (ListView) inflate
				.findViewById(R.id.lvAllCategory);

		ImageView titleAction = (ImageView) inflate.findViewById(R.id.ivDialogBack);
		titleAction.setVisibility(View.VISIBLE);

		TextView mtitle = (TextView) inflate.findViewById(R.id.tvTop);
		mtitle.setText("工作地点");

		mtitle.setOnClickListener(new BranchRequiredConfirmListener(this,dialog));
		
		// A new adapter is made on every opening and stored in branchAdapter, replacing the
		// previous one; it is built over the activity's branchs list.
		branchAdapter = new RecruitBranchAdapter(this,this,R.layout.item_recruit_branch,branchs);
		listView.setAdapter(branchAdapter);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除显示应用的标题栏
		dialog.setContentView(inflate, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		// 以下这两句是显示居中全屏
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		
		inflate.findViewById(R.id.btnCancel).setOnClickListener(new DialogCancelButtonListener(this,dialog));
		inflate.findViewById(R.id.btnConfirm).setOnClickListener(new BranchRequiredConfirmClickListener(this,dialog));
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnKeyListener(new BranchRequiredBackKeyListener(this,dialog));
		dialog.show();
	}

	/**
	 * 统计选中的门店并拼接门店id，返回选中数目
	 */
	private int refreshMerchantCount(boolean updateSaved) {
		// Recounts checked branches and rebuilds merchantIds from scratch on every call, then
		// updates the work-location row. With updateSaved true the result is also copied into
		// saveMerchantIds, which must already be non-null because equals is called on it.
		merchantIds = "";
		int currCount = 0;
		for (int i = 0; i < branchs.size(); i++) {
			// A branch with an empty city is skipped even when checked, so it adds neither to the
			// count nor to the id string.
			if(!TextUtils.isEmpty(branchs.get(i).city)){
				// Ids are joined with commas in list order; for example checked branches with ids
				// "11" and "12" give "11,12" and a count of 2, shown as "2家门店".
				if(branchs.get(i).is_checked==1){
					//拼接id
					if(TextUtils.isEmpty(merchantIds)){
						merchantIds = branchs.get(i).merchant_id;
					}else{
						merchantIds +="," + branchs.get(i).merchant_id;
					}
					currCount++;
				}
			}
		}
		// With nothing checked, merchantIds stays "" and the row asks the user to link a branch.
		if (currCount == 0) {
			recruitAddress.setText("请关联门店");
		} else {
			recruitAddress.setText(String.valueOf(currCount) + "家门店");
		}

		// The && short-circuits, so with updateSaved false saveMerchantIds is neither read nor
		// changed.
		if(updateSaved && !saveMerchantIds.equals(merchantIds)){
			saveMerchantIds = merchantIds;
		}
		return currCount;
	}
	/**
	 * 
	 * @title 以100为单位的范围选择对话框
	 */
	private void showNumberRangeDialogWithTitle(List<CategoryItemBean> items, int min, int startValue, int endValue, String titleText) {
		// Opens a two-wheel range picker whose wheels step in hundreds; the title tap dismisses
		// the dialog, and confirm hands both labels and the dialog to NumberRangeConfirmListener.
		View inflate = getLayoutInflater().inflate(R.layout.dialog_number_range, null);
		final Dialog remindDialog = new Dialog(this, R.style.dialog_no_title);
		ImageView mrightselect = (ImageView) inflate.findViewById(R.id.ivBack);
		mrightselect.setVisibility(View.VISIBLE);
		mrightselect.setImageResource(R.drawable.picker_header_custom_icon);
		TextView tvtitle = (TextView) inflate.findViewById(R.id.tvTop);
		
		tvtitle.setText(titleText);
		
		// Shares the same reset as the time-range dialog, so both pickers start from the same flag
		// state.
		isOpenBottomTimePickerTie = false;
		tvtitle.setOnClickListener(new DialogDismissClickListener(this,remindDialog));
		final TextView tvMin = (TextView) inflate.findViewById(R.id.tvMin);
		final TextView tvMax = (TextView) inflate.findViewById(R.id.tvMax);
		
		tvtitle.setText(titleText);
		Typeface face = Common.getTypeFace(this);
		tvMin.setTypeface(face);
		tvMax.setTypeface(face);
		tvMin.setText("" + startValue);
		tvMax.setText("" + endValue);
		inflate.findViewById(R.id.btnConfirm).setOnClickListener(new NumberRangeConfirmListener(this,tvMin,tvMax,remindDialog));
		// 添加选择器
		WheelView hours = (WheelView) inflate.findViewById(R.id.hour);
		// Both wheels use HeadcountWheelAdapter with min and the fixed argument 100, and are
		// driven by listeners built for hundreds.
		HeadcountWheelAdapter hAdapter = new HeadcountWheelAdapter(this, this, min, 100);
		hours.setViewAdapter(hAdapter);
		// 添加选择器
		WheelView mins = (WheelView) inflate.findViewById(R.id.mins);
		HeadcountWheelAdapter mAdapter = new HeadcountWheelAdapter(this, this, min, 100);
		mins.setViewAdapter(mAdapter);
		// 设置滚轮初始位置
		hours.setCurrentItem(startValue / 100);
		mins.setCurrentItem(endValue / 100);
		bindWheelLabel(mins, "min");
		bindWheelLabel(hours, "hour");

		WheelHundredChangedListener wheelListener = new WheelHundredChangedListener(this,hours,mins,tvMin,tvMax);
		// 添加滚轮改变监听
		hours.addChangingListener(wheelListener);
		// 添加滚轮改变监听
		mins.addChangingListener(wheelListener);

		// 设置可点击监听
		WheelItemTapListener clickListener = new WheelItemTapListener(this);
		hours.addClickingListener(clickListener);
		mins.addClickingListener(clickListener);

		WheelHundredScrollListener scrollListener = new WheelHundredScrollListener(this,hours,mins,tvMin,tvMax);
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);
		remindDialog.setOnKeyListener(new BackKeyDismissListener(this));
		remindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除显示应用的标题栏
		remindDialog.setContentView(inflate, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = remindDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams wl = window.getAttributes();
		// 以下这两句是显示居中全屏
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		inflate.findViewById(R.id.btnCancel).setOnClickListener(new RecruitDialogCancelListener(this,remindDialog));
		remindDialog.onWindowAttributesChanged(wl);
		remindDialog.setCanceledOnTouchOutside(true);
		remindDialog.show();
	}

	/**
	 * Sets the text and colour and replays the shared slide-in animation on that view; anin must
	 * have been loaded by onCreate first.
	 */
	private void setTextAndColor(TextView textView,  String data,int color){
		textView.setText(data);
		textView.setTextColor(color);
		textView.startAnimation(anin);
	}
	/**
	 * Adds a RecruitWheelChangeListener to the wheel; the string argument is not read in this
	 * body.
	 */
	private void bindWheelLabel(WheelView wheel, String string) {
		wheel.addChangingListener(new RecruitWheelChangeListener(this));
	}

	@Override
	public void loadViewLayout() {
		// Sets the layout that init() searches with findViewById, so it must run before init().
		setContentView(R.layout.activity_add_recruit);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//管理门店 返回
        if(requestCode == 21) {
        	// Returning from request code 21 always refetches the branch list, whatever the result
        	// code, and routes the answer to branchListHandler rather than the handler used at
        	// startup.
        	CommonController.getInstance().post("http://api.recruit.example/company/getCompanyMerchant", map, this, branchListHandler,
					MerchantBranchResp.class);
        }else if(resultCode == 31){
        	// Result code 31 is only checked when the request code is not 21; the five extras are
        	// stored as given and read back later through the matching getters.
        	isBonus = data.getStringExtra("is_bonus");
        	isCommission = data.getStringExtra("is_commission");
        	fullAttendance = data.getStringExtra("full_attendence");
        	insurance = data.getStringExtra("insurance");
        	allowance = data.getStringExtra("allowance");
        }
	}
	/**
	 * Set by showConfirmDialog and exposed through getDialog; null until the first confirm dialog
	 * is shown.
	 */
	private Dialog promptDialog;
	private String jobPosition;
	private String isBonus,isCommission,fullAttendance;
	private String insurance,allowance;

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	// the working detail is kept in mCache under "recuit_detail"
	public static RecuitDetail getRecruitDetail(AddRecruitActivityV2 activity) {
		return activity.recuitDetail;
	}

	/**
	 * Replaces only the field; the copy kept in mCache is not updated by this call.
	 */
	public static RecuitDetail setRecruitDetail(AddRecruitActivityV2 activity, RecuitDetail recruitDetail) {
		activity.recuitDetail = recruitDetail;
		return recruitDetail;
	}

	/**
	 * getCacheA through getCacheH all return the same mCache instance.
	 */
	public static ACache getCacheA(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheB(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheC(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheD(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheE(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheF(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheG(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	public static ACache getCacheH(AddRecruitActivityV2 activity) {
		return activity.mCache;
	}

	/**
	 * Returns whatever setDefaultResource last stored, or null before the default-resource
	 * response has been handled.
	 */
	public static JobResourceDefaultResp getDefaultResource(AddRecruitActivityV2 activity) {
		return activity.jobResourceDefault;
	}

	public static JobResourceDefaultResp setDefaultResource(AddRecruitActivityV2 activity, JobResourceDefaultResp defaultResource) {
		activity.jobResourceDefault = defaultResource;
		return defaultResource;
	}

	/**
	 * Lets outside handlers run the private conversion into the choice lists after storing a
	 * response.
	 */
	public static void fillDefaultResourcesStatic(AddRecruitActivityV2 activity, JobResourceDefaultResp resp) {
		activity.fillDefaultResources(resp);
	}

	/**
	 * May return null until fillDefaultResources has seen a head_count list.
	 */
	public static List<CategoryItemBean> getHeadCountItems(AddRecruitActivityV2 activity) {
		return activity.headCountItems;
	}

	public static List<CategoryItemBean> getGenderItems(AddRecruitActivityV2 activity) {
		return activity.genderItems;
	}

	// form rows
	public static TextView getHeadCountView(AddRecruitActivityV2 activity) {
		return activity.recruitHeadCount;
	}

	public static TextView getSalaryView(AddRecruitActivityV2 activity) {
		return activity.recruitSalary;
	}

	/**
	 * Returns recruitAddress, the work-location row, not recruitTitle; getPositionTitleView
	 * returns the same view.
	 */
	public static TextView getTitleView(AddRecruitActivityV2 activity) {
		return activity.recruitAddress;
	}

	public static TextView getPositionTitleView(AddRecruitActivityV2 activity) {
		return activity.recruitAddress;
	}

	public static TextView getGenderView(AddRecruitActivityV2 activity) {
		return activity.recruitSex;
	}

	public static TextView getAgeView(AddRecruitActivityV2 activity) {
		return activity.recruitAge;
	}

	public static TextView getMealsView(AddRecruitActivityV2 activity) {
		return activity.recruitEat;
	}

	public static TextView getAccommodationView(AddRecruitActivityV2 activity) {
		return activity.recruitLive;
	}

	public static EditText getContactNameEdit(AddRecruitActivityV2 activity) {
		return activity.recruitContact;
	}

	public static EditText getContactPhoneEdit(AddRecruitActivityV2 activity) {
		return activity.recruitPhone;
	}

	/**
	 * Static bridge to the private helper, so outside listeners get the same text, colour and
	 * animation update.
	 */
	public static void setTextAndColor(AddRecruitActivityV2 activity, TextView textView, String data, int color) {
		activity.setTextAndColor(textView, data, color);
	}

	// branches
	public static List<MerchantBranchDetail> getBranches(AddRecruitActivityV2 activity) {
		// Returns the field itself, not a copy, so edits made through it are seen by
		// refreshMerchantCount and by the branch adapter built over it.
		return activity.branchs;
	}

	/**
	 * Null until showBranchDialog has run at least once; after that it is the adapter of the
	 * latest branch dialog.
	 */
	public static RecruitBranchAdapter getBranchAdapter(AddRecruitActivityV2 activity) {
		return activity.branchAdapter;
	}

	public static MerchantBranchResp getMerchantBranchResp(AddRecruitActivityV2 activity) {
		return activity.merchantBranchResp;
	}

	public static MerchantBranchResp setMerchantBranchResp(AddRecruitActivityV2 activity, MerchantBranchResp merchantBranchResp) {
		activity.merchantBranchResp = merchantBranchResp;
		return merchantBranchResp;
	}

	/**
	 * Returns the same field as getMerchantIndex.
	 */
	public static String getSavedMerchantIds(AddRecruitActivityV2 activity) {
		return activity.saveMerchantIds;
	}

	/**
	 * Writes saveMerchantIds, not merchantIds; merchantIds is only rebuilt inside
	 * refreshMerchantCount.
	 */
	public static String setMerchantIds(AddRecruitActivityV2 activity, String merchantIds) {
		activity.saveMerchantIds = merchantIds;
		return merchantIds;
	}

	public static String getMerchantIndex(AddRecruitActivityV2 activity) {
		return activity.saveMerchantIds;
	}

	/**
	 * Passing true also copies the rebuilt id string into saveMerchantIds, which must then be
	 * non-null.
	 */
	public static int refreshBranchCount(AddRecruitActivityV2 activity, boolean updateSaved) {
		return activity.refreshMerchantCount(updateSaved);
	}

	/**
	 * Opens the branch multi-choice dialog.
	 */
	public static void loadDefaultsFromCache(AddRecruitActivityV2 activity) {
		activity.showBranchDialog();
	}

	/**
	 * Opens the full-screen confirm prompt and replaces promptDialog.
	 */
	public static void refreshMerchants(AddRecruitActivityV2 activity) {
		activity.showConfirmDialog();
	}

	public static Dialog getDialog(AddRecruitActivityV2 activity) {
		return activity.promptDialog;
	}

	// reserve contact
	public static ReserveResp getReserveContact(AddRecruitActivityV2 activity) {
		return activity.reserveResp;
	}

	public static ReserveResp setReserveContact(AddRecruitActivityV2 activity, ReserveResp reserveContact) {
		activity.reserveResp = reserveContact;
		return reserveContact;
	}

	/**
	 * Reads and writes contactId, the reserve contact id field.
	 */
	public static String getSavedPositionId(AddRecruitActivityV2 activity) {
		return activity.contactId;
	}

	public static String setSavedPositionId(AddRecruitActivityV2 activity, String savedPositionId) {
		activity.contactId = savedPositionId;
		return savedPositionId;
	}

	// choice dialogs: the chosen item's type and id, the bounds, the wheel flags
	public static void showSingleChoiceDialog(AddRecruitActivityV2 activity, List<CategoryItemBean> items, String titleText) {
		activity.showSingleChoiceDialogWithTitle(items, titleText);
	}

	public static void showTimePickerDialog(AddRecruitActivityV2 activity, List<CategoryItemBean> items, int min, int max, int startValue, int endValue, String titleText) {
		activity.showTimeRangeDialog(items, min, max, startValue, endValue, titleText);
	}

	public static void showNumberRangeDialog(AddRecruitActivityV2 activity, List<CategoryItemBean> items, int min, int startValue, int endValue, String titleText) {
		activity.showNumberRangeDialogWithTitle(items, min, startValue, endValue, titleText);
	}

	/**
	 * getPageIndex and setPageIndex read and write selectedType.
	 */
	public static int getPageIndex(AddRecruitActivityV2 activity) {
		return activity.selectedType;
	}

	public static int setPageIndex(AddRecruitActivityV2 activity, int pageIndex) {
		activity.selectedType = pageIndex;
		return pageIndex;
	}

	public static String getJobIdCache(AddRecruitActivityV2 activity) {
		return activity.saveWorkTypeId;
	}

	public static String setMerchantIdsCache(AddRecruitActivityV2 activity, String merchantIdsCache) {
		activity.saveWorkTypeId = merchantIdsCache;
		return merchantIdsCache;
	}

	/**
	 * Reads the flag that each range dialog resets to false when it opens.
	 */
	public static boolean isPickerTouched(AddRecruitActivityV2 activity) {
		return activity.isOpenBottomTimePickerTie;
	}

	public static boolean setPickerTouched(AddRecruitActivityV2 activity, boolean pickerTouched) {
		activity.isOpenBottomTimePickerTie = pickerTouched;
		return pickerTouched;
	}

	public static int getMinAge(AddRecruitActivityV2 activity) {
		return activity.saveAgeMin;
	}

	public static int setMinAge(AddRecruitActivityV2 activity, int minAge) {
		activity.saveAgeMin = minAge;
		return minAge;
	}

	public static int getMaxAge(AddRecruitActivityV2 activity) {
		return activity.saveAgeMax;
	}

	public static int setMaxAge(AddRecruitActivityV2 activity, int maxAge) {
		activity.saveAgeMax = maxAge;
		return maxAge;
	}

	/**
	 * Salary bounds are strings starting at "2000" and "3000", unlike the age bounds, which are
	 * ints starting at 20 and 30.
	 */
	public static String getMinSalary(AddRecruitActivityV2 activity) {
		return activity.saveSalaryMin;
	}

	public static String setMinSalary(AddRecruitActivityV2 activity, String minSalary) {
		activity.saveSalaryMin = minSalary;
		return minSalary;
	}

	public static String getMaxSalary(AddRecruitActivityV2 activity) {
		return activity.saveSalaryMax;
	}

	public static String setMaxSalary(AddRecruitActivityV2 activity, String maxSalary) {
		activity.saveSalaryMax = maxSalary;
		return maxSalary;
	}

	/**
	 * isEditing and setEditing read and write isScrolling.
	 */
	public static boolean isEditing(AddRecruitActivityV2 activity) {
		return activity.isScrolling;
	}

	public static boolean setEditing(AddRecruitActivityV2 activity, boolean editing) {
		activity.isScrolling = editing;
		return editing;
	}

	/**
	 * The only write path to hasChanged in the shown code.
	 */
	public static boolean setHasChanged(AddRecruitActivityV2 activity, boolean hasChanged) {
		activity.hasChanged = hasChanged;
		return hasChanged;
	}

	// submit: the request params are the map of BaseActivity
	public static String getJobId(AddRecruitActivityV2 activity) {
		// Holds the edited job's id when a summary was passed, otherwise the value read from the
		// "jobId" preference.
		return activity.jobId;
	}

	public static String getIsBonus(AddRecruitActivityV2 activity) {
		return activity.isBonus;
	}

	public static String getIsCommission(AddRecruitActivityV2 activity) {
		return activity.isCommission;
	}

	public static String getFullAttendance(AddRecruitActivityV2 activity) {
		return activity.fullAttendance;
	}

	public static String getInsurance(AddRecruitActivityV2 activity) {
		return activity.insurance;
	}

	public static String getAllowance(AddRecruitActivityV2 activity) {
		return activity.allowance;
	}

	/**
	 * Returns saveRecruitHandler; savePublishHandle is not handed out by any accessor here.
	 */
	public static Handler getSaveHandler(AddRecruitActivityV2 activity) {
		return activity.saveRecruitHandler;
	}

	/**
	 * Every *Params accessor from here to the end returns the same map instance, so a put through
	 * any of them changes the single map that onCreate already filled with job_id and positionId.
	 */
	public static LinkedHashMap<String, String> getAccommodationParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAgeMaxParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAgeMinParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAgeTypeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAllowanceParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getBaseTreatmentMaxParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getBaseTreatmentMinParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getBaseTreatmentTypeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCertificateParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getContactIdParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getContactMobileParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getContactTitleParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getFaceParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getFullAttendenceParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getGenderParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHeadCountParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHeightMaxParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHeightMinParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHeightTypeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHouseHoldParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getInsuranceParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getIsBonusParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getIsCommissionParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	/**
	 * When editing, job_id was already put into this map in onCreate, so writing it again replaces
	 * that value.
	 */
	public static LinkedHashMap<String, String> getJobIdParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getLanguageParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getMealsParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getMerchantIndexParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getResTimeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getStatusParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSubmitParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWeightMaxParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWeightMinParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWeightTypeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime1EndParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime1StartParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime2EndParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime2StartParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime3EndParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTime3StartParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getWorkTimeAwordParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}

	/**
	 * Same shared map as every other *Params accessor; its keys stay in insertion order, and
	 * overwriting an existing key keeps its original position.
	 */
	public static LinkedHashMap<String, String> getWorkTimeParams(AddRecruitActivityV2 activity) {
		return activity.map;
	}
}
