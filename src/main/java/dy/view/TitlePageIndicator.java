/*
 * Shows the adapter's title for the current ViewPager page, centred in the view, with a full-width
 * line along the bottom edge. setViewPager makes this view the pager's page-change listener and
 * seeds currentPage from the pager. After that, onPageSelected updates currentPage and redraws.
 * Scroll callbacks are ignored, so the title changes only once a page is selected. The current
 * page is kept across state saves through SavedState.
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

import unnamed.SavedStateCreator;

/**
 * 标题页码：居中显示当前页的标题，下方画一条线
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

	private final Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private int currentPage;

	public TitlePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		paintText.setTextSize(15 * density);
		paintText.setColor(Color.DKGRAY);
		paintLine.setColor(Color.rgb(0x33, 0xb5, 0xe5));
		paintLine.setStrokeWidth(2 * density);
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		// setOnPageChangeListener replaces any listener already on the pager, so only one listener
		// of this kind follows a given pager.
		viewPager.setOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is twice the text size plus vertical padding: 30 px text with 8 px padding
		// top and bottom asks for 76 px, unless the parent's spec forces another size.
		float height = paintText.getTextSize() * 2 + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until a pager whose adapter has at least one page is attached.
		if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
			return;
		}
		CharSequence title = viewPager.getAdapter().getPageTitle(currentPage);
		String text = title == null ? "" : title.toString();
		// The text is centred horizontally, and its baseline sits a third of the text size below
		// the middle, which roughly centres the glyphs vertically.
		float x = (getWidth() - paintText.measureText(text)) / 2f;
		float y = getHeight() / 2f + paintText.getTextSize() / 3f;
		canvas.drawText(text, x, y, paintText);
		// The line is drawn one pixel above the lower edge, so it stays inside the view's bounds.
		canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, paintLine);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.currentPage = currentPage;
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast assumes the state was produced by this class's onSaveInstanceState.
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

		public SavedState(Parcel in) {
			super(in);
			currentPage = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPage);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
	}
}
