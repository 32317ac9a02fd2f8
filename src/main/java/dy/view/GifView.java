/*
 * Plays an animated GIF. setGifImage decodes the stream into a Movie, wraps it in a GifDecoder and
 * starts a GifPlayThread. The redraw handler and the static accessors give that thread the
 * decoder, the running and paused state, and a way to store currentImage. running and playThread
 * are shared with that thread, so both are volatile. paused follows window visibility, running is
 * cleared on detach, and onDraw only paints the latest stored bitmap at the top-left corner.
 */
package dy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

import unnamed.GifPlayThread;
import unnamed.GifRedrawHandler;

/**
 * 播放GIF动画的View：后台线程逐帧解码，每帧后请求重绘；
 * 窗口不可见时暂停，离开窗口时停止
 */
public class GifView extends View {

	/**
	 * 按固定间隔取GIF的帧，循环播放
	 */
	public static class GifDecoder {

		/** 每帧的间隔（毫秒） */
		private static final int FRAME_DELAY = 100;
		private final Movie movie;
		private int time;

		GifDecoder(Movie movie) {
			this.movie = movie;
		}

		/**
		 * 下一帧；不是动画的图片只有一帧
		 */
		public GifFrame next() {
			// Example: with a 250 ms movie, time 300 draws the movie at 50 ms; each call advances
			// time by 100.
			int duration = movie.duration();
			// A still image has duration 0, so only the first call yields a frame and later calls
			// return null.
			if (duration == 0 && time > 0) {
				return null;
			}
			// Movie can report a zero size, and createBitmap needs at least 1x1.
			int width = Math.max(movie.width(), 1);
			int height = Math.max(movie.height(), 1);
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			movie.setTime(duration == 0 ? 0 : time % duration);
			movie.draw(new Canvas(bitmap), 0, 0);
			time += FRAME_DELAY;
			return new GifFrame(bitmap, FRAME_DELAY);
		}
	}

	private GifDecoder decoder;
	private Bitmap currentImage;
	private volatile boolean running;
	private volatile Thread playThread;
	private boolean paused;
	private GifRedrawHandler redrawHandler = new GifRedrawHandler(this);

	public static GifDecoder getDecoder(GifView gifView) {
		return gifView.decoder;
	}

	public static boolean isRunning(GifView gifView) {
		Thread current = Thread.currentThread();
		// A GifPlayThread that is no longer the current playThread sees false, so an older thread
		// stops after setGifImage starts a new one; any other thread sees only the flag.
		return gifView.running && (!(current instanceof GifPlayThread) || current == gifView.playThread);
	}

	public static boolean isPaused(GifView gifView) {
		return gifView.paused;
	}

	public static Bitmap setCurrentImage(GifView gifView, Bitmap image) {
		gifView.currentImage = image;
		return image;
	}

	public static GifRedrawHandler getRedrawHandler(GifView gifView) {
		return gifView.redrawHandler;
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置要播放的GIF并开始播放
	 */
	public void setGifImage(InputStream is) {
		// Cleared first, so a failed decode leaves no thread marked as running.
		running = false;
		Movie movie = Movie.decodeStream(is);
		if (movie == null) {
			return;
		}
		playThread = new GifPlayThread(this, redrawHandler);
		decoder = new GifDecoder(movie);
		running = true;
		playThread.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (currentImage != null) {
			canvas.drawBitmap(currentImage, 0, 0, null);
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		paused = visibility != View.VISIBLE;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		running = false;
	}
}
