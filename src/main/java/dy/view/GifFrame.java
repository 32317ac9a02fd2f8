/*
 * Holds one decoded bitmap and how long it stays on screen.
 */
package dy.view;

import android.graphics.Bitmap;

/**
 * GIF的一帧：图像和显示时长（毫秒）
 */
public class GifFrame {

	public Bitmap image;
	public int delay;

	public GifFrame(Bitmap image, int delay) {
		this.image = image;
		this.delay = delay;
	}
}
