/*
 * Validates the post text, then fills activity.map with group, address and content and collects
 * the picked image paths. Everything goes out through CommonController.postTopic, whose reply is
 * sent to the activity's UI handler. The uploading flag set here blocks repeat taps until
 * PostTopicResultHandler clears it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.PostTopicActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostTopicSubmitListener implements View.OnClickListener
{
	final PostTopicActivity activity;
	
	public PostTopicSubmitListener(PostTopicActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		 String content = PostTopicActivity.getContentEdit(activity).getText().toString().trim();
		 if(TextUtils.isEmpty(content)) 
		 {
			 MentionUtil.showToast(activity, "亲，输入你想说的话吧");
			 return;
		 } 
		 else if(content.length() < 6) 
		 {
			 MentionUtil.showToast(activity, "亲，请输入至少6个文字哦！");
			 return;
		 }
		 if(!PostTopicActivity.isUploading(activity)) 
		 {
			 // Set before any work, so a second tap while this request is pending returns without
			 // posting.
			 PostTopicActivity.setUploading(activity, true);
			 String label_id = SharedPreferenceUtil.getInfoString(activity, "label_id");
			 // A missing label or the value "0" falls back to group "100002".
			 if(TextUtils.isEmpty(label_id) || "0".equals(label_id)) {
				 activity.map.put("group_id", "100002");
			 } else {
				 activity.map.put("group_id", label_id);
			 }
			 if(TextUtils.isEmpty(PostTopicActivity.getCityName(activity)))
			 {
			     PostTopicActivity.setCityName(activity, "北京");
			 }
			 // Fixed address for accounts whose phone number ends in these digits
			if(SharedPreferenceUtil.getInfoString(activity, "user_phone").endsWith("9593"))
			{
				PostTopicActivity.setCityName(activity, "来自火星");
			}
			if(SharedPreferenceUtil.getInfoString(activity, "user_phone").endsWith("2166"))
			{
				PostTopicActivity.setCityName(activity, "来自海洋");
			}
			 activity.map.put("address", PostTopicActivity.getCityName(activity));
			 activity.map.put("content", content);
			 Log.i("aab", "allDataList =" + PostTopicActivity.getAllImages(activity).size());
			 List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
			 for(int i = 0; i < PostTopicActivity.getAllImages(activity).size(); i++) 
			 {
				 String path = PostTopicActivity.getAllImages(activity).get(i).imagePath;
				 // Entries without a path are skipped. imageName keeps the list index, so the
				 // names can have gaps such as "0" and "2".
				 if(!TextUtils.isEmpty(path))
				 {
					 File file = new File(PostTopicActivity.getAllImages(activity).get(i).imagePath);
					 // Integer division runs before widening to double, so 20479 bytes gives 19
					 // and 20480 bytes gives 20.
					 double l = file.length()/1024L;
					 Log.i("aab", "file.length()　= " + l);
					 Log.i("aab", "file.length()　= " + file.length());
					 if(l < 20.0)
					 {
						 // The warning does not stop the upload; the small image is still added
						 // below.
						 MentionUtil.showToast(activity, "上传图片中含有小于20K的图片，请重新上传");
					 }
					 UploadImageInfo uploadImageInfo = new UploadImageInfo();
					 uploadImageInfo.imageName = "" + i;
					 uploadImageInfo.imagePath = PostTopicActivity.getAllImages(activity).get(i).imagePath;
					 uploadImageInfos.add(uploadImageInfo);
				 }
			 }
			 Log.i("aab", "uploadImageInfos =" + uploadImageInfos.size());
			 CommonController.getInstance().postTopic("http://api.jobs.example/UserV2/addCircleTopicV2", 
					 activity, PostTopicActivity.getUiHandler(activity), uploadImageInfos, 
					 activity.map, BaseBean.class);
			 // Drafts are cleared as soon as postTopic returns, on the only path through this
			 // branch.
			 PostTopicActivity.clearDrafts(activity);
		 }
	}
}
