/*
 * Receives the loaded image list for an EditPage and adds one image view to its imagesLinearLayout
 * for each entry that has a bitmap.
 */
package unnamed;

import android.widget.LinearLayout;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity;

import java.util.ArrayList;

public class ImageListCallback implements EditPageFakeActivity.ImageListResultsCallback{

	final EditPage editPage;
	
	public ImageListCallback(EditPage editPage){
		this.editPage = editPage;
	}
	
	@Override
	public void onFinish(ArrayList<EditPageFakeActivity.ImageInfo> paramArrayList) {
		// A null list adds nothing. Entries whose bitmap is still null, for example because
		// loading failed, are skipped.
		if (paramArrayList != null) {
			LinearLayout imagesLinearLayout = (LinearLayout) editPage.findViewByResName("imagesLinearLayout");
			for (EditPageFakeActivity.ImageInfo image : paramArrayList) {
				if(image.bitmap != null) imagesLinearLayout.addView(EditPage.createImageView(editPage,image));
			}
		}
	}
}
