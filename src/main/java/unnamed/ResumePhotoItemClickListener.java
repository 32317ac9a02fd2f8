/*
 * On an item click, records the tapped image's path in the activity. It then sends that single
 * image to the resume photo endpoint through CommonController.LiteHttp, named by the activity's
 * image name and tied to its user id. The reply is handled outside this listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.OneImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

public class ResumePhotoItemClickListener implements AdapterView.OnItemClickListener{

	private final OneImageGridActivity activity;
	
	public ResumePhotoItemClickListener(OneImageGridActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// UploadResultHandler2 reads this path back through getPhotoPath and returns it when the
		// upload succeeds.
		OneImageGridActivity.setPhotoPath(this.activity,this.activity.imageItems.get(position).imagePath);
		
		List<UploadImageInfo> uploadList =new ArrayList<UploadImageInfo>();
		UploadImageInfo uploadImageInfo = new UploadImageInfo();
		uploadImageInfo.imageName = OneImageGridActivity.getImageName(this.activity);
		uploadImageInfo.imagePath = this.activity.imageItems.get(position).imagePath;
		uploadList.add(uploadImageInfo);
		
		// Each click starts a separate one-image upload; nothing here prevents a second click from
		// sending another.
		CommonController.getInstance().LiteHttp("http://api.appserver.example/User/addResumePhoto", this.activity, OneImageGridActivity.getUserId(this.activity),uploadList, BaseBean.class);
		
	}
}
