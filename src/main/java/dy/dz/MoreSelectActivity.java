/*
 * Activity screen that edits extra requirements of a job posting through a column of rows. Each
 * row opens its own full-screen picker: a multi-choice list, a single-choice list, two range
 * wheels beside a sliding list, four start/end wheels, or a text box. onCreate builds option lists
 * from the JobResourceDefaultResp field and makes sure a RecuitDetail exists in mCache under
 * "recuit_detail". init then finds the views and attaches listener objects from the unnamed
 * package, which reach this activity's private fields, views and dialog builders only through the
 * static accessors at the bottom. setChangedValue and showOtherContentDialog use the animation and
 * views set up in onCreate and init, so those two methods must run first.
 */
package dy.dz;

import dy.job.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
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

import com.beardedhen.androidbootstrap.BootstrapEditText;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.JobResourceDefaultResp;
import dy.bean.RecuitDetail;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.AnimationController;
import dy.util.Common;
import dy.view.SlipButton;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.MoreSelectBackListener;
import unnamed.MoreSelectFirstToggleListener;
import unnamed.MoreSelectSecondToggleListener;
import unnamed.MoreSelectThirdToggleListener;
import unnamed.MoreSelectFourthToggleListener;
import unnamed.MoreSelectFifthToggleListener;
import unnamed.MoreSelectConfirmListener;
import unnamed.MoreSelectCancelDialogListener;
import unnamed.MoreSelectCertificateConfirmListener;
import unnamed.MoreSelectDismissDialogListener;
import unnamed.MoreSelectSlideBackListener;
import unnamed.MoreSelectRestTimeListener;
import unnamed.RangeConfirmListener;
import unnamed.RangeWheelChangedListener;
import unnamed.WheelItemClickListener2;
import unnamed.RangeWheelScrollListener;
import unnamed.CategorySelectListener;
import unnamed.BackKeyListener3;
import unnamed.CancelDialogListener2;
import unnamed.CloseDialogListener;
import unnamed.WorkTimeSelectListener;
import unnamed.DismissDialogListener;
import unnamed.WorkTimeOptionsListener;
import unnamed.HideDialogListener;
import unnamed.TimeRangeConfirmListener;
import unnamed.TimeWheelChangedListener;
import unnamed.TimeWheelClickListener;
import unnamed.WorkTimeScrollListener;
import unnamed.BackKeyCancelListener2;
import unnamed.CancelDialogClickListener4;
import unnamed.DismissDialogClickListener2;
import unnamed.WorkTimeConfirmListener;
import unnamed.WorkTimeChangedListener;
import unnamed.HeightOptionsClickListener;
import unnamed.WheelItemClickListener3;
import unnamed.AltWorkTimeScrollListener;
import unnamed.AltBackKeyCancelListener;
import unnamed.AltCancelDialogClickListener;
import unnamed.AltDismissDialogClickListener;
import unnamed.AltWorkTimeConfirmListener;
import unnamed.AltWorkTimeChangedListener;
import unnamed.AltWheelItemClickListener;
import unnamed.AltWorkTimeScrollListener2;
import unnamed.AltBackKeyCancelListener2;
import unnamed.WeightOptionsClickListener;
import unnamed.AltCancelDialogClickListener2;
import unnamed.AltDismissDialogClickListener2;
import unnamed.WorkTimeTwoConfirmListener;
import unnamed.WorkTimeOneWheelChangedListener;
import unnamed.WorkTimeOneWheelClickListener;
import unnamed.WorkTimeOneWheelScrollListener;
import unnamed.BackKeyCancelListener3;
import unnamed.DialogCancelListener2;
import unnamed.DialogDismissListener;
import unnamed.WorkTimeThreeConfirmListener;
import unnamed.AppearanceClickListener;
import unnamed.WorkTimeTwoWheelChangedListener;
import unnamed.WorkTimeTwoWheelClickListener;
import unnamed.WorkTimeTwoWheelScrollListener;
import unnamed.DialogBackKeyListener;
import unnamed.DialogCancelClickListener6;
import unnamed.OtherContentInputListener;
import unnamed.EmptyWheelChangedListener;
import unnamed.HouseholdClickListener;
import unnamed.CertificateClickListener;
import unnamed.LanguageClickListener;
import unnamed.CategoryItemAdapter;
import unnamed.MultipliedNumericWheelAdapter;

public class MoreSelectActivity extends BaseActivity {
	/**
	 * Four string defaults that the accessors expose under two sets of names: default cert type,
	 * low, mid and high, and also start hour, start minute, end hour and end minute. A write
	 * through either name reaches the same field.
	 */
	private String defaultCertType = "9", defaultLow = "30", defaultMid = "18",
			defaultHigh = "30";
	/**
	 * Row containers found in init and handed out through getFirstRow to getFourthRow; the last of
	 * these returns fifth_row, which init binds to the llFourth layout.
	 */
	private LinearLayout first_row, second_row, third_row, fifth_row;
	/**
	 * Labels found in init that listeners reach under other names: age through getWorkTimeTwoView,
	 * gender through getWorkTimeThreeView, job_info through both getShiftTimeValue and
	 * getWorkTimeView, name through getFifthValue.
	 */
	private TextView name, age, gender, other_info, job_info;
	private ImageView image;
	/**
	 * Start and end strings of three ranges, read and written only through the accessors. They are
	 * null until a setter stores a value. first_range_start and first_range_end are each reachable
	 * under several getter names.
	 */
	private String second_range_end, second_range_start, first_range_start,
			first_range_end, third_range_start, third_range_end;
	/**
	 * Stored through setPickerIndex and read back through getPickerIndex; starts at 0.
	 */
	private int selected_type;
	/**
	 * Written by both setDirty and setTimeUpdating; the two names store into this one field.
	 */
	private boolean change = false;
	/**
	 * Shared by the isSaving/setSaving and isScrolling/setScrolling pairs, so a value stored with
	 * setScrolling is exactly what isSaving returns.
	 */
	private boolean isFirst = false;
	/**
	 * Reset to false by showHourMinuteDialog and by each start/end time dialog before their
	 * listeners are attached, so a newly opened dialog starts from false whatever the last one
	 * left behind. Between resets it changes only through setPickerOpen.
	 */
	private boolean pickerOpen;
	/**
	 * Starts at 0 and is shared by getCurrentIndex/setCurrentIndex and getTimeColor/setTimeColor,
	 * so both pairs read and write the same int.
	 */
	private int selected_index = 0;
	/**
	 * Text of the last chosen item, stored through setSelectedText; null until the first store.
	 */
	private String selected_value;
	private TextView title_view;
	/**
	 * In-memory working copy of the posting. onCreate loads it from mCache, showOtherContentDialog
	 * reloads it, and setRecuitDetail swaps it.
	 */
	private RecuitDetail recuitDetail;
	/**
	 * Option lists built by loadCategoryItems; each stays null when its source list in defaultResp
	 * is missing or defaultResp itself is null.
	 */
	private List<CategoryItemBean> face_list, house_hold_list,
			certificate_list, language_list, option_list;
	/**
	 * Replaced each time showCategoryDialog runs, so it refers to the adapter of the most recent
	 * multi-choice dialog.
	 */
	private CategoryItemAdapter mItemAdapter;
	private String face_ids, house_hold_ids, certificate_ids, language_ids,
			option_ids;
	private ImageView avatar_grant_view;
	/**
	 * Value labels of the eight picker rows. getCache6 returns picker_value1, and getPickValue1 to
	 * getPickValue7 return picker_value2 to picker_value8, one number apart.
	 */
	private TextView picker_value1, picker_value2, picker_value3,
			picker_value4, picker_value5, picker_value6, picker_value7,
			picker_value8;
	/**
	 * Containers of those rows. init looks the same ids up again to attach the click listeners
	 * rather than using these fields.
	 */
	private RelativeLayout picker_layout1, picker_layout2, picker_layout3,
			picker_layout4, picker_layout5, picker_layout6, picker_layout7,
			picker_layout8;
	/**
	 * Switches exposed through getSlipSwitch1 to getSlipSwitch5. Their surrounding row layouts
	 * receive the toggle listeners, not the switches themselves.
	 */
	private SlipButton slip_button_1, slip_button_2, slip_button_3,
			slip_button_4, slip_button_5;
	/** Values of the five slip buttons, returned to the caller under these extra names. */
	private String is_bonus, is_commission, full_attendence, insurance,
			allowance;
	/**
	 * Taken from the intent extra "jobResourceDefaultResp" in init. getSerializableExtra yields
	 * null when the extra is absent, and loadCategoryItems then builds no lists.
	 */
	private JobResourceDefaultResp defaultResp;
	/**
	 * One Animation instance loaded in onCreate and reused by setChangedValue for every label it
	 * updates.
	 */
	private Animation aniTrans;
	private List<CategoryItemBean> itemList;
	/**
	 * Initial wheel bounds. The accessors named getAgeMin/setAgeMin and getAgeMax/setAgeMax read
	 * and write weight_min and weight_max; the height pair uses matching names.
	 */
	private int weight_min = 45, weight_max = 60, height_min = 160,
			height_max = 175;

	/**
	 * Builds the option lists, loads the slide-in animation used by setChangedValue, then
	 * guarantees that mCache holds a detail under "recuit_detail" before any listener asks for it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadCategoryItems reads defaultResp, which init assigns from the intent. The lists are
		// built here only if defaultResp already holds a value when this line runs; otherwise the
		// four lists stay null.
		loadCategoryItems();
		aniTrans = AnimationUtils.loadAnimation(this, R.anim.picked_text_slide_in);
		// The cast expects whatever is stored under "recuit_detail" to be a RecuitDetail; a null
		// result falls through to the branch below.
		recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
		// With nothing cached, a default detail from Common.initRecuitDetail is stored
		// immediately, so later readers going through the getCache accessors find an entry under
		// the same key.
		if (recuitDetail == null) {
			recuitDetail = Common.initRecuitDetail();
			mCache.put("recuit_detail", recuitDetail);
		}

	}

	/**
	 * Every findViewById in init looks up ids in activity_more_select, so this layout must be set
	 * before init runs.
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_more_select);
	}

	/**
	 * Binds the header, the shift rows, the eight picker rows and the five switch rows, then
	 * attaches one listener object per tappable row.
	 */
	@Override
	public void init() {
		defaultResp = (JobResourceDefaultResp) getIntent().getSerializableExtra(
				"jobResourceDefaultResp");

		title_view = (TextView) this.findViewById(R.id.tvTop);
		avatar_grant_view = (ImageView) this.findViewById(R.id.ivBack);
		title_view.setText("更多编辑");
		// The header image is shown and wired to MoreSelectBackListener, which receives only this
		// activity.
		avatar_grant_view.setVisibility(View.VISIBLE);
		avatar_grant_view.setOnClickListener(new MoreSelectBackListener(this));

		// Note the id pairings the accessors depend on: fifth_row is llFourth, other_info is
		// tvFourthItem, job_info is tvFirstItem and name is tvFirst.
		first_row = (LinearLayout) findViewById(R.id.llFirst);
		second_row = (LinearLayout) findViewById(R.id.llSecond);
		third_row = (LinearLayout) findViewById(R.id.llThirdly);
		image = (ImageView) findViewById(R.id.ivFirst);
		name = (TextView) findViewById(R.id.tvFirst);
		age = (TextView) findViewById(R.id.tvSecond);
		gender = (TextView) findViewById(R.id.tvThirdly);
		job_info = (TextView) findViewById(R.id.tvFirstItem);
		fifth_row = (LinearLayout) findViewById(R.id.llFourth);
		other_info = (TextView) findViewById(R.id.tvFourthItem);

		// Each picker row pairs a value label with its container. The labels are what getCache6
		// and getPickValue1 to getPickValue7 hand to listeners.
		picker_value1 = (TextView) findViewById(R.id.tvRestType);
		picker_layout1 = (RelativeLayout) findViewById(R.id.rlRestType);
		picker_value2 = (TextView) findViewById(R.id.tvWorkTime);
		picker_layout2 = (RelativeLayout) findViewById(R.id.rlWorkTime);
		picker_value3 = (TextView) findViewById(R.id.tvHeight);
		picker_layout3 = (RelativeLayout) findViewById(R.id.rlHeight);
		picker_value4 = (TextView) findViewById(R.id.tvWeight);
		picker_layout4 = (RelativeLayout) findViewById(R.id.rlWeight);
		picker_value5 = (TextView) findViewById(R.id.tvFace);
		picker_layout5 = (RelativeLayout) findViewById(R.id.rlFace);
		picker_value6 = (TextView) findViewById(R.id.tvCensus);
		picker_layout6 = (RelativeLayout) findViewById(R.id.rlCensus);
		picker_value7 = (TextView) findViewById(R.id.tvSkill);
		picker_layout7 = (RelativeLayout) findViewById(R.id.rlSkill);
		picker_value8 = (TextView) findViewById(R.id.tvLanguage);
		picker_layout8 = (RelativeLayout) findViewById(R.id.rlLanguage);

		// Switch order matches the accessors: sbReward is slip_button_1, sbBonus is 2,
		// sbAllPresent is 3, sbInsure is 4 and sbLive is 5.
		slip_button_1 = (SlipButton) findViewById(R.id.sbReward);
		slip_button_2 = (SlipButton) findViewById(R.id.sbBonus);
		slip_button_3 = (SlipButton) findViewById(R.id.sbAllPresent);
		slip_button_4 = (SlipButton) findViewById(R.id.sbInsure);
		slip_button_5 = (SlipButton) findViewById(R.id.sbLive);
		slip_button_1 = (SlipButton) findViewById(R.id.sbReward);
		slip_button_2 = (SlipButton) findViewById(R.id.sbBonus);
		slip_button_3 = (SlipButton) findViewById(R.id.sbAllPresent);
		slip_button_4 = (SlipButton) findViewById(R.id.sbInsure);
		slip_button_5 = (SlipButton) findViewById(R.id.sbLive);

		// Each row listener is constructed with only this activity. Because the listener classes
		// live in another package, they can reach this activity's private state only through the
		// static accessors below.
		findViewById(R.id.rlRestType).setOnClickListener(
				new MoreSelectRestTimeListener(this));
		findViewById(R.id.rlWorkTime).setOnClickListener(
				new WorkTimeOptionsListener(this));
		findViewById(R.id.rlHeight).setOnClickListener(
				new HeightOptionsClickListener(this));
		findViewById(R.id.rlWeight).setOnClickListener(
				new WeightOptionsClickListener(this));
		findViewById(R.id.rlFace).setOnClickListener(
				new AppearanceClickListener(this));
		findViewById(R.id.rlCensus).setOnClickListener(
				new HouseholdClickListener(this));
		findViewById(R.id.rlSkill).setOnClickListener(
				new CertificateClickListener(this));
		findViewById(R.id.rlLanguage).setOnClickListener(
				new LanguageClickListener(this));
		// The five toggle rows each get their own listener class, in the same order as
		// slip_button_1 to slip_button_5.
		findViewById(R.id.rlReward).setOnClickListener(
				new MoreSelectFirstToggleListener(this));
		findViewById(R.id.rlBonus).setOnClickListener(
				new MoreSelectSecondToggleListener(this));
		findViewById(R.id.rlAllPresent).setOnClickListener(
				new MoreSelectThirdToggleListener(this));
		findViewById(R.id.rlInsure).setOnClickListener(
				new MoreSelectFourthToggleListener(this));
		findViewById(R.id.rlLive).setOnClickListener(
				new MoreSelectFifthToggleListener(this));
		// The finish button's listener is attached last. It too receives only this activity, so
		// whatever it sends back it must gather through the accessors.
		findViewById(R.id.btnFinish).setOnClickListener(
				new MoreSelectConfirmListener(this));

	}

	/**
	 * 根据默认资源构建证书、语言、外貌、户口的选项列表
	 */
	private void loadCategoryItems() {

		// Both defaultResp and its list must be non-null, or the method leaves all four lists
		// null. A null sub-list leaves just that one list null while the others are still built.
		if (defaultResp != null && defaultResp.list != null) {
			if (defaultResp.list.certificateList != null) {
				// A fresh list is created on every call, so a second call replaces the earlier
				// list instead of appending to it.
				certificate_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.certificateList.size(); i++) {
					// Each item gets a fixed first argument per kind: 9 for certificates, 10 for
					// languages, 7 for face and 6 for household. It is paired with the source
					// item's id and title, in source order.
					certificate_list.add(new CategoryItemBean(
							9,
							defaultResp.list.certificateList.get(i).certificate_id,
							defaultResp.list.certificateList.get(i).title));
				}
			}
			if (defaultResp.list.languageList != null) {
				language_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.languageList.size(); i++) {
					// Languages are mapped the same way, using language_id as the item id.
					language_list.add(new CategoryItemBean(10,
							defaultResp.list.languageList.get(i).language_id,
							defaultResp.list.languageList.get(i).title));
				}
			}
			if (defaultResp.list.face != null) {
				// An empty source list yields an empty, non-null list, which is different from the
				// null left when the source is missing.
				face_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.face.size(); i++) {
					face_list.add(new CategoryItemBean(7,
							defaultResp.list.face.get(i).id,
							defaultResp.list.face.get(i).title));
				}
			}
			if (defaultResp.list.house_hold != null) {
				house_hold_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.house_hold.size(); i++) {
					// Household entries use the same id and title fields as face entries.
					house_hold_list.add(new CategoryItemBean(6,
							defaultResp.list.house_hold.get(i).id,
							defaultResp.list.house_hold.get(i).title));
				}
			}

		}
	}

	/**
	 * 带保存按钮的列表选择框
	 * 
	 * @param items
	 * @param title
	 */
	private void showCategoryDialog(final List<CategoryItemBean> items,
			String title) {
		// Builds the multi-choice dialog: a full-screen list of the given items with confirm and
		// cancel buttons.
		View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_multi_choice_list, null);
		// Uses the dialog_no_title style; the custom header in the inflated layout takes the place
		// of a system title.
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ListView listView = (ListView) dialogLayout.findViewById(R.id.lvAllCategory);

		// The ivDialogBack image is only made visible here. Closing from the header is handled by
		// the title's click listener below.
		dialogLayout.findViewById(R.id.ivDialogBack).setVisibility(View.VISIBLE);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		// Tapping the title text closes through MoreSelectCancelDialogListener, which receives the
		// dialog to act on.
		titleView.setOnClickListener(new MoreSelectCancelDialogListener(this,
				dateTimePickDialog));
		// The confirm listener is given the same list reference the adapter displays, so both work
		// on the same CategoryItemBean instances.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new MoreSelectCertificateConfirmListener(this, items,
						dateTimePickDialog));

		// The adapter takes the activity in two argument slots plus the row layout and the items.
		// It is also kept in mItemAdapter for later access.
		mItemAdapter = new CategoryItemAdapter(MoreSelectActivity.this,
				MoreSelectActivity.this, R.layout.item_multi_select_category, items);

		listView.setAdapter(mItemAdapter);

		// requestWindowFeature has to come before setContentView; Android throws if a window
		// feature is requested after the content has been added.
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		// The window animation style makes the dialog slide in from the bottom.
		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		// Filling the screen needs both steps: the content view gets MATCH_PARENT above, and the
		// window's own attributes are widened here.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		// The cancel button gets its own listener instance holding the dialog.
		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new MoreSelectDismissDialogListener(this, dateTimePickDialog));
		// Hands the widened attributes back to the dialog before it is shown.
		dateTimePickDialog.onWindowAttributesChanged(lp);
		// A tap outside the content also dismisses the dialog, in addition to the cancel button
		// and the title.
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();

	}

	/**
	 * 两个滚轮选择一个数值范围，另带可展开的列表
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showHourMinuteDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Range dialog: two wheels cover the same numeric span, startHourInt to endHourInt, and
		// two labels show the current pair. A side list slides in and out through the shared
		// AnimationController.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_range_with_list, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		// One controller is handed to both the title listener and the list item listener, so both
		// animate with the same object.
		final AnimationController controller = new AnimationController(this);
		ListView listView = (ListView) dialogLayout.findViewById(R.id.lvAllCategory);
		LinearLayout listViewContainerLayout = (LinearLayout) dialogLayout
				.findViewById(R.id.llWheelLayout);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		// Reset before the title listener is attached, so the panel state starts from false for
		// this dialog.
		pickerOpen = false;
		// The title listener receives the controller, the list container, the list, the header
		// button and the dialog, which are the views it works with.
		titleView.setOnClickListener(new MoreSelectSlideBackListener(this,
				controller, listViewContainerLayout, listView, headerButton,
				dateTimePickDialog));
		// The labels called hourText and minText are bound to tvMin and tvMax, the two ends of the
		// range.
		TextView hourText = (TextView) dialogLayout.findViewById(R.id.tvMin);
		TextView minText = (TextView) dialogLayout.findViewById(R.id.tvMax);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		hourText.setTypeface(typeFace);
		minText.setTypeface(typeFace);
		// The labels start from the raw defaults. For example, defaultHour 45 shows "45", while a
		// default of 5 shows "5" here but "05" on the wheel, which formats with %02d.
		hourText.setText("" + defaultHour);
		minText.setText("" + defaultMinute);
		// The confirm listener gets the two labels and the dialog, not the wheels. It sees
		// whatever text was last written into tvMin and tvMax.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new RangeConfirmListener(this, hourText, minText,
						dateTimePickDialog));

		final WheelView hours = (WheelView) dialogLayout
				.findViewById(R.id.hour);
		// Both wheels use identical adapters over the inclusive span startHourInt to endHourInt.
		// For example, 140 to 200 gives 61 items.
		hours.setViewAdapter(new NumericWheelAdapter(this, startHourInt,
				endHourInt, "%02d"));
		final WheelView mins = (WheelView) dialogLayout.findViewById(R.id.mins);
		mins.setViewAdapter(new NumericWheelAdapter(this, startHourInt,
				endHourInt, "%02d"));

		// Wheel positions are zero-based offsets from startHourInt. With startHourInt 140,
		// defaultHour 160 and defaultMinute 175, the wheels open on items 20 and 35. Both defaults
		// must lie within the span for the index to land on a real item.
		hours.setCurrentItem(defaultHour - startHourInt);
		mins.setCurrentItem(defaultMinute - startHourInt);

		// Each wheel first gets its own EmptyWheelChangedListener, then the shared range listener,
		// so each wheel carries two changing listeners.
		addWheelLabelListener(mins, "min");
		addWheelLabelListener(hours, "hour");

		// One listener instance serves both wheels. A position maps back to the value startHourInt
		// plus the index, which is why startHourInt travels with the wheels and labels.
		OnWheelChangedListener wheelListener = new RangeWheelChangedListener(
				this, hours, startHourInt, mins, hourText, minText);
		hours.addChangingListener(wheelListener);
		mins.addChangingListener(wheelListener);

		// The same click listener instance is shared by both wheels.
		OnWheelClickedListener click = new WheelItemClickListener2(this);
		hours.addClickingListener(click);
		mins.addClickingListener(click);

		// The scroll listener gets the same inputs as the changing listener, so scrolling and
		// changing work from the same wheels, offset and labels.
		OnWheelScrollListener scrollListener = new RangeWheelScrollListener(
				this, hours, startHourInt, mins, hourText, minText);
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);

		// The side list's item listener holds the same header button, controller, list, container
		// and dialog as the title listener, so both act on the same panel views.
		listView.setAdapter(new CategoryAdapter(this, items,
				new CategorySelectListener(this, headerButton, controller,
						listView, listViewContainerLayout, dateTimePickDialog)));

		// Key events delivered while this dialog is showing go to BackKeyListener3 rather than to
		// the activity.
		dateTimePickDialog.setOnKeyListener(new BackKeyListener3(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		// The cancel button gets CancelDialogListener2 with the dialog.
		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new CancelDialogListener2(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();

	}

	/**
	 * 点击列表项即选择的列表框
	 * 
	 * @param items
	 * @param title
	 */
	private void showSimpleListDialog(final List<CategoryItemBean> items,
			final String title) {

		// Single-choice dialog: tapping an item makes the choice. Only the title and the cancel
		// button are wired here; there is no confirm button.
		View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_single_choice_list, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ListView listView = (ListView) dialogLayout.findViewById(R.id.lvAllCategory);

		dialogLayout.findViewById(R.id.ivDialogBack).setVisibility(View.VISIBLE);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		// Tapping the title closes the dialog through CloseDialogListener.
		titleView.setOnClickListener(new CloseDialogListener(this,
				dateTimePickDialog));

		// The item listener is given the dialog, so the tap that picks an item can also close it.
		listView.setAdapter(new CategoryAdapter(this, items,
				new WorkTimeSelectListener(this, dateTimePickDialog)));

		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		// The cancel button gets DismissDialogListener with the dialog.
		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new DismissDialogListener(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Dialog 开始时间与结束时间
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showStartEndDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Start/end time dialog with four wheels and four labels. showDurationDialog,
		// showScheduleDialog, showWorkHoursDialog and showBreakHoursDialog build this same dialog
		// and differ only in the title, confirm, changing, clicking, scrolling, key and cancel
		// listener classes.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_start_end_time, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		// Reset before the listeners are attached, as in the range dialog.
		pickerOpen = false;
		titleView.setOnClickListener(new HideDialogListener(this,
				dateTimePickDialog));
		// Four labels shown above the wheels: start hour, start minute, end hour, end minute.
		TextView startHourText = (TextView) dialogLayout
				.findViewById(R.id.tvStartHour);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(R.id.tvStartMinute);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(R.id.tvEndHour);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(R.id.tvEndMinute);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		// All four labels start from the same pair. With defaultHour 8 and defaultMinute 2, both
		// start and end read "8" and "2", the raw arguments rather than the text the wheel items
		// display.
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		// The confirm listener receives the four labels and the dialog, so what it sees is the
		// label text, not the wheel positions.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new TimeRangeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(R.id.StartHour);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(R.id.StartMinute);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(R.id.EndHour);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(R.id.EndMinute);

		// The hour wheels are built with startHourInt and 1, the minute wheels with endHourInt and
		// 15. Each adapter receives the activity in two argument slots.
		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// Unlike showHourMinuteDialog, the defaults are used directly as item indices with no
		// offset. defaultHour 8 selects the ninth hour item whatever startHourInt is.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		// Each of the four wheels gets its own EmptyWheelChangedListener, in addition to the
		// shared listener attached next.
		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		// One changing listener instance is added to all four wheels and holds all four labels, so
		// a change on any wheel reaches the same object.
		OnWheelChangedListener wheelListener = new TimeWheelChangedListener(
				this, start_hours, start_mins, end_hours, end_mins, startHourText,
				startMinText, endHourText, endMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		// All four wheels share one click listener.
		OnWheelClickedListener click = new TimeWheelClickListener(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		// The scroll listener gets the same four wheels and four labels as the changing listener.
		OnWheelScrollListener scrollListener = new WorkTimeScrollListener(this,
				start_hours, start_mins, end_hours, end_mins, startHourText,
				startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// Key events delivered while this dialog is showing go to BackKeyCancelListener2.
		dateTimePickDialog.setOnKeyListener(new BackKeyCancelListener2(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		// The cancel button gets CancelDialogClickListener4 with the dialog.
		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new CancelDialogClickListener4(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Dialog 开始时间与结束时间
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showDurationDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Same dialog as showStartEndDialog. Here DismissDialogClickListener2 handles the title,
		// WorkTimeConfirmListener the confirm button, and WorkTimeChangedListener,
		// WheelItemClickListener3 and AltWorkTimeScrollListener the wheels.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_start_end_time, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		// Reset before the listeners are attached.
		pickerOpen = false;
		titleView.setOnClickListener(new DismissDialogClickListener2(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(R.id.tvStartHour);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(R.id.tvStartMinute);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(R.id.tvEndHour);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(R.id.tvEndMinute);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		// All four labels start from the same raw pair of defaults.
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new WorkTimeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(R.id.StartHour);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(R.id.StartMinute);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(R.id.EndHour);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(R.id.EndMinute);

		// Hour wheels get startHourInt and 1, minute wheels get endHourInt and 15.
		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// The defaults are used as raw item indices, with no offset.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		OnWheelChangedListener wheelListener = new WorkTimeChangedListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new WheelItemClickListener3(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new AltWorkTimeScrollListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// AltBackKeyCancelListener receives the key events while the dialog is up, and
		// AltCancelDialogClickListener the cancel button below.
		dateTimePickDialog.setOnKeyListener(new AltBackKeyCancelListener(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new AltCancelDialogClickListener(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Dialog 开始时间与结束时间
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showScheduleDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Same dialog again. AltDismissDialogClickListener handles the title,
		// AltWorkTimeConfirmListener the confirm button, and AltWorkTimeChangedListener,
		// AltWheelItemClickListener and AltWorkTimeScrollListener2 the wheels.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_start_end_time, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new AltDismissDialogClickListener(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(R.id.tvStartHour);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(R.id.tvStartMinute);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(R.id.tvEndHour);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(R.id.tvEndMinute);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		// The confirm listener gets the four labels and the dialog.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new AltWorkTimeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(R.id.StartHour);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(R.id.StartMinute);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(R.id.EndHour);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(R.id.EndMinute);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// The defaults are used as raw item indices, with no offset.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		OnWheelChangedListener wheelListener = new AltWorkTimeChangedListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new AltWheelItemClickListener(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new AltWorkTimeScrollListener2(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// Keys go to AltBackKeyCancelListener2; the cancel button gets
		// AltCancelDialogClickListener2.
		dateTimePickDialog
				.setOnKeyListener(new AltBackKeyCancelListener2(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new AltCancelDialogClickListener2(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Dialog 开始时间与结束时间
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showWorkHoursDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Same dialog again. AltDismissDialogClickListener2 handles the title,
		// WorkTimeTwoConfirmListener the confirm button, and the WorkTimeOne changing, clicking
		// and scrolling listeners the wheels.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_start_end_time, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new AltDismissDialogClickListener2(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(R.id.tvStartHour);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(R.id.tvStartMinute);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(R.id.tvEndHour);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(R.id.tvEndMinute);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		// The confirm listener gets the four labels and the dialog.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new WorkTimeTwoConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(R.id.StartHour);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(R.id.StartMinute);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(R.id.EndHour);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(R.id.EndMinute);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// The defaults are used as raw item indices, with no offset.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		OnWheelChangedListener wheelListener = new WorkTimeOneWheelChangedListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new WorkTimeOneWheelClickListener(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new WorkTimeOneWheelScrollListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// Keys go to BackKeyCancelListener3; the cancel button gets DialogCancelListener2.
		dateTimePickDialog
				.setOnKeyListener(new BackKeyCancelListener3(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new DialogCancelListener2(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Dialog 开始时间与结束时间
	 * 
	 * @param items
	 * @param startHourInt
	 * @param endHourInt
	 * @param defaultHour
	 * @param defaultMinute
	 * @param title
	 */
	private void showBreakHoursDialog(List<CategoryItemBean> items,
			final int startHourInt, final int endHourInt,
			final int defaultHour, int defaultMinute, String title) {
		// Same dialog again. DialogDismissListener handles the title, WorkTimeThreeConfirmListener
		// the confirm button, and the WorkTimeTwo changing, clicking and scrolling listeners the
		// wheels.
		final View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_start_end_time, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				R.style.dialog_no_title);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(R.id.ivBack);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(R.drawable.picker_header_custom_icon);
		TextView titleView = (TextView) dialogLayout.findViewById(R.id.tvTop);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new DialogDismissListener(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(R.id.tvStartHour);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(R.id.tvStartMinute);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(R.id.tvEndHour);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(R.id.tvEndMinute);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		// The confirm listener gets the four labels and the dialog.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new WorkTimeThreeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(R.id.StartHour);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(R.id.StartMinute);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(R.id.EndHour);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(R.id.EndMinute);

		// The activity fills both adapter slots here too, the same object the other builders pass
		// as MoreSelectActivity.this.
		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// The defaults are used as raw item indices, with no offset.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		OnWheelChangedListener wheelListener = new WorkTimeTwoWheelChangedListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new WorkTimeTwoWheelClickListener(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new WorkTimeTwoWheelScrollListener(
				this, start_hours, start_mins, end_hours, end_mins,
				startHourText, startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// Keys go to DialogBackKeyListener; the cancel button gets DialogCancelClickListener6.
		dateTimePickDialog
				.setOnKeyListener(new DialogBackKeyListener(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(
				new DialogCancelClickListener6(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Free-text dialog for the other-content row: an AlertDialog holding an editor prefilled from
	 * other_info, closed through its confirm listener.
	 */
	private void showOtherContentDialog() {
		// The field is reassigned from the cache here. When the cache returns null, a plain new
		// RecuitDetail is used rather than Common.initRecuitDetail as in onCreate.
		recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
		if (recuitDetail == null) {
			recuitDetail = new RecuitDetail();
		}
		View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_other_content_input, null);
		final AlertDialog dateTimePickDialog = new AlertDialog.Builder(
				MoreSelectActivity.this).create();
		// The four zero arguments remove the spacing around the custom view, so the layout reaches
		// the dialog's edges.
		dateTimePickDialog.setView(dialogLayout, 0, 0, 0, 0);
		final BootstrapEditText mEditText = (BootstrapEditText) dialogLayout
				.findViewById(R.id.etMoreResponsibility);
		TextView mCustomTitle = (TextView) dialogLayout
				.findViewById(R.id.tvTop);
		mCustomTitle.setText("补充其它内容");
		mEditText.setHint("请输入其它工作具体内容");
		// The row's text is trimmed and copied into the editor unless it still equals the
		// placeholder "点击输入其它内容". This way an earlier entry can be edited while the placeholder is
		// never prefilled.
		String temp = other_info.getText().toString().trim();
		if (!temp.equals("点击输入其它内容")) {
			mEditText.setText(temp);
		}
		// The confirm listener receives the editor and the dialog. No cancel button is wired in
		// this dialog.
		dialogLayout.findViewById(R.id.btnConfirm).setOnClickListener(
				new OtherContentInputListener(this, mEditText, dateTimePickDialog));
		dateTimePickDialog.show();
	}

	/**
	 * Adds a changing listener to the wheel
	 * 
	 * @param wheel
	 *            the wheel
	 * @param label
	 *            the wheel label
	 */
	private void addWheelLabelListener(WheelView wheel, String label) {
		// Each call adds one EmptyWheelChangedListener built with this activity, so calling it
		// twice on one wheel adds two listeners.
		wheel.addChangingListener(new EmptyWheelChangedListener(this));
	}

	/**
	 * color must be a color value such as 0xFF333333, not a resource id, because setTextColor(int)
	 * takes the value itself. The shared aniTrans from onCreate is then started on the label.
	 */
	private void setChangedValue(final TextView tv, String text, final int color) {
		tv.setText(text);
		tv.setTextColor(color);
		tv.startAnimation(aniTrans);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static RecuitDetail getRecuitDetail(MoreSelectActivity activity) {
		// Static accessors take the activity as an explicit argument; this is how listener classes
		// in another package reach its private fields.
		return activity.recuitDetail;
	}

	public static RecuitDetail setRecuitDetail(MoreSelectActivity activity, RecuitDetail recuitDetail) {
		// Only the in-memory field changes. The copy in mCache under "recuit_detail" changes only
		// if the caller also writes it there.
		activity.recuitDetail = recuitDetail;
		return recuitDetail;
	}

	public static JobResourceDefaultResp getDefaultResp(MoreSelectActivity activity) {
		// Null when the intent carried no "jobResourceDefaultResp" extra.
		return activity.defaultResp;
	}

	// the working detail is kept in mCache under "recuit_detail"
	public static ACache getCache1(MoreSelectActivity activity) {
		// getCache1 through getWorkTimeThreeWriteCache all return the same mCache object; the
		// different names give no separate storage.
		return activity.mCache;
	}

	public static ACache getCache2(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache4(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache5(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache7(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache8(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache9(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache10(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache11(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache12(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache18(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache19(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCache20(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getCharacterCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getShiftTimeCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getWorkTimeCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getWorkTimeTwoReadCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getWorkTimeTwoWriteCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getWorkTimeThreeReadCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	public static ACache getWorkTimeThreeWriteCache(MoreSelectActivity activity) {
		return activity.mCache;
	}

	// option lists built by loadCategoryItems
	public static List<CategoryItemBean> getCertificateList(MoreSelectActivity activity) {
		// Null when defaultResp or its certificate list was missing when loadCategoryItems ran.
		return activity.certificate_list;
	}

	public static List<CategoryItemBean> getLanguageList(MoreSelectActivity activity) {
		// Null under the same conditions, for the language list.
		return activity.language_list;
	}

	public static List<CategoryItemBean> getAppearanceList(MoreSelectActivity activity) {
		// Returns face_list, built with type 7.
		return activity.face_list;
	}

	public static List<CategoryItemBean> getHouseholdList(MoreSelectActivity activity) {
		// Returns house_hold_list, built with type 6.
		return activity.house_hold_list;
	}

	public static List<CategoryItemBean> getOtherCategoryList(MoreSelectActivity activity) {
		return activity.option_list;
	}

	public static List<CategoryItemBean> getDialogItems(MoreSelectActivity activity) {
		return activity.itemList;
	}

	// picker rows: rest time, work time, height, weight, face, household, certificate, language
	public static TextView getCache6(MoreSelectActivity activity) {
		// Despite its name, getCache6 returns a TextView: picker_value1, bound to tvRestType.
		return activity.picker_value1;
	}

	public static TextView getPickValue1(MoreSelectActivity activity) {
		// getPickValueN returns picker_value N+1. For example, getPickValue3 gives picker_value4,
		// bound to tvWeight.
		return activity.picker_value2;
	}

	public static TextView getPickValue2(MoreSelectActivity activity) {
		return activity.picker_value3;
	}

	public static TextView getPickValue3(MoreSelectActivity activity) {
		return activity.picker_value4;
	}

	public static TextView getPickValue4(MoreSelectActivity activity) {
		return activity.picker_value5;
	}

	public static TextView getPickValue5(MoreSelectActivity activity) {
		return activity.picker_value6;
	}

	public static TextView getPickValue6(MoreSelectActivity activity) {
		return activity.picker_value7;
	}

	public static TextView getPickValue7(MoreSelectActivity activity) {
		return activity.picker_value8;
	}

	// shift rows shown for the chosen work time, and the other-content row
	public static LinearLayout getFirstRow(MoreSelectActivity activity) {
		// llFirst, holding the first range's labels.
		return activity.first_row;
	}

	public static LinearLayout getSecondRow(MoreSelectActivity activity) {
		// llSecond.
		return activity.second_row;
	}

	public static LinearLayout getThirdRow(MoreSelectActivity activity) {
		// llThirdly.
		return activity.third_row;
	}

	public static LinearLayout getFourthRow(MoreSelectActivity activity) {
		// Returns fifth_row, which init binds to llFourth.
		return activity.fifth_row;
	}

	public static ImageView getPhotoView(MoreSelectActivity activity) {
		// The image bound to ivFirst.
		return activity.image;
	}

	public static TextView getFifthValue(MoreSelectActivity activity) {
		// Returns name, bound to tvFirst.
		return activity.name;
	}

	public static TextView getShiftTimeValue(MoreSelectActivity activity) {
		// getShiftTimeValue and getWorkTimeView both return job_info, bound to tvFirstItem.
		return activity.job_info;
	}

	public static TextView getWorkTimeView(MoreSelectActivity activity) {
		return activity.job_info;
	}

	public static TextView getWorkTimeTwoView(MoreSelectActivity activity) {
		// Returns age, bound to tvSecond.
		return activity.age;
	}

	public static TextView getWorkTimeThreeView(MoreSelectActivity activity) {
		// Returns gender, bound to tvThirdly.
		return activity.gender;
	}

	public static TextView getFourthValue(MoreSelectActivity activity) {
		// getFourthValue and getCharacterView both return other_info, whose text
		// showOtherContentDialog uses to prefill its editor.
		return activity.other_info;
	}

	public static TextView getCharacterView(MoreSelectActivity activity) {
		return activity.other_info;
	}

	public static SlipButton getSlipSwitch1(MoreSelectActivity activity) {
		// sbReward.
		return activity.slip_button_1;
	}

	public static SlipButton getSlipSwitch2(MoreSelectActivity activity) {
		// sbBonus.
		return activity.slip_button_2;
	}

	public static SlipButton getSlipSwitch3(MoreSelectActivity activity) {
		// sbAllPresent.
		return activity.slip_button_3;
	}

	public static SlipButton getSlipSwitch4(MoreSelectActivity activity) {
		// sbInsure.
		return activity.slip_button_4;
	}

	public static SlipButton getSlipSwitch5(MoreSelectActivity activity) {
		// sbLive.
		return activity.slip_button_5;
	}

	// the five switches, sent back as is_bonus, is_commission, full_attendence, insurance, allowance
	public static String getResidence(MoreSelectActivity activity) {
		// The name pairs map in order: Residence to is_bonus, Education to is_commission, Industry
		// to full_attendence, Salary to insurance, WorkYears to allowance. Each is null until its
		// setter runs.
		return activity.is_bonus;
	}

	public static String setResidence(MoreSelectActivity activity, String residence) {
		activity.is_bonus = residence;
		return residence;
	}

	public static String getEducation(MoreSelectActivity activity) {
		return activity.is_commission;
	}

	public static String setEducation(MoreSelectActivity activity, String education) {
		activity.is_commission = education;
		return education;
	}

	public static String getIndustry(MoreSelectActivity activity) {
		return activity.full_attendence;
	}

	public static String setIndustry(MoreSelectActivity activity, String industry) {
		activity.full_attendence = industry;
		return industry;
	}

	public static String getSalary(MoreSelectActivity activity) {
		return activity.insurance;
	}

	public static String setSalary(MoreSelectActivity activity, String salary) {
		activity.insurance = salary;
		return salary;
	}

	public static String getWorkYears(MoreSelectActivity activity) {
		return activity.allowance;
	}

	public static String setWorkYears(MoreSelectActivity activity, String workYears) {
		activity.allowance = workYears;
		return workYears;
	}

	// the chosen list item: its type, its id, and whether the wheel panel is shown
	public static int getPickerIndex(MoreSelectActivity activity) {
		// The type of the chosen list item, 0 until set.
		return activity.selected_type;
	}

	public static int setPickerIndex(MoreSelectActivity activity, int pickerIndex) {
		activity.selected_type = pickerIndex;
		return pickerIndex;
	}

	public static String getSelectedText(MoreSelectActivity activity) {
		// The chosen item's text, null until set.
		return activity.selected_value;
	}

	public static String setSelectedText(MoreSelectActivity activity, String selectedText) {
		activity.selected_value = selectedText;
		return selectedText;
	}

	public static boolean isPickerOpen(MoreSelectActivity activity) {
		// False after each range or start/end dialog is built, until a listener stores true.
		return activity.pickerOpen;
	}

	public static boolean setPickerOpen(MoreSelectActivity activity, boolean pickerOpen) {
		activity.pickerOpen = pickerOpen;
		return pickerOpen;
	}

	// the text color chosen for a row
	public static int getCurrentIndex(MoreSelectActivity activity) {
		// Same field as getTimeColor, so setting an index through one pair changes the color read
		// through the other.
		return activity.selected_index;
	}

	public static int setCurrentIndex(MoreSelectActivity activity, int currentIndex) {
		activity.selected_index = currentIndex;
		return currentIndex;
	}

	public static int getTimeColor(MoreSelectActivity activity) {
		// Same field as getCurrentIndex.
		return activity.selected_index;
	}

	public static int setTimeColor(MoreSelectActivity activity, int timeColor) {
		activity.selected_index = timeColor;
		return timeColor;
	}

	// height and weight bounds
	public static int getHeightMin(MoreSelectActivity activity) {
		// Height bounds, starting at 160 and 175.
		return activity.height_min;
	}

	public static int setHeightMin(MoreSelectActivity activity, int heightMin) {
		activity.height_min = heightMin;
		return heightMin;
	}

	public static int getHeightMax(MoreSelectActivity activity) {
		return activity.height_max;
	}

	public static int setHeightMax(MoreSelectActivity activity, int heightMax) {
		activity.height_max = heightMax;
		return heightMax;
	}

	public static int getAgeMin(MoreSelectActivity activity) {
		// getAgeMin returns weight_min, starting at 45; getAgeMax returns weight_max, starting at
		// 60.
		return activity.weight_min;
	}

	public static int setAgeMin(MoreSelectActivity activity, int ageMin) {
		activity.weight_min = ageMin;
		return ageMin;
	}

	public static int getAgeMax(MoreSelectActivity activity) {
		return activity.weight_max;
	}

	public static int setAgeMax(MoreSelectActivity activity, int ageMax) {
		activity.weight_max = ageMax;
		return ageMax;
	}

	// start hour, start minute, end hour and end minute of a time dialog
	public static String getDefaultCertType(MoreSelectActivity activity) {
		// These four pairs and the start/end pairs below touch the same four fields. For example,
		// setStartHour with "10" makes getDefaultCertType return "10".
		return activity.defaultCertType;
	}

	public static String setDefaultCertType(MoreSelectActivity activity, String defaultCertType) {
		activity.defaultCertType = defaultCertType;
		return defaultCertType;
	}

	public static String getDefaultLow(MoreSelectActivity activity) {
		return activity.defaultLow;
	}

	public static String setDefaultLow(MoreSelectActivity activity, String defaultLow) {
		activity.defaultLow = defaultLow;
		return defaultLow;
	}

	public static String getDefaultMid(MoreSelectActivity activity) {
		return activity.defaultMid;
	}

	public static String setDefaultMid(MoreSelectActivity activity, String defaultMid) {
		activity.defaultMid = defaultMid;
		return defaultMid;
	}

	public static String getDefaultHigh(MoreSelectActivity activity) {
		return activity.defaultHigh;
	}

	public static String setDefaultHigh(MoreSelectActivity activity, String defaultHigh) {
		activity.defaultHigh = defaultHigh;
		return defaultHigh;
	}

	public static String getStartHour(MoreSelectActivity activity) {
		// Initially the start hour is "9", the start minute "30", the end hour "18" and the end
		// minute "30", taken from the field initializers.
		return activity.defaultCertType;
	}

	public static String setStartHour(MoreSelectActivity activity, String startHour) {
		activity.defaultCertType = startHour;
		return startHour;
	}

	public static String getStartMinute(MoreSelectActivity activity) {
		return activity.defaultLow;
	}

	public static String setStartMinute(MoreSelectActivity activity, String startMinute) {
		activity.defaultLow = startMinute;
		return startMinute;
	}

	public static String getEndHour(MoreSelectActivity activity) {
		return activity.defaultMid;
	}

	public static String setEndHour(MoreSelectActivity activity, String endHour) {
		activity.defaultMid = endHour;
		return endHour;
	}

	public static String getEndMinute(MoreSelectActivity activity) {
		return activity.defaultHigh;
	}

	public static String setEndMinute(MoreSelectActivity activity, String endMinute) {
		activity.defaultHigh = endMinute;
		return endMinute;
	}

	// "hour:minute" bounds of the first, second and third shift
	public static String getFaceValue(MoreSelectActivity activity) {
		// getFaceValue, getSubCategory and getWorkTimeStart all read first_range_start, which is
		// written through setFaceValue or setSubCategory.
		return activity.first_range_start;
	}

	public static String setFaceValue(MoreSelectActivity activity, String faceValue) {
		activity.first_range_start = faceValue;
		return faceValue;
	}

	public static String getHouseHoldValue(MoreSelectActivity activity) {
		// getHouseHoldValue, getMainCategory and getWorkTimeEnd all read first_range_end, which is
		// written through setHouseHoldValue or setMainCategory.
		return activity.first_range_end;
	}

	public static String setHouseHoldValue(MoreSelectActivity activity, String houseHoldValue) {
		activity.first_range_end = houseHoldValue;
		return houseHoldValue;
	}

	public static String getSubCategory(MoreSelectActivity activity) {
		return activity.first_range_start;
	}

	public static String setSubCategory(MoreSelectActivity activity, String subCategory) {
		activity.first_range_start = subCategory;
		return subCategory;
	}

	public static String getMainCategory(MoreSelectActivity activity) {
		return activity.first_range_end;
	}

	public static String setMainCategory(MoreSelectActivity activity, String mainCategory) {
		activity.first_range_end = mainCategory;
		return mainCategory;
	}

	public static String getWorkTimeStart(MoreSelectActivity activity) {
		return activity.first_range_start;
	}

	public static String getWorkTimeEnd(MoreSelectActivity activity) {
		return activity.first_range_end;
	}

	public static String getWorkTimeTwoStart(MoreSelectActivity activity) {
		// The second range, held in second_range_start and second_range_end and null until set.
		return activity.second_range_start;
	}

	public static String setWorkTimeTwoStart(MoreSelectActivity activity, String workTimeTwoStart) {
		activity.second_range_start = workTimeTwoStart;
		return workTimeTwoStart;
	}

	public static String getWorkTimeTwoEnd(MoreSelectActivity activity) {
		return activity.second_range_end;
	}

	public static String setWorkTimeTwoEnd(MoreSelectActivity activity, String workTimeTwoEnd) {
		activity.second_range_end = workTimeTwoEnd;
		return workTimeTwoEnd;
	}

	public static String getWorkTimeThreeStart(MoreSelectActivity activity) {
		// The third range, held in third_range_start and third_range_end and null until set.
		return activity.third_range_start;
	}

	public static String setWorkTimeThreeStart(MoreSelectActivity activity, String workTimeThreeStart) {
		activity.third_range_start = workTimeThreeStart;
		return workTimeThreeStart;
	}

	public static String getWorkTimeThreeEnd(MoreSelectActivity activity) {
		return activity.third_range_end;
	}

	public static String setWorkTimeThreeEnd(MoreSelectActivity activity, String workTimeThreeEnd) {
		activity.third_range_end = workTimeThreeEnd;
		return workTimeThreeEnd;
	}

	// wheel flags: isFirst is raised while a wheel scrolls, change while its labels are rewritten
	public static boolean isSaving(MoreSelectActivity activity) {
		// isSaving and isScrolling both read isFirst, and both setters write it.
		return activity.isFirst;
	}

	public static boolean setSaving(MoreSelectActivity activity, boolean saving) {
		activity.isFirst = saving;
		return saving;
	}

	public static boolean isScrolling(MoreSelectActivity activity) {
		return activity.isFirst;
	}

	public static boolean setScrolling(MoreSelectActivity activity, boolean scrolling) {
		activity.isFirst = scrolling;
		return scrolling;
	}

	public static boolean setDirty(MoreSelectActivity activity, boolean dirty) {
		// setDirty and setTimeUpdating both write change.
		activity.change = dirty;
		return dirty;
	}

	public static boolean setTimeUpdating(MoreSelectActivity activity, boolean timeUpdating) {
		activity.change = timeUpdating;
		return timeUpdating;
	}

	public static void setAnimatedText(MoreSelectActivity activity, TextView tv, String text, int color) {
		// setAnimatedText and setTimeText both route to setChangedValue, which needs aniTrans from
		// onCreate.
		activity.setChangedValue(tv, text, color);
	}

	public static void setTimeText(MoreSelectActivity activity, TextView tv, String text, int color) {
		activity.setChangedValue(tv, text, color);
	}

	public static void showMultiSelectDialog(MoreSelectActivity activity, List<CategoryItemBean> items, String title) {
		// Opens the multi-choice dialog with a save button.
		activity.showCategoryDialog(items, title);
	}

	public static void showSingleSelectDialog(MoreSelectActivity activity, List<CategoryItemBean> items, String title) {
		// showSingleSelectDialog and this static showSimpleListDialog open the same single-choice
		// dialog. The static overload is told apart from the instance method by its leading
		// activity parameter.
		activity.showSimpleListDialog(items, title);
	}

	public static void showSimpleListDialog(MoreSelectActivity activity, List<CategoryItemBean> items, String title) {
		activity.showSimpleListDialog(items, title);
	}

	public static void showHourMinuteDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Arguments pass through unchanged. This dialog subtracts startHourInt from the defaults
		// to get wheel positions, while the start/end dialogs use them as raw indices.
		activity.showHourMinuteDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void showStartEndDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Start/end dialog whose confirm button uses TimeRangeConfirmListener.
		activity.showStartEndDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void showDurationDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Start/end dialog whose confirm button uses WorkTimeConfirmListener.
		activity.showDurationDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void showScheduleDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Start/end dialog whose confirm button uses AltWorkTimeConfirmListener.
		activity.showScheduleDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void showWorkHoursDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Start/end dialog whose confirm button uses WorkTimeTwoConfirmListener.
		activity.showWorkHoursDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void showBreakHoursDialog(MoreSelectActivity activity, List<CategoryItemBean> items, int startHourInt, int endHourInt, int defaultHour, int defaultMinute, String title) {
		// Start/end dialog whose confirm button uses WorkTimeThreeConfirmListener.
		activity.showBreakHoursDialog(items, startHourInt, endHourInt, defaultHour, defaultMinute, title);
	}

	public static void openOtherContentDialog(MoreSelectActivity activity) {
		// Opens the free-text dialog, which first reloads recuitDetail from the cache.
		activity.showOtherContentDialog();
	}
}
