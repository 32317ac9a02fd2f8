/*
 * Draws a filled bar one page-width wide (view width divided by page count) that slides with
 * ViewPager scrolling and, when fading is on, fades out after the pager settles. Scroll callbacks
 * set currentPage and positionOffset and reset the paint to full opacity. When scrolling goes
 * idle, a delayed fadeRunnable is posted. The static accessors give code outside the class, such
 * as the runnables created here with this instance, access to the private paint, flag and
 * runnable.
 */
package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorFadeRunnable;
import unnamed.IndicatorPostRunnable;
import unnamed.SavedStateCreator2;

/**
 * 下划线页码：当前页位置画一条下划线，随翻页移动；停下后逐步淡出
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

	/** 每步淡出的透明度 */
	private static final int FADE_STEP = 0xFF / 10;
	/** 停下后开始淡出前的等待（毫秒） */
	private static final int FADE_DELAY = 300;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean fades = true;
	private ViewPager viewPager;
	private int currentPage;
	private float positionOffset;
	/**
	 * The runnable is created once, so removeCallbacks in onPageScrolled cancels the same instance
	 * that onPageScrollStateChanged posted.
	 */
	private final Runnable fadeRunnable = new IndicatorFadeRunnable(this);

	public static boolean shouldFade(UnderlinePageIndicator indicator) {
		return indicator.fades;
	}

	public static Paint getPaint(UnderlinePageIndicator indicator) {
		return indicator.paint;
	}

	public static int getFadeStep(UnderlinePageIndicator indicator) {
		// The argument is ignored; the step is the constant 0xFF / 10, which is 25.
		return FADE_STEP;
	}

	public static Runnable getFadeRunnable(UnderlinePageIndicator indicator) {
		return indicator.fadeRunnable;
	}

	public UnderlinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.rgb(0x33, 0xb5, 0xe5));
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
		// The posted runnable runs later on the UI thread, after the calls above have finished.
		post(new IndicatorPostRunnable(this));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
			return;
		}
		// Example: a width of 720 with 4 pages gives 180 px per page, and page 1 scrolled 0.5
		// toward page 2 puts the bar from 270 to 450.
		float pageWidth = (float) getWidth() / viewPager.getAdapter().getCount();
		float left = pageWidth * (currentPage + positionOffset);
		canvas.drawRect(left, 0, left + pageWidth, getHeight(), paint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		currentPage = position;
		this.positionOffset = positionOffset;
		// 翻动时下划线完全显示，停下后再淡出
		if (fades) {
			// A pending fade is cancelled so that it cannot start mid-scroll, and alpha 255 undoes
			// any fade steps already applied.
			removeCallbacks(fadeRunnable);
			paint.setAlpha(0xFF);
		}
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		// The offset is cleared so the bar snaps to the selected page even if no further scroll
		// callback arrives.
		positionOffset = 0;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE && fades) {
			// Each idle state posts the runnable again after 300 ms, and a scroll before then
			// cancels it in onPageScrolled.
			postDelayed(fadeRunnable, FADE_DELAY);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState savedState = new SavedState(super.onSaveInstanceState());
		// Only the page is saved; positionOffset and the paint's alpha are not part of the state.
		savedState.currentPage = currentPage;
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPage = savedState.currentPage;
		requestLayout();
	}

	/**
	 * 保存的当前页
	 */
	public static class SavedState extends BaseSavedState {
		int currentPage;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in, ClassLoader loader) {
			super(in);
			currentPage = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPage);
		}

		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator2();
	}
}
