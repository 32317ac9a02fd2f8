/*
 * Draws a row of pageCount colored bars as a step-progress indicator and turns touches on the row
 * back into page indexes. Bar size comes from the screen width and dimension resources, and the
 * row is placed according to the gravity attribute. onDraw and getPageFromX repeat the same layout
 * math, so a change to one must be mirrored in the other to keep touches matching the bars.
 * setPageCount and setCurrentPage change the state and trigger a redraw.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import dy.job.R;

/**
 * A custom progress indicator
 *
 */
public class StepPagerStrip extends View {

	/**
	 * Receives the page index under the finger while the strip is touched or dragged.
	 */
	public interface OnPageSelectedListener {
		void onPageStripSelected(int page);
	}

	/**
	 * Only android:gravity is read; index 0 in the TypedArray refers to this entry.
	 */
	private static final int[] ATTRS = new int[]{
		android.R.attr.gravity
	};

	private int pageCount;
	private int currentPage;

	private Paint lastPaint;
	private Paint upcomingPaint;
	private Paint currentPaint;
	private Paint completedPaint;
	private float itemWidth;
	private float itemHeight;
	private float spacing;
	/**
	 * Used when the layout sets no gravity attribute.
	 */
	private int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	private OnPageSelectedListener pageSelectedListener;
	private RectF stripRect = new RectF();
	
	public StepPagerStrip(Context context) {
		this(context, null);
	}

	public StepPagerStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StepPagerStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		gravity = a.getInteger(0 /* gravity */, gravity);
		a.recycle();

		// Bar width is a tenth of the display width, using integer division (1080 gives 108); the
		// context must be an Activity.
		int screen_width=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
		itemWidth = screen_width/10;

		Resources res = getResources();

		itemHeight = res.getDimensionPixelSize(R.dimen.step_page_strip_height);
		spacing = res.getDimensionPixelSize(R.dimen.step_page_strip_width);

		
		completedPaint = new Paint();
		completedPaint.setColor(res.getColor(R.color.strip_completed_color));
		currentPaint = new Paint();
		currentPaint.setColor(res.getColor(R.color.strip_current_color));
		lastPaint = new Paint();
		// The final page, when it is current, is drawn with the same color as any other current
		// page.
		lastPaint.setColor(res.getColor(R.color.strip_current_color));
		upcomingPaint = new Paint();
		upcomingPaint.setColor( res.getColor(R.color.strip_upcoming_color));
	}

	public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
		pageSelectedListener = onPageSelectedListener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no pages there is nothing to draw, and the later division by pageCount is avoided.
		if (pageCount == 0 ) {
			return;
		}

		float left;
		boolean expand = false;
		// Example: 5 pages, itemWidth 108 and spacing 4 give 5*112-4 = 556 pixels.
		float totalWidth = pageCount*(itemWidth+spacing)-spacing;
		switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
    		case Gravity.CENTER_HORIZONTAL:
    			// Centred in a 1080-wide view: (1080-556)/2 = 262; padding is ignored in this
    			// case.
    			left = (getWidth() - totalWidth)/2;
    			break;
    		case Gravity.RIGHT:
    			left = getWidth() - getPaddingRight() - totalWidth;
    			break;
    		// Only this case stretches the bars to fill the width between the paddings.
    		case Gravity.FILL_HORIZONTAL:
    			left = getPaddingLeft();
    			expand = true;
    			break;
    		default:
    			left = getPaddingLeft();
		}

		// 设置色条的上下位置和高度
		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
    		case Gravity.CENTER_VERTICAL:
    			// Casting to int truncates, so an odd leftover height puts the bar half a pixel
    			// higher.
    			stripRect.top = (int)(getHeight()-itemHeight) / 2;
    			break;
    		case Gravity.BOTTOM:
    			stripRect.top = getHeight() - getPaddingBottom() - itemHeight;
    			break;
    		default:
    			stripRect.top = getPaddingTop();
		}
		stripRect.bottom = stripRect.top + itemHeight;

		float width = itemWidth;
		if (expand){
			// Example: width 1080, no padding, 5 pages and spacing 4 give (1080-16)/5 = 212.8 per
			// bar.
			width = (getWidth()-getPaddingRight()-getPaddingLeft()-(pageCount-1)*spacing)/pageCount;
		}
		for (int i = 0; i < pageCount; i++) {
			stripRect.left = left + i*(width+spacing);
			stripRect.right = stripRect.left + width;
			// Bars before currentPage are completed and bars after it are upcoming; the current
			// bar uses lastPaint only when it is the final page.
			canvas.drawRect(stripRect, i < currentPage ? completedPaint : i > currentPage ? upcomingPaint : i == pageCount -1 ? lastPaint : currentPaint);

		}
		
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The preferred size is the unstretched row plus padding, adjusted by the parent's measure
		// spec.
		setMeasuredDimension(resolveSize((int)(pageCount*(itemWidth+spacing)-spacing) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), // resolve dimension based on spec
			resolveSize((int) itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// updateState has an empty body, so this only passes the call on to the superclass.
		updateState();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pageSelectedListener != null){
			// Both down and move events select a page, so dragging reports each page passed over;
			// returning true keeps later move events coming.
			switch (event.getActionMasked()){
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					int page = getPageFromX(event.getX());
					if (page >= 0){
						pageSelectedListener.onPageStripSelected(page);
					}
					return true;
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Maps an x coordinate to a page index using the same left and width math as onDraw; returns
	 * -1 when there are no pages or x lies outside the row.
	 */
	private int getPageFromX(float x) {
		
		if (pageCount == 0) {
			return -1;
		}
		int page = -1;
		float left;
		boolean expand = false;
		float totalWidth = (pageCount*(itemWidth+spacing)-spacing);
		switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
    		case Gravity.CENTER_HORIZONTAL:
    			left = (getWidth() - totalWidth)/2;
    			break;
    		case Gravity.RIGHT:
    			left = getWidth() - getPaddingRight() - totalWidth;
    			break;
    		case Gravity.FILL_HORIZONTAL:
    			left = getPaddingLeft();
    			expand = true;
    			break;
    		default:
    			left = getPaddingLeft();
		}
		
		float width = itemWidth;
		
		if (expand){
			width = (getWidth()-getPaddingRight()-getPaddingLeft()-(pageCount-1)*spacing)/pageCount;
		}
		// The span includes one trailing spacing; the last check needs a positive span so the
		// division below cannot divide by zero.
		if ( x >= left && x <= left + pageCount * (width + spacing) && left + pageCount * (width + spacing)>left){
				// Example: left 262, width 108, spacing 4, 5 pages, x 400: (138/560)*5 = 1.23,
				// which truncates to page 1.
				page = (int) (((x - left)/((left + pageCount * (width + spacing))-left))*pageCount);
		}
		return page;
	}

	/**
 	* @param page Sets current page (or step) in the progress strip
 	*/
	public void setCurrentPage(int page) {
		// Only a redraw is requested, because the measured size does not depend on the current
		// page.
		currentPage = page;
		invalidate();
		updateState();
	}

	private void updateState() {
	}

	/**
 	* @param count set the total number of step (or page) to be shown
 	*/
	public void setPageCount(int count) {
		// Redraws with the new count.
		pageCount = count;
		invalidate();
	}
	
}
