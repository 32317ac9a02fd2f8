/*
 * Click listener that closes the photo preview activity without copying its edits back to Bimp.
 */
package unnamed;

import android.view.View;

import dy.album.PhotoActivity;

public class PhotoFinishClickListener implements View.OnClickListener{

	private final PhotoActivity activity;
	
	public PhotoFinishClickListener(PhotoActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.finish();
		
	}

}
