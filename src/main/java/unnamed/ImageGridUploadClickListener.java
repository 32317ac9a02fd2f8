/*
 * Collects the selected paths from the adapter's map, then either returns the selection to the
 * caller or uploads it. With an empty token, the activity finishes with result 21 and attaches
 * adapter.list under "picList" or "eva_picList", depending on getFrom. Otherwise each path becomes
 * an UploadImageInfo named by its index, and the list goes to CommonController.LiteHttp with the
 * user id. An empty list just finishes.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.album.ImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImageGridUploadClickListener implements View.OnClickListener{
	
	private final ImageGridActivity activity;

	public ImageGridUploadClickListener(ImageGridActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View view) {
		
		// Paths are copied out before the map is cleared below. Clearing first would leave nothing
		// to upload.
		List<String> list = new ArrayList<String>();
		Collection<String> c = this.activity.adapter.map.values();
		Iterator<String> it = c.iterator();
		for (; it.hasNext();) {
			list.add(it.next());
		}
		this.activity.adapter.map.clear();
		
		List<UploadImageInfo> uploadList =new ArrayList<UploadImageInfo>();
		
		// With no token nothing is uploaded. The selected items go back under a key chosen by the
		// "class_name" extra, with result code 21. Any other name gets an intent with no extras.
		if(TextUtils.isEmpty(ImageGridActivity.getToken(this.activity))){
			Intent intent =new Intent();
			// Both of these sources receive the list under the same key.
			if ("PostTopicActivity".equals(ImageGridActivity.getFrom(this.activity))|| "HomeFragment".equals(ImageGridActivity.getFrom(this.activity))) {
				intent.putExtra("picList", (Serializable) this.activity.adapter.list);
			}else if ("EvaluateActivity".equals(ImageGridActivity.getFrom(this.activity))) {
				if(this.activity.adapter.list!=null){
					HttpLog.e("aab","adapter.list.size() = "+this.activity.adapter.list.size());
				}else{
					HttpLog.e("aab","adapter.list.size() = null");
				}
				
				intent.putExtra("eva_picList", (Serializable) this.activity.adapter.list);
			}
			
			this.activity.setResult(21, intent);
			this.activity.finish();
			return;
		}
		// This runs only on the upload path, after the token check. It has no effect on the result
		// sent in the branch above.
		ImageGridActivity.setFrom(this.activity,this.activity.getIntent().getStringExtra("from"));
		
		for (int i=0;i< list.size();i++){
			UploadImageInfo uploadImageInfo = new UploadImageInfo();
			// Each name is the path's position as a string, so three paths give "0", "1" and "2".
			uploadImageInfo.imageName = ""+i;
			uploadImageInfo.imagePath = list.get(i);
			uploadList.add(uploadImageInfo);
			
			System.out.println("uploadImageInfo.imagePath ="+uploadImageInfo.imagePath);
			HttpLog.i("aab", "uploadImageInfo.imagePath =" +uploadImageInfo.imagePath);
		}
		
		// With nothing selected, no request is made and the activity closes without setting a
		// result.
		if(uploadList.size() <= 0){
			this.activity.finish();
			return;
		}
			
		// Success and failure of this request are handled outside this listener, which does not
		// finish the activity here.
		CommonController.getInstance().LiteHttp("http://api.appserver.example/User/uploadUserResumePhoto", this.activity,  ImageGridActivity.getUserId(this.activity), uploadList, BaseBean.class);

		
	}

}
