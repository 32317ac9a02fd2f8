/*
 * Runs the form for one work experience. init, called during super.onCreate, reads the entry to
 * edit, fills the fields and turns its start and end text into the year and month fields; onCreate
 * then puts the resume id into the request map. The salary, start and end listeners call back into
 * showCategoryDialog and showTimePickerDialog through the static accessors. setTextWithColor
 * routes a pick into applySelection, which recomputes the time in the job once both dates read as
 * year and month. The save listener and ExperienceSubmitHandler coordinate through the postFinish
 * and posting flags.
 */
package dy.job;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import dy.bean.WorkExperienceListItem;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.CategoryItemSelectListener;
import unnamed.DatePickConfirmListener;
import unnamed.DialogCancelListener6;
import unnamed.EmptyWheelChangeListener;
import unnamed.EndTimeClickListener;
import unnamed.ExperienceCloseListener;
import unnamed.ExperienceDialogCloseListener;
import unnamed.ExperienceDialogDismissAltListener;
import unnamed.ExperienceDialogDismissListener;
import unnamed.ExperienceSaveClickListener;
import unnamed.ExperienceSubmitHandler;
import unnamed.SalaryOptionsClickListener;
import unnamed.StartTimeClickListener;
import unnamed.WheelItemClickListener5;
import unnamed.YearMonthWheelChangeListener;
import unnamed.YearMonthWheelScrollListener;

/**
 * Add-or-edit form for one work experience. It edits when the intent's "bundle" carries
 * "workExperienceListItem", and adds to the resume of extra "resumeid" otherwise. A successful
 * save answers 51.
 */
public class ExperienceDetailActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private String resumeId;
	public BootstrapButton submitButton;
	public EditText contentView;// 工作描述
	private EditText companyView;// 企业名字
	private EditText positionView;// 岗位名字
	private TextView salaryView;// 历史薪资
	private TextView startTimeView;// 开始时间
	private TextView endTimeView;// 结束时间
	private TextView inCompanyDateView;// 在职时长

	/**
	 * One animation object, replayed on whichever field was just set.
	 */
	private Animation slideAnimation;
	/** Default start and end year/month, used until the user picks dates. */
	private int startYear = 2008;
	private int startMonth = 5;
	private int endYear = 2008;
	private int endMonth = 5;
	/**
	 * Stays null in add mode.
	 */
	private WorkExperienceListItem workItem;// 当前编辑中的工作经历
	/**
	 * Set and read by the wheel listeners through the accessors.
	 */
	private boolean dateUpdating = false;
	private boolean wheelScrolling = false;
	/** False from a save's start until its answer arrives, so one save runs at a time. */
	private boolean postFinish = true;
	/** True for two seconds after a tap on save. */
	private boolean posting = false;
	private Handler resultHandler = new ExperienceSubmitHandler(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static EditText getCompanyView(ExperienceDetailActivity activity) {
		return activity.companyView;
	}

	public static EditText getPositionView(ExperienceDetailActivity activity) {
		return activity.positionView;
	}

	public static TextView getSalaryView(ExperienceDetailActivity activity) {
		return activity.salaryView;
	}

	/**
	 * Returns the same field as getSalaryView; both names lead to the salary text.
	 */
	public static TextView getTreatmentView(ExperienceDetailActivity activity) {
		return activity.salaryView;
	}

	public static TextView getStartTimeView(ExperienceDetailActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(ExperienceDetailActivity activity) {
		return activity.endTimeView;
	}

	public static TextView getInCompanyDateView(ExperienceDetailActivity activity) {
		return activity.inCompanyDateView;
	}

	public static WorkExperienceListItem getWorkItem(ExperienceDetailActivity activity) {
		return activity.workItem;
	}

	public static Handler getResultHandler(ExperienceDetailActivity activity) {
		return activity.resultHandler;
	}

	public static int getStartYear(ExperienceDetailActivity activity) {
		return activity.startYear;
	}

	public static int getStartMonth(ExperienceDetailActivity activity) {
		return activity.startMonth;
	}

	/**
	 * setYear and setMonth write the start date, not the end date.
	 */
	public static int setYear(ExperienceDetailActivity activity, int year) {
		activity.startYear = year;
		return year;
	}

	public static int setMonth(ExperienceDetailActivity activity, int month) {
		activity.startMonth = month;
		return month;
	}

	public static int getEndYear(ExperienceDetailActivity activity) {
		return activity.endYear;
	}

	public static int getEndMonth(ExperienceDetailActivity activity) {
		return activity.endMonth;
	}

	public static int setEndYear(ExperienceDetailActivity activity, int year) {
		activity.endYear = year;
		return year;
	}

	public static int setEndMonth(ExperienceDetailActivity activity, int month) {
		activity.endMonth = month;
		return month;
	}

	public static boolean isDateUpdating(ExperienceDetailActivity activity) {
		return activity.dateUpdating;
	}

	public static boolean setDateUpdating(ExperienceDetailActivity activity, boolean updating) {
		activity.dateUpdating = updating;
		return updating;
	}

	public static boolean setWheelScrolling(ExperienceDetailActivity activity, boolean scrolling) {
		activity.wheelScrolling = scrolling;
		return scrolling;
	}

	public static boolean isPostFinish(ExperienceDetailActivity activity) {
		return activity.postFinish;
	}

	public static boolean setPostFinish(ExperienceDetailActivity activity, boolean finish) {
		activity.postFinish = finish;
		return finish;
	}

	/** The answer of a save ends it; ExperienceSubmitHandler calls this with true. */
	public static boolean setSubmitting(ExperienceDetailActivity activity, boolean finish) {
		activity.postFinish = finish;
		return finish;
	}

	public static boolean isPosting(ExperienceDetailActivity activity) {
		return activity.posting;
	}

	public static boolean setPosting(ExperienceDetailActivity activity, boolean posting) {
		activity.posting = posting;
		return posting;
	}

	public static void setTextWithColor(ExperienceDetailActivity activity, TextView textView, String text, int color) {
		activity.applySelection(textView, text, color);
	}

	public static void showDatePicker(ExperienceDetailActivity activity, int which, int firstYear, int lastYear,
			int currentYear, int currentMonth, String title) {
		activity.showTimePickerDialog(which, firstYear, lastYear, currentYear, currentMonth, title);
	}

	public static void showOptionsDialog(ExperienceDetailActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCategoryDialog(list, title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_r2l_in);
		// super.onCreate has already run init, so workItem is set here when editing.
		resumeId = getIntent().getStringExtra("resumeid");
		// When editing, the entry's own resume id stands in for a missing extra.
		if (resumeId == null && workItem != null) {
			resumeId = workItem.resume_id;
		}
		// resume_id can still be null when neither the extra nor the entry gives one.
		map.put("resume_id", resumeId);
	}

	@Override
	public void init() {
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (null != bundle && bundle.containsKey("workExperienceListItem")) {
			// A missing bundle or key means add mode, and workItem stays null.
			workItem = (WorkExperienceListItem) bundle.getSerializable("workExperienceListItem");
		}
		titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ExperienceCloseListener(this));
		submitButton = (BootstrapButton) findViewById(R.id.btn_save);
		companyView = (EditText) findViewById(R.id.etCompanyName);
		positionView = (EditText) findViewById(R.id.etPositionName);
		contentView = (EditText) findViewById(R.id.experience_content_txt);
		salaryView = (TextView) findViewById(R.id.salary_txt);
		startTimeView = (TextView) findViewById(R.id.start_time_txt);
		endTimeView = (TextView) findViewById(R.id.end_time_txt);
		inCompanyDateView = (TextView) findViewById(R.id.in_company_date_txt);
		// Placeholder texts; edit mode overwrites them with the entry's values.
		salaryView.setText("选择薪资");
		inCompanyDateView.setText("自动生成");

		if (workItem != null) {
			companyView.setText(workItem.company_name);
			positionView.setText(workItem.title);
			contentView.setText(workItem.content);
			salaryView.setText(workItem.treatment);
			startTimeView.setText(workItem.start_time);
			endTimeView.setText(workItem.end_time);
			inCompanyDateView.setText(workItem.in_company_date);
			// A date that does not read as year and month keeps its defaults, so the later
			// duration math starts from them.
			int[] start = parseYearMonth(workItem.start_time);
			if (start != null) {
				startYear = start[0];
				startMonth = start[1];
			}
			int[] end = parseYearMonth(workItem.end_time);
			if (end != null) {
				endYear = end[0];
				endMonth = end[1];
			}
			titleView.setText("修改工作经历");
		} else {
			titleView.setText("添加工作经历");
		}

		findViewById(R.id.salary).setOnClickListener(new SalaryOptionsClickListener(this));
		findViewById(R.id.start_time).setOnClickListener(new StartTimeClickListener(this));
		findViewById(R.id.end_time).setOnClickListener(new EndTimeClickListener(this));
		submitButton.setOnClickListener(new ExperienceSaveClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_experience_detail);
	}

	/** Reads "2008年5月" as {2008, 5}; other text gives null. */
	static int[] parseYearMonth(String text) {
		// find() accepts the pattern anywhere in the text, so surrounding words are ignored and
		// the first match wins. A digit run beyond int range makes parseInt throw
		// NumberFormatException.
		if (text == null) {
			return null;
		}
		Matcher m = Pattern.compile("(\\d+)年(\\d+)月").matcher(text);
		if (!m.find()) {
			return null;
		}
		return new int[] { Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) };
	}

	/** 选择之后的处理: the pick is shown, and once both dates stand the time in the job is worked out. */
	private void applySelection(TextView textView, String text, int color) {
		textView.setText(text);
		textView.setTextColor(color);
		// The text checks below only confirm that both dates were picked. The math uses the year
		// and month fields, so those must already hold the new pick when this runs.
		textView.startAnimation(slideAnimation);
		if (parseYearMonth(startTimeView.getText().toString()) == null
				|| parseYearMonth(endTimeView.getText().toString()) == null) {
			return;
		}
		// For example, start month 11 and end month 2 one year later give years 1 and months -9,
		// which becomes 0 years 3 months, shown as 3个月.
		int years = endYear - startYear;
		int months = endMonth - startMonth;
		// A negative month difference borrows a year: 2008-05 to 2010-03 is 1 year 10 months.
		if (months < 0) {
			years--;
			months = months + 12;
		}
		// An end before the start shows a toast and leaves the previous duration text in place.
		if (years < 0) {
			MentionUtil.showToast(this, "结束时间不能早于开始时间");
			return;
		}
		String duration;
		// Equal dates give 0 months and show 0个月.
		if (years == 0) {
			duration = months + "个月";
		} else if (months == 0) {
			duration = years + "年";
		} else {
			duration = years + "年" + months + "个月";
		}
		inCompanyDateView.setText(duration);
	}

	/** Single-choice list; the pick goes to CategoryItemSelectListener. */
	private void showCategoryDialog(List<CategoryItemBean> list, String title) {
		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.category_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.product_dialog);
		ListView listView = (ListView) dialogView.findViewById(R.id.category_list);
		ImageView downButton = (ImageView) dialogView.findViewById(R.id.down_button);
		downButton.setVisibility(View.VISIBLE);
		// The down arrow and the title each close the dialog through their own listener.
		downButton.setOnClickListener(new ExperienceDialogDismissAltListener(this, dialog));
		TextView dialogTitle = (TextView) dialogView.findViewById(R.id.title);
		dialogTitle.setText(title);
		dialogTitle.setOnClickListener(new DialogCancelListener6(this, dialog));
		// The select listener gets the dialog so that it can close it after a pick.
		listView.setAdapter(new CategoryAdapter(this, list, new CategoryItemSelectListener(this, dialog)));
		showFullScreen(dialog, dialogView);
	}

	/** 弹开选择时间对话框: year and month wheels; which is 29 for the start, 30 for the end. */
	private void showTimePickerDialog(int which, int firstYear, int lastYear, int currentYear, int currentMonth,
			String title) {
		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.date_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.product_dialog);
		ImageView back = (ImageView) dialogView.findViewById(R.id.back);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new ExperienceDialogDismissListener(this, dialog));
		TextView dialogTitle = (TextView) dialogView.findViewById(R.id.title);
		dialogTitle.setText(title);
		dialogTitle.setOnClickListener(new ExperienceDialogCloseListener(this, dialog));
		TextView yearText = (TextView) dialogView.findViewById(R.id.title_year);
		TextView monthText = (TextView) dialogView.findViewById(R.id.title_month);
		Typeface tf = Common.getTypeFace(this);
		yearText.setTypeface(tf);
		monthText.setTypeface(tf);
		// The header texts start from the given year and month before any wheel moves.
		yearText.setText(currentYear + "");
		monthText.setText(currentMonth + "");
		// The confirm listener gets the header texts and which, so it knows which date the pick is
		// for.
		dialogView.findViewById(R.id.sure).setOnClickListener(
				new DatePickConfirmListener(this, yearText, monthText, which, dialog));
		WheelView yearWheel = (WheelView) dialogView.findViewById(R.id.year);
		// Wheel items show two digits, so month 5 reads 05.
		yearWheel.setViewAdapter(new NumericWheelAdapter(this, firstYear, lastYear, "%02d"));
		WheelView monthWheel = (WheelView) dialogView.findViewById(R.id.month);
		monthWheel.setViewAdapter(new NumericWheelAdapter(this, 1, 12, "%02d"));
		// Wheel indexes count from firstYear and from month 1: with firstYear F, year F+3 is item
		// 3 and month 5 is item 4. currentYear must lie within firstYear to lastYear for that item
		// to exist.
		yearWheel.setCurrentItem(currentYear - firstYear);
		monthWheel.setCurrentItem(currentMonth - 1);
		monthWheel.addChangingListener(new EmptyWheelChangeListener(this));
		yearWheel.addChangingListener(new EmptyWheelChangeListener(this));
		// One listener serves both wheels and is given firstYear to turn a wheel index back into a
		// year for the header texts.
		YearMonthWheelChangeListener changeListener = new YearMonthWheelChangeListener(this, yearWheel, firstYear,
				monthWheel, yearText, monthText);
		yearWheel.addChangingListener(changeListener);
		monthWheel.addChangingListener(changeListener);
		WheelItemClickListener5 clickListener = new WheelItemClickListener5(this);
		yearWheel.addClickingListener(clickListener);
		monthWheel.addClickingListener(clickListener);
		// The scroll listener is shared the same way and gets the same wheels, base year and
		// texts.
		YearMonthWheelScrollListener scrollListener = new YearMonthWheelScrollListener(this, yearWheel, firstYear,
				monthWheel, yearText, monthText);
		yearWheel.addScrollingListener(scrollListener);
		monthWheel.addScrollingListener(scrollListener);
		showFullScreen(dialog, dialogView);
	}

	private void showFullScreen(Dialog dialog, View content) {
		// The no-title feature must be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Width and height fill the screen; onWindowAttributesChanged applies the changed
		// attributes.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.onWindowAttributesChanged(lp);
		// A touch outside the content cancels the dialog.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
