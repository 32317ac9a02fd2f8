/*
 * Drives three wheel widgets for year, month and day. Each wheel's current item is an index: the
 * year is 1940 plus the index, and the month and day are the index plus one. initDateTimePicker
 * must run first, because it looks up the wheels, installs adapters sized to the current year and
 * the chosen month, and attaches one shared change listener. updateWheels rebuilds the day adapter
 * for the selected year and month. getTime and getAge turn the three indices back into a date
 * string and an age.
 */
package dy.view;

import dy.job.R;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;
import unnamed.WheelChangeListener;
import unnamed.WheelNumericAdapter;
import unnamed.WheelStringAdapter;

/**
 * 年、月、日三个滚轮组成的日期选择。年份从1940年到今年，
 * 月和日从0起计数；滚动任一滚轮后重算当月天数并通知UpdateDateEvent。
 */
public class WheelMain {

	/**
	 * 所选日期改变时的回调
	 */
	public interface UpdateDateEvent {
		void eventType();
	}

	/** 年份滚轮的起始年 */
	private static final int START_YEAR = 1940;
	/**
	 * These are zero-padded labels, where index 0 is the first month.
	 */
	private static final String[] MONTHS = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
			"12" };

	private View view;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	private UpdateDateEvent eventListener;
	private Context context;

	public static WheelView getFirstWheel(WheelMain wheelMain) {
		return wheelMain.yearWheel;
	}

	public static WheelView getSecondWheel(WheelMain wheelMain) {
		return wheelMain.monthWheel;
	}

	public static WheelView getThirdWheel(WheelMain wheelMain) {
		return wheelMain.dayWheel;
	}

	public static UpdateDateEvent getEventListener(WheelMain wheelMain) {
		return wheelMain.eventListener;
	}

	/**
	 * @param view 含有三个滚轮的布局
	 * @param eventListener 日期改变时的回调
	 * @param context 应用上下文
	 */
	public WheelMain(View view, UpdateDateEvent eventListener, Context context) {
		this.view = view;
		this.eventListener = eventListener;
		this.context = context;
	}

	/**
	 * 设定初始日期
	 * @param yearIndex 年份减1940
	 * @param monthIndex 月份减1
	 * @param dayIndex 日减1
	 */
	public void initDateTimePicker(int yearIndex, int monthIndex, int dayIndex) {
		// The year wheel runs from 1940 to the current year inclusive, so a yearIndex past that
		// range has no item.
		int endYear = Calendar.getInstance().get(Calendar.YEAR);
		yearWheel = (WheelView) view.findViewById(R.id.wvYear);
		monthWheel = (WheelView) view.findViewById(R.id.wvMouth);
		dayWheel = (WheelView) view.findViewById(R.id.wvDay);

		yearWheel.setViewAdapter(new WheelNumericAdapter(this, context, START_YEAR, endYear, yearIndex));
		yearWheel.setCurrentItem(yearIndex);
		monthWheel.setViewAdapter(new WheelStringAdapter(this, context, MONTHS, monthIndex));
		monthWheel.setCurrentItem(monthIndex);
		// Example: yearIndex 60 with monthIndex 1 calls daysOf(2000, 2), which returns 29.
		int days = daysOf(START_YEAR + yearIndex, monthIndex + 1);
		dayWheel.setViewAdapter(new WheelNumericAdapter(this, context, 1, days, dayIndex, "%02d"));
		// The initial day is clamped, so dayIndex 30 in a 30-day month selects index 29, the last
		// day.
		dayWheel.setCurrentItem(Math.min(dayIndex, days - 1));

		// One listener instance serves all three wheels.
		WheelChangeListener changeListener = new WheelChangeListener(this);
		yearWheel.addChangingListener(changeListener);
		monthWheel.addChangingListener(changeListener);
		dayWheel.addChangingListener(changeListener);
	}

	/**
	 * 年或月改变后，按所选年月重设日滚轮的天数
	 */
	public void updateWheels(WheelView year, WheelView month, WheelView day) {
		int days = daysOf(START_YEAR + year.getCurrentItem(), month.getCurrentItem() + 1);
		int dayIndex = day.getCurrentItem();
		day.setViewAdapter(new WheelNumericAdapter(this, context, 1, days, dayIndex, "%02d"));
		// The selection only ever shrinks: day index 30 moved to a 28-day month becomes index 27,
		// and otherwise the index is kept.
		if (dayIndex > days - 1) {
			day.setCurrentItem(days - 1);
		}
	}

	/**
	 * 所选日期，如 1990-06-15
	 */
	public String getTime() {
		// The day is clamped again in case the day wheel still points past the end of the selected
		// month.
		int day = Math.min(dayWheel.getCurrentItem() + 1,
				daysOf(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem() + 1));
		return String.format("%d-%02d-%02d", START_YEAR + yearWheel.getCurrentItem(),
				monthWheel.getCurrentItem() + 1, day);
	}

	/**
	 * 按所选日期算出的周岁
	 */
	public String getAge() {
		Calendar now = Calendar.getInstance();
		int year = START_YEAR + yearWheel.getCurrentItem();
		int month = monthWheel.getCurrentItem() + 1;
		int day = dayWheel.getCurrentItem() + 1;
		int age = now.get(Calendar.YEAR) - year;
		int nowMonth = now.get(Calendar.MONTH) + 1;
		// 今年的生日还没到，少算一岁
		if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
			age--;
		}
		// A birth date later in the current year gives -1, which is returned as 0.
		return String.valueOf(Math.max(age, 0));
	}

	private static int daysOf(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields so that only year, month and day 1 are set;
		// Calendar months start at 0, hence month - 1.
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
