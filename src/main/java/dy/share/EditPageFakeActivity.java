/*
 * Holds the share data and the list of images to share for the editing page. initImageList
 * rebuilds the list from the imagePath and imageUrl entries, in that order, and starts
 * LoadImagesTask with this page and the callback. removeImage drops an image from both the list
 * and the share data, so a later share no longer carries it. setShareData must come before
 * initImageList, which reads shareParamMap.
 */
package dy.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LoadImagesTask;

/**
 * 分享编辑页的基础：要分享的内容（shareParamMap）和其中的图片。图片在后台载入（LoadImagesTask）。
 */
public class EditPageFakeActivity {

	/** 一张要分享的图片：来源（本地路径或网址）和载入后的位图。 */
	public static class ImageInfo {
		public String srcValue;
		public Bitmap bitmap;
	}

	/** 图片都载入后（在主线程）得到图片表。 */
	public interface ImageListResultsCallback {
		void onFinish(ArrayList<ImageInfo> results);
	}

	protected Activity activity;
	/**
	 * This is the map object passed to setShareData, not a copy, and removeImage edits it in
	 * place.
	 */
	protected HashMap<String, Object> shareParamMap;
	private final ArrayList<ImageInfo> imageList = new ArrayList<ImageInfo>();

	public static ArrayList<ImageInfo> getImageList(EditPageFakeActivity page) {
		return page.imageList;
	}

	public static Context getActivityContext(EditPageFakeActivity page) {
		return page.activity;
	}

	public void setShareData(HashMap<String, Object> data) {
		shareParamMap = data;
	}

	/** 按分享内容中的 imagePath / imageUrl 建图片表并在后台载入；没有图片时返回 false。 */
	protected boolean initImageList(ImageListResultsCallback callback) {
		// Clearing first means a repeated call does not duplicate images.
		imageList.clear();
		for (String key : new String[] { "imagePath", "imageUrl" }) {
			Object value = shareParamMap == null ? null : shareParamMap.get(key);
			// An empty string counts as missing, so a key set to "" adds no image.
			if (value != null && !TextUtils.isEmpty(value.toString())) {
				ImageInfo info = new ImageInfo();
				info.srcValue = value.toString();
				imageList.add(info);
			}
		}
		if (imageList.isEmpty()) {
			return false;
		}
		new LoadImagesTask(this).execute(callback);
		return true;
	}

	/** 不再分享这张图片。 */
	public void removeImage(ImageInfo imageInfo) {
		// ArrayList.remove uses equals, which ImageInfo does not override, so only that exact
		// object is removed.
		imageList.remove(imageInfo);
		if (shareParamMap != null && imageInfo != null) {
			for (String key : new String[] { "imagePath", "imageUrl" }) {
				Object value = shareParamMap.get(key);
				// Every key whose value equals the image's source is removed. If imagePath and
				// imageUrl hold the same string, both are removed.
				if (value != null && value.toString().equals(imageInfo.srcValue)) {
					shareParamMap.remove(key);
				}
			}
		}
	}
}
