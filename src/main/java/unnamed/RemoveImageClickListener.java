/*
 * Hides the view stored at construction and removes, from the edit page, the ImageInfo tagged on
 * the clicked view.
 */
package unnamed;

import android.view.View;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity;

public class RemoveImageClickListener implements View.OnClickListener{

	final EditPage editPage;
	final View view;
	
	public RemoveImageClickListener(EditPage e,View v){
		this.editPage = e;
		this.view = v;
	}
	
	@Override
	public void onClick(View view) {
		// The parameter shadows the field: this.view is the one hidden, while the tag is read from
		// the clicked view.
		this.view.setVisibility(View.GONE);
        editPage.removeImage((EditPageFakeActivity.ImageInfo) view.getTag());
	}

}
