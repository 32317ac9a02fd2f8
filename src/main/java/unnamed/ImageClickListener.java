/*
 * Opens a PicViewer on the edit page's context, showing the bitmap of the image this listener was
 * built for.
 */
package unnamed;

import android.view.View;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity;
import dy.share.PicViewer;

public class ImageClickListener implements View.OnClickListener{

	final EditPage editPage;
	final EditPageFakeActivity.ImageInfo imageInfo;
	
	public ImageClickListener(EditPage e,EditPageFakeActivity.ImageInfo imageInfo){
		this.editPage = e;
		this.imageInfo = imageInfo;
	}
	
	@Override
	public void onClick(View view) {
		 PicViewer picViewer = new PicViewer();
         // The bitmap comes from the ImageInfo given at construction, not from the clicked view.
         picViewer.setImageBitmap(imageInfo.bitmap);
         picViewer.show(EditPage.getPageContext(editPage), null);
	}
}
