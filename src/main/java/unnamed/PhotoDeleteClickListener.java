/*
 * Deletes the photo on the preview's current page. On the last remaining page, it resets Bimp's
 * shared lists and max, removes the directory and closes the activity. Otherwise the photo is
 * removed from the activity's own bmp, drr and page lists, its name is queued in del for deletion
 * on confirm, and the pager is rebuilt.
 */
package unnamed;

import android.view.View;

import dy.album.Bimp;
import dy.album.FileUtils;
import dy.album.PhotoActivity;

public class PhotoDeleteClickListener implements View.OnClickListener{

	private final PhotoActivity activity;
	
	public PhotoDeleteClickListener(PhotoActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View view) {
		if (PhotoActivity.getPageViews(this.activity).size() == 1) {
			Bimp.bmp.clear();
			Bimp.drr.clear();
			Bimp.max = 0;
			FileUtils.deleteDir();
			this.activity.finish();
		} else {
			// Takes the file name between the last slash and the last dot, so "/x/y/p12.JPEG"
			// gives "p12".
			String str = this.activity.drr.get(PhotoActivity.getCurrentIndex(this.activity)).substring(this.activity.drr.get(PhotoActivity.getCurrentIndex(this.activity)).lastIndexOf("/") + 1, this.activity.drr.get(PhotoActivity.getCurrentIndex(this.activity)).lastIndexOf("."));
			this.activity.bmp.remove(PhotoActivity.getCurrentIndex(this.activity));
			// The bitmap and the path are removed at the same index, which keeps bmp and drr
			// aligned.
			this.activity.drr.remove(PhotoActivity.getCurrentIndex(this.activity));
			this.activity.del.add(str);
			this.activity.max--;
			// Views are detached before the page list shrinks, so the adapter can add them again
			// from the updated list.
			PhotoActivity.getViewPager(this.activity).removeAllViews();
			PhotoActivity.getPageViews(this.activity).remove(PhotoActivity.getCurrentIndex(this.activity));
			PhotoActivity.getPagerAdapter(this.activity).setViews(PhotoActivity.getPageViews(this.activity));
			PhotoActivity.getPagerAdapter(this.activity).notifyDataSetChanged();
		}
		
	}

}
