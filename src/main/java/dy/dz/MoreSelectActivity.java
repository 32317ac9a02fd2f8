package dy.dz;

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

/**
 * Screen for editing the extra requirements of a job. Each picker row opens one of the dialog
 * builders below, and the listener classes receive this activity to read and update its fields.
 * The working copy of the job detail is kept in mCache under "recuit_detail".
 */
public class MoreSelectActivity extends BaseActivity {
	private String defaultCertType = "9", defaultLow = "30", defaultMid = "18",
			defaultHigh = "30";
	private LinearLayout first_row, second_row, third_row, fifth_row;
	private TextView name, age, gender, other_info, job_info;
	private ImageView image;
	private String second_range_end, second_range_start, first_range_start,
			first_range_end, third_range_start, third_range_end;
	private int selected_type;
	private boolean change = false;
	private boolean isFirst = false;
	private boolean pickerOpen;
	private int selected_index = 0;
	private String selected_value;
	private TextView title_view;
	private RecuitDetail recuitDetail;
	private List<CategoryItemBean> face_list, house_hold_list,
			certificate_list, language_list, option_list;
	private CategoryItemAdapter mItemAdapter;
	private String face_ids, house_hold_ids, certificate_ids, language_ids,
			option_ids;
	private ImageView avatar_grant_view;
	private TextView picker_value1, picker_value2, picker_value3,
			picker_value4, picker_value5, picker_value6, picker_value7,
			picker_value8;
	private RelativeLayout picker_layout1, picker_layout2, picker_layout3,
			picker_layout4, picker_layout5, picker_layout6, picker_layout7,
			picker_layout8;
	private SlipButton slip_button_1, slip_button_2, slip_button_3,
			slip_button_4, slip_button_5;
	private JobResourceDefaultResp defaultResp;
	private Animation aniTrans;
	private List<CategoryItemBean> itemList;
	/**
	 * Starting bounds for the weight and height ranges. In each pair the min value is below the
	 * max value.
	 */
	private int weight_min = 45, weight_max = 60, height_min = 160,
			height_max = 175;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any group the default response does not supply stays null; see loadCategoryItems.
		loadCategoryItems();
		aniTrans = AnimationUtils.loadAnimation(this, 2130968595);
		// The working detail is shared through mCache under "recuit_detail". When nothing is
		// cached, a fresh one from Common.initRecuitDetail is stored at once so later reads of
		// that key find an object.
		recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
		if (recuitDetail == null) {
			recuitDetail = Common.initRecuitDetail();
			mCache.put("recuit_detail", recuitDetail);
		}

	}

	@Override
	public void loadViewLayout() {
		setContentView(2130903171);
	}

	/**
	 * Looks up the header, the rows, the eight picker rows and the five slip buttons, then
	 * attaches the click listeners. Every listener receives this activity.
	 */
	@Override
	public void init() {
		// This is null when the intent carries no "jobResourceDefaultResp" extra.
		// loadCategoryItems checks for null before reading it.
		defaultResp = (JobResourceDefaultResp) getIntent().getSerializableExtra(
				"jobResourceDefaultResp");

		title_view = (TextView) this.findViewById(2131558827);
		avatar_grant_view = (ImageView) this.findViewById(2131559253);
		title_view.setText("更多编辑");
		// The header image is made visible and used as the back control.
		avatar_grant_view.setVisibility(View.VISIBLE);
		avatar_grant_view.setOnClickListener(new MoreSelectBackListener(this));

		first_row = (LinearLayout) findViewById(2131559136);
		second_row = (LinearLayout) findViewById(2131559139);
		third_row = (LinearLayout) findViewById(2131559143);
		image = (ImageView) findViewById(2131558918);
		name = (TextView) findViewById(2131559137);
		age = (TextView) findViewById(2131559142);
		gender = (TextView) findViewById(2131559146);
		job_info = (TextView) findViewById(2131559138);
		fifth_row = (LinearLayout) findViewById(2131559147);
		other_info = (TextView) findViewById(2131559151);

		picker_value1 = (TextView) findViewById(2131559133);
		picker_layout1 = (RelativeLayout) findViewById(2131559132);
		picker_value2 = (TextView) findViewById(2131559135);
		picker_layout2 = (RelativeLayout) findViewById(2131559134);
		picker_value3 = (TextView) findViewById(2131559153);
		picker_layout3 = (RelativeLayout) findViewById(2131559152);
		picker_value4 = (TextView) findViewById(2131559155);
		picker_layout4 = (RelativeLayout) findViewById(2131559154);
		picker_value5 = (TextView) findViewById(2131559157);
		picker_layout5 = (RelativeLayout) findViewById(2131559156);
		picker_value6 = (TextView) findViewById(2131559159);
		picker_layout6 = (RelativeLayout) findViewById(2131559158);
		picker_value7 = (TextView) findViewById(2131559161);
		picker_layout7 = (RelativeLayout) findViewById(2131559160);
		picker_value8 = (TextView) findViewById(2131559163);
		picker_layout8 = (RelativeLayout) findViewById(2131559162);

		slip_button_1 = (SlipButton) findViewById(2131559165);
		slip_button_2 = (SlipButton) findViewById(2131559167);
		slip_button_3 = (SlipButton) findViewById(2131559169);
		slip_button_4 = (SlipButton) findViewById(2131559171);
		slip_button_5 = (SlipButton) findViewById(2131559173);
		slip_button_1 = (SlipButton) findViewById(2131559165);
		slip_button_2 = (SlipButton) findViewById(2131559167);
		slip_button_3 = (SlipButton) findViewById(2131559169);
		slip_button_4 = (SlipButton) findViewById(2131559171);
		slip_button_5 = (SlipButton) findViewById(2131559173);

		// These ids are the same as picker_layout1 to picker_layout8, so each click listener ends
		// up on one of the layout fields found above.
		findViewById(2131559132).setOnClickListener(
				new MoreSelectRestTimeListener(this));
		findViewById(2131559134).setOnClickListener(
				new WorkTimeOptionsListener(this));
		findViewById(2131559152).setOnClickListener(
				new HeightOptionsClickListener(this));
		findViewById(2131559154).setOnClickListener(
				new WeightOptionsClickListener(this));
		findViewById(2131559156).setOnClickListener(
				new AppearanceClickListener(this));
		findViewById(2131559158).setOnClickListener(
				new HouseholdClickListener(this));
		findViewById(2131559160).setOnClickListener(
				new CertificateClickListener(this));
		findViewById(2131559162).setOnClickListener(
				new LanguageClickListener(this));
		findViewById(2131559164).setOnClickListener(
				new MoreSelectFirstToggleListener(this));
		findViewById(2131559166).setOnClickListener(
				new MoreSelectSecondToggleListener(this));
		findViewById(2131559168).setOnClickListener(
				new MoreSelectThirdToggleListener(this));
		findViewById(2131559170).setOnClickListener(
				new MoreSelectFourthToggleListener(this));
		findViewById(2131559172).setOnClickListener(
				new MoreSelectFifthToggleListener(this));
		findViewById(2131559174).setOnClickListener(
				new MoreSelectConfirmListener(this));

	}

	/**
	 * 根据默认资源构建证书、语言、外貌、户口的选项列表
	 */
	private void loadCategoryItems() {

		// A group is built only when the response, its list holder and that group's source list
		// are all non-null. Otherwise the field keeps its earlier value, which is null on first
		// use. An empty source list gives an empty, non-null list.
		if (defaultResp != null && defaultResp.list != null) {
			if (defaultResp.list.certificateList != null) {
				certificate_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.certificateList.size(); i++) {
					// The first constructor argument is a fixed group code for each list: 9 for
					// certificates, 10 for languages, 7 for face and 6 for house_hold.
					certificate_list.add(new CategoryItemBean(
							9,
							defaultResp.list.certificateList.get(i).certificate_id,
							defaultResp.list.certificateList.get(i).title));
				}
			}
			if (defaultResp.list.languageList != null) {
				language_list = new ArrayList<CategoryItemBean>();
				for (int i = 0; i < defaultResp.list.languageList.size(); i++) {
					language_list.add(new CategoryItemBean(10,
							defaultResp.list.languageList.get(i).language_id,
							defaultResp.list.languageList.get(i).title));
				}
			}
			if (defaultResp.list.face != null) {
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
		View dialogLayout = getLayoutInflater().inflate(2130903401, null);
		// Every picker dialog here uses the same style resource and the same window animation, so
		// a change to the look has to be made in each builder.
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ListView listView = (ListView) dialogLayout.findViewById(2131559378);

		dialogLayout.findViewById(2131558828).setVisibility(View.VISIBLE);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		titleView.setOnClickListener(new MoreSelectCancelDialogListener(this,
				dateTimePickDialog));
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new MoreSelectCertificateConfirmListener(this, items,
						dateTimePickDialog));

		// The adapter is kept in a field and replaced on every call, so it always belongs to the
		// list of the dialog opened last.
		mItemAdapter = new CategoryItemAdapter(MoreSelectActivity.this,
				MoreSelectActivity.this, 2130903168, items);

		listView.setAdapter(mItemAdapter);

		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been set. Keep this order in every dialog builder.
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		// The width and height are set on the window's own attributes object, and
		// onWindowAttributesChanged below passes them on, so the dialog fills the screen both
		// ways.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
				new MoreSelectDismissDialogListener(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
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
		final View dialogLayout = getLayoutInflater().inflate(2130903280, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		final AnimationController controller = new AnimationController(this);
		ListView listView = (ListView) dialogLayout.findViewById(2131559378);
		LinearLayout listViewContainerLayout = (LinearLayout) dialogLayout
				.findViewById(2131558817);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		// pickerOpen is reset every time one of these dialogs opens, so a state left by an earlier
		// dialog does not carry over.
		pickerOpen = false;
		// The title acts as the back control here. It is given the animation controller, the list
		// container, the list, the header button and the dialog.
		titleView.setOnClickListener(new MoreSelectSlideBackListener(this,
				controller, listViewContainerLayout, listView, headerButton,
				dateTimePickDialog));
		TextView hourText = (TextView) dialogLayout.findViewById(2131558818);
		TextView minText = (TextView) dialogLayout.findViewById(2131558819);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		hourText.setTypeface(typeFace);
		minText.setTypeface(typeFace);
		// The text fields start with the plain number, for example "5", while the wheels format
		// with "%02d" and show "05".
		hourText.setText("" + defaultHour);
		minText.setText("" + defaultMinute);
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new RangeConfirmListener(this, hourText, minText,
						dateTimePickDialog));

		final WheelView hours = (WheelView) dialogLayout
				.findViewById(2131558820);
		hours.setViewAdapter(new NumericWheelAdapter(this, startHourInt,
				endHourInt, "%02d"));
		final WheelView mins = (WheelView) dialogLayout.findViewById(2131558821);
		mins.setViewAdapter(new NumericWheelAdapter(this, startHourInt,
				endHourInt, "%02d"));

		// NumericWheelAdapter shows startHourInt at index 0, so a value sits at index value minus
		// startHourInt. With startHourInt 16 and defaultHour 18 the wheel opens on index 2. The
		// second wheel uses the same range and the same offset, so defaultMinute must also lie
		// between startHourInt and endHourInt.
		hours.setCurrentItem(defaultHour - startHourInt);
		mins.setCurrentItem(defaultMinute - startHourInt);

		// Every wheel ends up with two changing listeners: the one from addWheelLabelListener and
		// the shared one added below.
		addWheelLabelListener(mins, "min");
		addWheelLabelListener(hours, "hour");

		// A single listener instance serves both wheels and is given both, so it can read either
		// wheel whichever one moved. It also gets startHourInt, the same offset used for
		// setCurrentItem above. The scroll listener below is built the same way.
		OnWheelChangedListener wheelListener = new RangeWheelChangedListener(
				this, hours, startHourInt, mins, hourText, minText);
		hours.addChangingListener(wheelListener);
		mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new WheelItemClickListener2(this);
		hours.addClickingListener(click);
		mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new RangeWheelScrollListener(
				this, hours, startHourInt, mins, hourText, minText);
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);

		// Rows of the expandable list report through CategorySelectListener, which gets the same
		// controller and views as the title listener, plus the dialog.
		listView.setAdapter(new CategoryAdapter(this, items,
				new CategorySelectListener(this, headerButton, controller,
						listView, listViewContainerLayout, dateTimePickDialog)));

		dateTimePickDialog.setOnKeyListener(new BackKeyListener3(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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

		View dialogLayout = getLayoutInflater().inflate(2130903400, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ListView listView = (ListView) dialogLayout.findViewById(2131559378);

		dialogLayout.findViewById(2131558828).setVisibility(View.VISIBLE);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		titleView.setOnClickListener(new CloseDialogListener(this,
				dateTimePickDialog));

		// There is no confirm step in this dialog. Tapping a row goes straight to
		// WorkTimeSelectListener, which holds the dialog.
		listView.setAdapter(new CategoryAdapter(this, items,
				new WorkTimeSelectListener(this, dateTimePickDialog)));

		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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
		// showStartEndDialog, showDurationDialog, showScheduleDialog, showWorkHoursDialog and
		// showBreakHoursDialog inflate this same layout and look up the same ids, and differ only
		// in their listener classes. A change to the layout affects all five.
		final View dialogLayout = getLayoutInflater().inflate(2130903170, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new HideDialogListener(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(2131559122);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(2131559123);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(2131559124);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(2131559125);
		titleView.setText(title);
		Typeface typeFace = Common.getTypeFace(this);
		startHourText.setTypeface(typeFace);
		startMinText.setTypeface(typeFace);
		endHourText.setTypeface(typeFace);
		endMinText.setTypeface(typeFace);
		// Start and end begin on the same hour and minute values. The text shows the raw numbers
		// while the wheels open on those indexes.
		startHourText.setText("" + defaultHour);
		startMinText.setText("" + defaultMinute);
		endHourText.setText("" + defaultHour);
		endMinText.setText("" + defaultMinute);
		// Confirm is handed the four text views and the dialog, not the wheels.
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new TimeRangeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(2131559126);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(2131559128);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(2131559129);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(2131559131);

		// startHourInt goes to both hour adapters and endHourInt to both minute adapters, with 1
		// as the last argument for the hour wheels and 15 for the minute wheels.
		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

		// The defaults are used here as wheel indexes directly, with no startHourInt offset as in
		// showHourMinuteDialog. The other three start-and-end dialogs below do the same.
		start_hours.setCurrentItem(defaultHour);
		start_mins.setCurrentItem(defaultMinute);
		end_hours.setCurrentItem(defaultHour);
		end_mins.setCurrentItem(defaultMinute);

		addWheelLabelListener(start_hours, "StartHour");
		addWheelLabelListener(start_mins, "StartMinute");
		addWheelLabelListener(end_hours, "EndHour");
		addWheelLabelListener(end_mins, "EndMinute");
		// The changing listener is given only the two start text views, while the scroll listener
		// below is given all four.
		OnWheelChangedListener wheelListener = new TimeWheelChangedListener(
				this, start_hours, start_mins, end_hours, end_mins, startHourText,
				startMinText);
		start_hours.addChangingListener(wheelListener);
		start_mins.addChangingListener(wheelListener);
		end_hours.addChangingListener(wheelListener);
		end_mins.addChangingListener(wheelListener);

		OnWheelClickedListener click = new TimeWheelClickListener(this);
		start_hours.addClickingListener(click);
		start_mins.addClickingListener(click);
		end_hours.addClickingListener(click);
		end_mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new WorkTimeScrollListener(this,
				start_hours, start_mins, end_hours, end_mins, startHourText,
				startMinText, endHourText, endMinText);
		start_hours.addScrollingListener(scrollListener);
		start_mins.addScrollingListener(scrollListener);
		end_hours.addScrollingListener(scrollListener);
		end_mins.addScrollingListener(scrollListener);

		// Key events go to BackKeyCancelListener2. setCanceledOnTouchOutside below makes a touch
		// outside the window cancel the dialog.
		dateTimePickDialog.setOnKeyListener(new BackKeyCancelListener2(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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
		final View dialogLayout = getLayoutInflater().inflate(2130903170, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new DismissDialogClickListener2(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(2131559122);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(2131559123);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(2131559124);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(2131559125);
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
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new WorkTimeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(2131559126);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(2131559128);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(2131559129);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(2131559131);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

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
				startHourText, startMinText);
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

		dateTimePickDialog.setOnKeyListener(new AltBackKeyCancelListener(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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
		final View dialogLayout = getLayoutInflater().inflate(2130903170, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new AltDismissDialogClickListener(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(2131559122);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(2131559123);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(2131559124);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(2131559125);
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
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new AltWorkTimeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(2131559126);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(2131559128);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(2131559129);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(2131559131);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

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
				startHourText, startMinText);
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

		dateTimePickDialog
				.setOnKeyListener(new AltBackKeyCancelListener2(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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
		final View dialogLayout = getLayoutInflater().inflate(2130903170, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new AltDismissDialogClickListener2(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(2131559122);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(2131559123);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(2131559124);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(2131559125);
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
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new WorkTimeTwoConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(2131559126);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(2131559128);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(2131559129);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(2131559131);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				MoreSelectActivity.this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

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
				startHourText, startMinText);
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

		dateTimePickDialog
				.setOnKeyListener(new BackKeyCancelListener3(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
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
		final View dialogLayout = getLayoutInflater().inflate(2130903170, null);
		final Dialog dateTimePickDialog = new Dialog(MoreSelectActivity.this,
				2131296637);
		ImageView headerButton = (ImageView) dialogLayout
				.findViewById(2131559253);
		headerButton.setVisibility(View.VISIBLE);
		headerButton.setImageResource(2130837871);
		TextView titleView = (TextView) dialogLayout.findViewById(2131558827);
		titleView.setText(title);
		pickerOpen = false;
		titleView.setOnClickListener(new DialogDismissListener(this,
				dateTimePickDialog));
		TextView startHourText = (TextView) dialogLayout
				.findViewById(2131559122);
		TextView startMinText = (TextView) dialogLayout
				.findViewById(2131559123);
		TextView endHourText = (TextView) dialogLayout
				.findViewById(2131559124);
		TextView endMinText = (TextView) dialogLayout
				.findViewById(2131559125);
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
		dialogLayout.findViewById(2131558655).setOnClickListener(
				new WorkTimeThreeConfirmListener(this, startHourText, startMinText,
						endHourText, endMinText, dateTimePickDialog));

		final WheelView start_hours = (WheelView) dialogLayout
				.findViewById(2131559126);
		final WheelView start_mins = (WheelView) dialogLayout
				.findViewById(2131559128);
		final WheelView end_hours = (WheelView) dialogLayout
				.findViewById(2131559129);
		final WheelView end_mins = (WheelView) dialogLayout
				.findViewById(2131559131);

		start_hours.setViewAdapter(new MultipliedNumericWheelAdapter(
				this, this, startHourInt, 1));

		start_mins.setViewAdapter(new MultipliedNumericWheelAdapter(
				this, this, endHourInt, 15));
		end_hours.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				startHourInt, 1));
		end_mins.setViewAdapter(new MultipliedNumericWheelAdapter(this, this,
				endHourInt, 15));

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
				startHourText, startMinText);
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

		dateTimePickDialog
				.setOnKeyListener(new DialogBackKeyListener(this));
		dateTimePickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除去标题栏
		dateTimePickDialog.setContentView(dialogLayout,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		Window window = dateTimePickDialog.getWindow();
		window.setWindowAnimations(2131296623);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

		dialogLayout.findViewById(2131558658).setOnClickListener(
				new DialogCancelClickListener6(this, dateTimePickDialog));
		dateTimePickDialog.onWindowAttributesChanged(lp);
		dateTimePickDialog.setCanceledOnTouchOutside(true);
		dateTimePickDialog.show();
	}

	/**
	 * Opens a free-text dialog for extra content and fills it with the current text of the
	 * other_info row.
	 */
	private void showOtherContentDialog() {
		// This re-reads the cache each time the dialog opens, so anything stored under
		// "recuit_detail" since onCreate is picked up. If the key holds nothing, a bare
		// RecuitDetail is used and, unlike in onCreate, it is not put back into the cache.
		recuitDetail = (RecuitDetail) mCache.getAsObject("recuit_detail");
		if (recuitDetail == null) {
			recuitDetail = new RecuitDetail();
		}
		// Unlike the pickers, this uses an AlertDialog with no full-screen window settings, so the
		// framework sizes it.
		View dialogLayout = getLayoutInflater().inflate(2130903224, null);
		final AlertDialog dateTimePickDialog = new AlertDialog.Builder(
				MoreSelectActivity.this).create();
		// Zero spacing on all four sides lets the custom layout reach the dialog edges.
		dateTimePickDialog.setView(dialogLayout, 0, 0, 0, 0);
		final BootstrapEditText mEditText = (BootstrapEditText) dialogLayout
				.findViewById(2131559429);
		TextView mCustomTitle = (TextView) dialogLayout
				.findViewById(2131558827);
		mCustomTitle.setText("补充其它内容");
		mEditText.setHint("请输入其它工作具体内容");
		// The starting text comes from the other_info row, so the dialog reopens with whatever
		// that row last showed.
		String temp = other_info.getText().toString().trim();
		// The placeholder text counts as no content, so only real text is copied into the editor.
		// Because of trim, spaces around the text do not change the comparison.
		if (!temp.equals("点击输入其它内容")) {
			mEditText.setText(temp);
		}
		// Confirm is handed the edit field and the dialog, and the entered text is read from
		// there.
		dialogLayout.findViewById(2131558655).setOnClickListener(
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
		// Each call registers a new listener instance, so calling this twice on one wheel adds two
		// listeners.
		wheel.addChangingListener(new EmptyWheelChangedListener(this));
	}

	/**
	 * Puts a new value into a row, sets its color and plays the shared animation so the change is
	 * visible.
	 */
	private void setChangedValue(final TextView tv, String text, final int color) {
		tv.setText(text);
		tv.setTextColor(color);
		// aniTrans is loaded in onCreate, so this must only run after that. One Animation object
		// is shared by every view it is started on.
		tv.startAnimation(aniTrans);
	}

}
