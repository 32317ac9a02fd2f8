/*
 * Click listener that closes the OneImageGridActivity it was built with, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.album.OneImageGridActivity;

public class FinishClickListener implements View.OnClickListener{

	private final OneImageGridActivity activity;
	
	public FinishClickListener(OneImageGridActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
		
	}

}
