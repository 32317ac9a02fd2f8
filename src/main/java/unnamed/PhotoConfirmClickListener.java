/*
 * Copies the preview's edited bitmaps, paths and max back into Bimp's statics. It then deletes the
 * .JPEG file for each name queued in del and closes the activity.
 */
package unnamed;

import android.view.View;

import dy.album.Bimp;
import dy.album.FileUtils;
import dy.album.PhotoActivity;

public class PhotoConfirmClickListener implements View.OnClickListener{

	private final PhotoActivity activity;
	
	public PhotoConfirmClickListener(PhotoActivity act){
		this.activity = act;
	}
	@Override
	public void onClick(View view) {
		Bimp.bmp = this.activity.bmp;
		Bimp.drr = this.activity.drr;
		Bimp.max = this.activity.max;
		int len = this.activity.del.size();
		for (int i = 0; i < len; i++) {
			String file = (String) this.activity.del.get(i);
			// del holds bare names without extension, so "a" becomes "a.JPEG".
			FileUtils.delFile(file + ".JPEG");
		}
		this.activity.finish();
	}

}
