/*
 * Reads a BaseBean from msg.obj. When success is 1, it clears the adapter's map, returns the local
 * photo path and the server's data as result 21, and finishes. Any other value shows the bean's
 * error text as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.album.OneImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

/**
 * Handles the upload result of the single image grid.
 */
public class UploadResultHandler2 extends Handler {

	private final OneImageGridActivity activity;

	public UploadResultHandler2(OneImageGridActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		BaseBean baseBean = (BaseBean) msg.obj;
		
		// Any other success value, including 0, leaves the activity open with its map intact.
		if (baseBean.success == 1) {
			MentionUtil.showToast(this.activity, "上传成功");
			this.activity.adapter.map.clear();
			Intent intent = new Intent();
			intent.putExtra("photoPath", OneImageGridActivity.getPhotoPath(this.activity)); // 图片路径
			intent.putExtra("photo_path_service", baseBean.data); // 服务器地址
			this.activity.setResult(21, intent);
			this.activity.finish();
		} else
			MentionUtil.showToast(this.activity, baseBean.error);
	}
}
