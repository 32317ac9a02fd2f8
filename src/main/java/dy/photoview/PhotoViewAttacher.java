/*
 * Gives an ImageView zoom and pan by driving its image matrix from three matrices. baseMatrix fits
 * the drawable centred in the view and is rebuilt by update. suppMatrix holds the user's zoom and
 * pan from drags, pinches and double taps. drawMatrix is their product and is the matrix the view
 * draws with. Touches go to the GestureDetector for taps and long press, then to
 * FroyoGestureDetector, which calls onDrag and onScale; every change ends in applyMatrix, which
 * keeps the image in bounds before setting the matrix.
 */
package dy.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import unnamed.PhotoLongPressListener;

/**
 * 给ImageView加上缩放查看：图片先适应视图居中，双指缩放、拖动、双击放大还原，
 * 单击时通知点在图片上或图片外
 */
public class PhotoViewAttacher implements View.OnTouchListener, FroyoGestureDetector.OnGestureListener {

	/**
	 * 点在图片上：x、y为点在图片中的比例（0到1）
	 */
	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	/**
	 * 点在视图上（图片外）：x、y为视图中的坐标
	 */
	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}

	/**
	 * Scales are relative to the fitted size: suppMatrix's scale stays between 1 and 3, and a
	 * double tap jumps to 2.
	 */
	private static final float MAX_SCALE = 3.0f;
	private static final float MID_SCALE = 2.0f;

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * A reused buffer for reading suppMatrix, so getScale allocates nothing.
	 */
	private final float[] matrixValues = new float[9];
	private final FroyoGestureDetector scaleDragDetector;
	private final GestureDetector gestureDetector;
	private OnPhotoTapListener photoTapListener;
	private OnViewTapListener viewTapListener;
	private View.OnLongClickListener longClickListener;

	/**
	 * 长按的监听
	 */
	public static View.OnLongClickListener a(PhotoViewAttacher attacher) {
		// Returns null until setOnLongClickListener has been called.
		return attacher.longClickListener;
	}

	public PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setOnTouchListener(this);
		// MATRIX scale type is needed for the view to draw with the matrix given to
		// setImageMatrix.
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		scaleDragDetector = new FroyoGestureDetector(imageView.getContext(), this);
		gestureDetector = new GestureDetector(imageView.getContext(), new PhotoLongPressListener(this));
		gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				RectF rect = getDisplayRect();
				// The tap is given as a fraction of the image: with the image drawn from left 0
				// and 400 wide, a tap at x=100 gives 0.25.
				if (rect != null && rect.contains(e.getX(), e.getY())) {
					if (photoTapListener != null) {
						photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
								(e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
						// Only a tap handled by the photo listener returns here; a tap outside the
						// image, or one with no photo listener, falls through to the view
						// listener.
						return true;
					}
				}
				if (viewTapListener != null) {
					viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
				}
				return false;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// 双击：原大时放大，否则还原
				if (getScale() < MID_SCALE) {
					onScale(MID_SCALE / getScale(), e.getX(), e.getY());
				} else {
					suppMatrix.reset();
					applyMatrix();
				}
				return true;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}
		});
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		photoTapListener = listener;
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		viewTapListener = listener;
	}

	public void setOnLongClickListener(View.OnLongClickListener listener) {
		longClickListener = listener;
	}

	/**
	 * 图片或视图大小改变后重新适应视图
	 */
	public void update() {
		Drawable drawable = imageView.getDrawable();
		// Padding is taken off, so the image fits inside the padded area.
		int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		baseMatrix.reset();
		// A view with no size yet, or a drawable with no intrinsic size, leaves baseMatrix as
		// identity.
		if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0
				&& drawable.getIntrinsicHeight() > 0) {
			RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			RectF dst = new RectF(0, 0, viewWidth, viewHeight);
			baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		// Any user zoom and pan is dropped along with the old fit.
		suppMatrix.reset();
		applyMatrix();
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// Without a drawable the touch is not consumed and goes to the view's other handling.
		if (imageView.getDrawable() == null) {
			return false;
		}
		ViewParent parent = v.getParent();
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
			// 放大时拖动图片，原大时让外层（如ViewPager）翻页
			parent.requestDisallowInterceptTouchEvent(getScale() > 1.0f);
		}
		// Each event reaches the tap detector before the drag and pinch detector.
		gestureDetector.onTouchEvent(ev);
		scaleDragDetector.onTouchEvent(ev);
		return true;
	}

	@Override
	public void onDrag(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	@Override
	public void onScale(float scaleFactor, float focusX, float focusY) {
		// Scale 2.5 times 1.5 is 3.75, so the factor becomes 1.2 and the scale stops at 3; scale
		// 1.2 times 0.5 is 0.6, so the factor becomes 1/1.2 and the scale returns to 1.
		float target = getScale() * scaleFactor;
		if (target > MAX_SCALE) {
			scaleFactor = MAX_SCALE / getScale();
		} else if (target < 1.0f) {
			scaleFactor = 1.0f / getScale();
		}
		suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
		applyMatrix();
	}

	private float getScale() {
		// Scaling is always uniform, so MSCALE_X alone gives the zoom; translation does not affect
		// it.
		suppMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * 图片在视图中的位置
	 */
	private RectF getDisplayRect() {
		Drawable drawable = imageView.getDrawable();
		if (drawable == null) {
			return null;
		}
		// The drawable's own bounds are mapped through the current matrix into view coordinates.
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getDrawMatrix().mapRect(rect);
		return rect;
	}

	private Matrix getDrawMatrix() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		return drawMatrix;
	}

	/**
	 * 限制拖动范围：图片比视图小时居中，否则不露出边外的空白
	 */
	private void applyMatrix() {
		RectF rect = getDisplayRect();
		if (rect != null) {
			int viewWidth = imageView.getWidth();
			int viewHeight = imageView.getHeight();
			float dx = 0;
			float dy = 0;
			// In a view 1000 wide, an image 600 wide at left 50 gets dx = 200 - 50 = 150, which
			// centres it; a wider image is pulled back so no gap shows at either edge.
			if (rect.width() <= viewWidth) {
				dx = (viewWidth - rect.width()) / 2 - rect.left;
			} else if (rect.left > 0) {
				dx = -rect.left;
			} else if (rect.right < viewWidth) {
				dx = viewWidth - rect.right;
			}
			if (rect.height() <= viewHeight) {
				dy = (viewHeight - rect.height()) / 2 - rect.top;
			} else if (rect.top > 0) {
				dy = -rect.top;
			} else if (rect.bottom < viewHeight) {
				dy = viewHeight - rect.bottom;
			}
			// The correction is kept in suppMatrix, so the next gesture starts from a position
			// within bounds.
			suppMatrix.postTranslate(dx, dy);
		}
		imageView.setImageMatrix(getDrawMatrix());
	}
}
