/*
 * Text callback that shows the selected-image count in parentheses at the end of the activity's
 * confirmText label.
 */
package unnamed;

import dy.album.ImageGridActivity;
import dy.album.ImageGridAdapter;

public class ImageGridSelectCountListener implements ImageGridAdapter.TextCallback{

	private final ImageGridActivity activity;
	
	public ImageGridSelectCountListener(ImageGridActivity act){
		this.activity = act;
	}
	
	@Override
	public void onListen(int count) {
		this.activity.confirmText.setText("确认上传("+count+")");
		
	}

}
