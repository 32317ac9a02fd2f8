/*
 * Shows the bitmap given to setImageBitmap in a full-screen dialog on black, scaled to fit. A tap
 * on the image closes the dialog.
 */
package dy.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 全屏看一张图片，点一下关闭。
 */
public class PicViewer {

	private Bitmap bitmap;

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Without an earlier setImageBitmap the bitmap is null, and the dialog shows only the black
	 * background.
	 */
	public void show(Context context, Intent intent) {
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ImageView imageView = new ImageView(context);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageBitmap(bitmap);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// MATCH_PARENT on both axes makes the image, and with it the tap area, cover the whole
		// dialog.
		dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.show();
	}
}
