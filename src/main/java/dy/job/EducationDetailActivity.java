/*
 * Edits or adds one education entry of a resume: school, major, description, start and end
 * year-month, and a derived time-in-school label. init fills the form from a serialized entry
 * passed in a bundle extra, or leaves the defaults for a new entry. It also wires click listeners
 * that open a category list dialog or a year and month wheel dialog. The chosen start and end year
 * and month live in fields that the helpers change through static setters, and applyDateSelection
 * writes a label and recomputes the duration from those fields. The save listener and the handler
 * reach the form views and this state only through the static accessors.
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
import dy.bean.EducationListItem;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.EducationDetailHandler;
import unnamed.EducationDialogDismissListener;
import unnamed.EducationDialogCancelListener;
import unnamed.EducationInputConfirmListener;
import unnamed.YearWheelChangedListener;
import unnamed.WheelItemClickListener4;
import unnamed.YearWheelScrollListener;
import unnamed.EmptyWheelChangedListener2;
import unnamed.EducationBackClickListener;
import unnamed.EducationCategoryClickListener;
import unnamed.EducationStartDateClickListener;
import unnamed.EducationEndDateClickListener;
import unnamed.EducationSaveClickListener;
import unnamed.DialogDismissListener2;
import unnamed.DialogCancelListener5;
import unnamed.EducationTypePickListener;

public class EducationDetailActivity extends BaseActivity{
		private TextView titleView;
		private ImageView backButton;
		private String resumeId;
		private BootstrapButton saveButton;
		private EditText contentEdit;//教育经历描述
		private EditText schoolEdit;//教育学校
		private TextView majorView;//教育专业
		private TextView startTimeView;//教育开始时间
		private TextView endTimeView;//教育结束时间
		private TextView inSchoolDateView;//在校时间
	    
		private Animation slideAnimation;
		/**
		 * The default start and end are May 2008. They seed the four date fields and stay in
		 * effect when no entry is passed or its dates cannot be parsed.
		 */
		private static final  int START_YEAR = 2008;
		private static final int START_MONTH = 5;
		private static final int END_YEAR = 2008;
		private static final int END_MONTH = 5;
		private EducationListItem editingItem;//当前编辑中的教育经历
		/**
		 * Chosen start and end; applyDateSelection reads these, not the label text, to compute the
		 * in-school duration.
		 */
		private int startYear = START_YEAR;
		private int startMonth = START_MONTH;
		private int endYear = END_YEAR;
		private int endMonth = END_MONTH;
	    /**
	     * Flags read or written only through the accessors below; startDialogShown has a setter
	     * only.
	     */
	    private boolean startEnabled = true;
	    private boolean endSet = false;
		/**
		 * Created with this activity and handed out through getHandler.
		 */
		private Handler handler=new EducationDetailHandler(this);
		private boolean startDialogShown  = false;
		private boolean endDialogShown = false;
	    
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// Loaded once and reused for every label that applyDateSelection updates.
			slideAnimation = AnimationUtils.loadAnimation(this,R.anim.slide_r2l_in);
			//get resumeid
			resumeId=getIntent().getStringExtra("resumeid");
			// The resume id goes into the inherited parameter map, so requests sent with map carry
			// it; a missing extra stores null.
			map.put("resume_id", resumeId);
		}

		@Override
		public void init() {
			
			
			//如果带入了数据
			Bundle  bundle = this.getIntent().getBundleExtra("bundle");
			// The entry is optional: without the bundle or the key, editingItem stays null and the
			// screen works in add mode.
			if ( null != bundle && bundle.containsKey("educationlistItem"))
			{
				editingItem = (EducationListItem)bundle.getSerializable("educationlistItem");
			}
			
			titleView=(TextView) findViewById(R.id.title);
			titleView.setText(getString(R.string.education_title));
		    backButton = (ImageView) findViewById(R.id.back);
		    backButton.setVisibility(View.VISIBLE);
		    backButton.setOnClickListener(new EducationBackClickListener(this));
		    saveButton = (BootstrapButton) findViewById(R.id.btn_save);
		    contentEdit = (EditText) findViewById(R.id.education_content_txt);
			schoolEdit = (EditText) findViewById(R.id.school_txt);
			majorView = (TextView) findViewById(R.id.major_txt);
			startTimeView = (TextView) findViewById(R.id.start_time_txt);
			endTimeView = (TextView) findViewById(R.id.end_time_txt);
			inSchoolDateView = (TextView) findViewById(R.id.in_school_date_txt);
			contentEdit = (EditText) findViewById(R.id.education_content_txt);
			
			if ( editingItem != null)
			{
				contentEdit.setText(editingItem.content);
				schoolEdit.setText(editingItem.school_name);
				majorView.setText(editingItem.title);
				startTimeView.setText(editingItem.start_time);
				endTimeView.setText(editingItem.end_time);
				inSchoolDateView.setText(editingItem.in_school_date);
				// parseYearMonth returns year then month, or null; on null the May 2008 default is
				// kept for that end, while the label still shows the stored text.
				int[] start = ExperienceDetailActivity.parseYearMonth(editingItem.start_time);
				if (start != null) {
					startYear = start[0];
					startMonth = start[1];
				}
				int[] end = ExperienceDetailActivity.parseYearMonth(editingItem.end_time);
				if (end != null) {
					endYear = end[0];
					endMonth = end[1];
				}
				// Replaces the generic title set above with the update title.
				titleView.setText(getString(R.string.updateeducation_title));
				
			}else
			{
				//希望保持默认
				titleView.setText(getString(R.string.title_add_education));
			}
		
		// These listeners are wired in both add and edit mode.
		findViewById(R.id.major).setOnClickListener(new EducationCategoryClickListener(this));
		findViewById(R.id.start_time).setOnClickListener(new EducationStartDateClickListener(this));
		findViewById(R.id.end_time).setOnClickListener(new EducationEndDateClickListener(this));
		saveButton.setOnClickListener(new EducationSaveClickListener(this));
		}

		@Override
		public void loadViewLayout() {
			setContentView(R.layout.education_detail);	
		}
		
		//弹开类别选择对话框
		/** 弹开类别选择对话框*/
		private void showCategoryDialog(List<CategoryItemBean> list,String title) 
		{
			// Builds a full-screen dialog around the given category list; a pick is handled by
			// EducationTypePickListener, which receives the dialog.
			LayoutInflater inflater = getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.category_dialog, null);
			final Dialog dialog = new Dialog(this,R.style.product_dialog);
			ListView listView = (ListView)dialogView.findViewById(R.id.category_list);
			//左边
			ImageView backButton =  (ImageView) dialogView.findViewById(R.id.down_button);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new DialogDismissListener2(this,dialog));
			TextView titleView = ((TextView) dialogView.findViewById(R.id.title));
			titleView.setText(title);
			titleView.setOnClickListener(new DialogCancelListener5(this,dialog));
			CategoryAdapter typeAdater = new CategoryAdapter(this,list,new EducationTypePickListener(this,dialog));
			listView.setAdapter(typeAdater);
			// requestWindowFeature must run before setContentView, or the platform throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	dialog.setContentView(dialogView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	Window window = dialog.getWindow();
	    	window.setWindowAnimations(R.style.dialog_anim);
	    	WindowManager.LayoutParams lp = window.getAttributes();
	    
	    	// Forces the window to fill the screen; onWindowAttributesChanged applies the edited
	    	// attributes.
	    	lp.width = WindowManager.LayoutParams.FILL_PARENT; 
	    	lp.height =  WindowManager.LayoutParams.FILL_PARENT; 
	    	dialog.onWindowAttributesChanged(lp);
	    	// Touching outside closes the dialog without a pick.
	    	dialog.setCanceledOnTouchOutside(true);
	    	dialog.show();
	  	}
		
	  /** 弹开选择时间对话框*/
	  private void showTimePickerDialog(final int which,final int startYear,final int endYear,final int currentYear,final int currentMonth,String title) 
	  {
			// Inside this method startYear and endYear are the parameters that bound the year
			// wheel; they shadow the fields of the same names that hold the chosen dates.
			LayoutInflater inflater = getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.date_dialog, null);
			final Dialog dialog = new Dialog(this,R.style.product_dialog);
			
			//左边
			ImageView backButton =  (ImageView) dialogView.findViewById(R.id.back);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new EducationDialogDismissListener(this,dialog));
			TextView titleView = ((TextView) dialogView.findViewById(R.id.title));
			titleView.setText(title);
			titleView.setOnClickListener(new EducationDialogCancelListener((this),dialog));
			
			final TextView titleYearView = ((TextView) dialogView.findViewById(R.id.title_year));
			final TextView titleMonthView = ((TextView) dialogView.findViewById(R.id.title_month));
			titleView.setText(title);
			 
			Typeface tf = Common.getTypeFace(this);
			 titleYearView.setTypeface(tf);
			 titleMonthView.setTypeface(tf);
			
			// The header labels start at the current value without padding, e.g. 5, while the
			// wheels show two digits, e.g. 05.
			titleYearView.setText(currentYear + "");
			titleMonthView.setText(currentMonth + "");
	    	//按钮功能
			 dialogView.findViewById(R.id.sure).setOnClickListener(new EducationInputConfirmListener(this,titleYearView,titleMonthView,which,dialog));
			WheelView yearWheel = (WheelView)dialogView.findViewById(R.id.year);
			// The year wheel lists startYear through endYear inclusive.
			yearWheel.setViewAdapter(new NumericWheelAdapter(this,startYear,endYear,"%02d"));
			WheelView monthWheel = (WheelView)dialogView.findViewById(R.id.month);
			monthWheel.setViewAdapter(new NumericWheelAdapter(this,1,12,"%02d"));
	    	// Wheel items are zero-based offsets: with years from 1990 and currentYear 2008 the
	    	// year index is 18, and month 5 is index 4. currentYear must lie in the wheel's range
	    	// for the index to be valid.
	    	yearWheel.setCurrentItem(currentYear - startYear);
	    	monthWheel.setCurrentItem(currentMonth - 1);
	    		    	
	    	setupWheelView(monthWheel,"min");
	    	setupWheelView(yearWheel,"hour");
			//time选择的时候事件
	    	// Year changed listener
	    	YearWheelChangedListener yearWheelChangedListener =
	    			new YearWheelChangedListener(this, yearWheel,startYear,monthWheel,titleYearView,titleMonthView);
	    	// The same listener instance is added to both wheels; it was built with both wheels,
	    	// the year range start and both header labels.
	    	yearWheel.addChangingListener(yearWheelChangedListener);
	    	monthWheel.addChangingListener(yearWheelChangedListener);
	    	
	    	WheelItemClickListener4 wheelItemClickListener = new WheelItemClickListener4(this); 
	    	yearWheel.addClickingListener(wheelItemClickListener);
	    	monthWheel.addClickingListener(wheelItemClickListener);
	    	/**滚动时候的事件*/
	    	YearWheelScrollListener yearWheelScrollListener = new YearWheelScrollListener(this,yearWheel,startYear,monthWheel,titleYearView,titleMonthView);
	    	// The scroll listener is shared in the same way and gets the same wheels, range start
	    	// and labels.
	    	yearWheel.addScrollingListener(yearWheelScrollListener);
	    	monthWheel.addScrollingListener(yearWheelScrollListener);
	    		   
			// As in the category dialog, the feature request has to come before the content is
			// set.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	dialog.setContentView(dialogView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	Window window = dialog.getWindow();
	    	window.setWindowAnimations(R.style.dialog_anim);
	    	WindowManager.LayoutParams lp = window.getAttributes();
	    
	    	lp.width = WindowManager.LayoutParams.FILL_PARENT; 
	    	lp.height =  WindowManager.LayoutParams.FILL_PARENT; 
	    	dialog.onWindowAttributesChanged(lp);
	    	dialog.setCanceledOnTouchOutside(true);
	    	dialog.show();
	  }
	    
	  private void setupWheelView(WheelView wheelView,String str){
		wheelView.addChangingListener(new EmptyWheelChangedListener2(this));
	  }
	  
	 //选择了之后的处理
	    /**选择时间之后的处理*/
	 private void applyDateSelection(TextView time_textView,String text_str,int color)
	 {
		 // The label takes the given text and color and slides in with the shared animation.
		 time_textView.setText(text_str);
		 time_textView.setTextColor(color);
		 time_textView.startAnimation(slideAnimation);
		 // The duration is only computed once neither label still shows its placeholder string,
		 // that is, once both a start and an end have been chosen.
		 if (!startTimeView.getText().equals(getResources().getString(R.string.start_time)) && !endTimeView.getText().equals(getResources().getString(R.string.end_time))) 
		 {
				// Reads the date fields rather than the labels, so callers must store the new year
				// and month through the setters before calling.
				int years = endYear - startYear;
				int months = endMonth - startMonth;
				// Borrows a year: a start of 2008-09 and an end of 2012-06 give 4 years and -3
				// months, which becomes 3 years and 9 months.
				if(months < 0)
				{
					years--;
					months = months + 12;
				}
				String date_str1 = "";
				// Only months are shown when years is 0, only years when months is 0, and both
				// otherwise; when both are 0 the later check wins and the label reads 0 with the
				// year unit.
				if (years == 0)
					date_str1 = months + getString(R.string.month2);
				if (months == 0) 
					date_str1 = years + getString(R.string.year2);
				if (years != 0 && months != 0) 
					date_str1 = years + getString(R.string.year2) + months + getString(R.string.month3);
				//能否开始，能否终止
				if(years<0){
						MentionUtil.showToast(this, getString(R.string.selelct_time_wrong));
				}else
						inSchoolDateView.setText(date_str1);
			}
		 
	 }

	
	

	// Accessors used by the listeners and handlers of this screen
	public static void openCategoryDialog(EducationDetailActivity activity, List<CategoryItemBean> list, String title) {
		// The bridges give the listener and handler classes access to private methods and fields;
		// each setter returns the value it stored.
		activity.showCategoryDialog(list, title);
	}

	public static void openTimePickerDialog(EducationDetailActivity activity, int which, int startYear, int endYear, int currentYear, int currentMonth, String title) {
		activity.showTimePickerDialog(which, startYear, endYear, currentYear, currentMonth, title);
	}

	public static void invokeApplyDateSelection(EducationDetailActivity activity, TextView timeTextView, String text, int color) {
		// Forwards to applyDateSelection, so the date fields must be updated first, as that method
		// requires.
		activity.applyDateSelection(timeTextView, text, color);
	}

	public static BootstrapButton getSaveButton(EducationDetailActivity activity) {
		return activity.saveButton;
	}

	public static EditText getContentEdit(EducationDetailActivity activity) {
		return activity.contentEdit;
	}

	public static EditText getSchoolEdit(EducationDetailActivity activity) {
		return activity.schoolEdit;
	}

	public static TextView getMajorView(EducationDetailActivity activity) {
		return activity.majorView;
	}

	public static TextView getStartTimeView(EducationDetailActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(EducationDetailActivity activity) {
		return activity.endTimeView;
	}

	public static TextView getInSchoolDateView(EducationDetailActivity activity) {
		return activity.inSchoolDateView;
	}

	public static EducationListItem getEditingItem(EducationDetailActivity activity) {
		return activity.editingItem;
	}

	public static Handler getHandler(EducationDetailActivity activity) {
		return activity.handler;
	}

	public static int getStartYear(EducationDetailActivity activity) {
		return activity.startYear;
	}

	public static int setStartYear(EducationDetailActivity activity, int year) {
		// The setters only store the value; none of them refreshes a label.
		activity.startYear = year;
		return year;
	}

	public static int getStartMonth(EducationDetailActivity activity) {
		return activity.startMonth;
	}

	public static int setStartMonth(EducationDetailActivity activity, int month) {
		activity.startMonth = month;
		return month;
	}

	public static int getEndYear(EducationDetailActivity activity) {
		return activity.endYear;
	}

	public static int setEndYear(EducationDetailActivity activity, int year) {
		activity.endYear = year;
		return year;
	}

	public static int getEndMonth(EducationDetailActivity activity) {
		return activity.endMonth;
	}

	public static int setEndMonth(EducationDetailActivity activity, int month) {
		activity.endMonth = month;
		return month;
	}

	public static boolean isStartEnabled(EducationDetailActivity activity) {
		return activity.startEnabled;
	}

	public static boolean setStartEnabled(EducationDetailActivity activity, boolean enabled) {
		activity.startEnabled = enabled;
		return enabled;
	}

	public static boolean isEndSet(EducationDetailActivity activity) {
		return activity.endSet;
	}

	public static boolean setEndSet(EducationDetailActivity activity, boolean set) {
		activity.endSet = set;
		return set;
	}

	public static boolean setStartDialogShown(EducationDetailActivity activity, boolean shown) {
		activity.startDialogShown = shown;
		return shown;
	}

	public static boolean isEndDialogShown(EducationDetailActivity activity) {
		return activity.endDialogShown;
	}

	public static boolean setEndDialogShown(EducationDetailActivity activity, boolean shown) {
		activity.endDialogShown = shown;
		return shown;
	}
}
