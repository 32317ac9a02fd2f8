/*
 * Page listener whose only effect is storing the selected page as the activity's current index,
 * which the delete listener reads later. The scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.album.PhotoActivity;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener{

	private final PhotoActivity activity;
	
	public PhotoPageChangeListener(PhotoActivity act){
		this.activity = act;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		PhotoActivity.setCurrentIndex(this.activity,position);
	}

}
