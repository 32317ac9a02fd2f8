/*
 * Shows the user's resume life photos in a grid and reloads them from the server. onCreate resets
 * the stored "image_count" preference to 0 and posts a resume-preview request whose reply goes to
 * resumeHandler. After a screen launched with request code 20 returns 22 or 23, photoList is
 * emptied and the same request is sent again. Handlers and click listeners are built with this
 * activity; photoList is public, and the static accessors expose the private fields.
 */
package dy.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.ResumePhotoListItem;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResumePhotoAdapter;
import unnamed.ResumePhotoDeleteHandler;
import unnamed.ResumePhotoItemClickListener2;
import unnamed.ResumePhotoLoadHandler;
import unnamed.ResumeUploadCloseClickListener;
import unnamed.ResumeUploadEditClickListener;
import unnamed.ResumeUploadPublishHandler;

public class ResumeUploadPicActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backImage;
	private TextView editButton;

	private GridView photoGrid;
	/**
	 * Initialized at construction and never set to null in this class.
	 */
	public List<ResumePhotoListItem> photoList = new ArrayList<ResumePhotoListItem>();

	private ResumePhotoAdapter photoAdapter;
	private MyResumePreviewInfoResp resumePreview;
	private DisplayImageOptions photoOptions;
	/**
	 * Starts at 0 and only grows through incrementPhotoCount; nothing in this class resets it.
	 */
	private int photoCount;
	/**
	 * Grid position stored and read only through setSelectedPosition and getSelectedPosition.
	 */
	private int selectedPosition;
	private DisplayImageOptions placeholderOptions;

	/**
	 * All three handlers are built at construction with this activity. Only resumeHandler is
	 * passed to a request in this class, and photoRefreshHandler is handed out through its getter.
	 */
	private Handler imageHandler = new ResumeUploadPublishHandler(this);

	private Handler photoRefreshHandler = new ResumePhotoDeleteHandler(this);

	private Handler resumeHandler = new ResumePhotoLoadHandler(this);

	/**
	 * Static accessors that take the activity give outside code access to the private fields.
	 * Setters return the value they stored.
	 */
	public static ResumePhotoAdapter setPhotoAdapter(ResumeUploadPicActivity activity, ResumePhotoAdapter adapter) {
		activity.photoAdapter = adapter;
		return adapter;
	}

	public static MyResumePreviewInfoResp setResumePreview(ResumeUploadPicActivity activity, MyResumePreviewInfoResp preview) {
		activity.resumePreview = preview;
		return preview;
	}

	public static ResumePhotoAdapter getPhotoAdapter(ResumeUploadPicActivity activity) {
		return activity.photoAdapter;
	}

	public static MyResumePreviewInfoResp getResumePreview(ResumeUploadPicActivity activity) {
		return activity.resumePreview;
	}

	public static GridView getPhotoGrid(ResumeUploadPicActivity activity) {
		return activity.photoGrid;
	}

	/**
	 * Returns the photo count before incrementing it.
	 */
	public static int incrementPhotoCount(ResumeUploadPicActivity activity) {
		return activity.photoCount++;
	}

	public static int getPhotoCount(ResumeUploadPicActivity activity) {
		return activity.photoCount;
	}

	public static TextView getEditButton(ResumeUploadPicActivity activity) {
		return activity.editButton;
	}

	public static DisplayImageOptions getPlaceholderOptions(ResumeUploadPicActivity activity) {
		return activity.placeholderOptions;
	}

	public static Handler getPhotoRefreshHandler(ResumeUploadPicActivity activity) {
		return activity.photoRefreshHandler;
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		editButton = (TextView) findViewById(R.id.tv_rightcontent);
		titleView.setText("生活照");
		editButton.setText("编辑");
		editButton.setVisibility(View.VISIBLE);
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new ResumeUploadCloseClickListener(this));
		editButton.setOnClickListener(new ResumeUploadEditClickListener(this));
		photoGrid = (GridView) findViewById(R.id.gv_resume_photo);
		photoGrid.setOnItemClickListener(new ResumePhotoItemClickListener2(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both option sets use a single drawable for loading, an empty URI and failure, and cache
		// in memory and on disk. They differ only in that drawable.
		photoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_square_loading)
				.showImageForEmptyUri(R.drawable.default_square_loading)
				.showImageOnFail(R.drawable.default_square_loading)

				.cacheInMemory(true).cacheOnDisc(true).build();

		placeholderOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_avatar_loading)
				.showImageForEmptyUri(R.drawable.default_avatar_loading)
				.showImageOnFail(R.drawable.default_avatar_loading)
				.cacheInMemory(true).cacheOnDisc(true).build();

		// Resets the "image_count" preference to 0 every time the screen is created.
		SharedPreferenceUtil.putIntInfo(ResumeUploadPicActivity.this,
				"image_count", 0);
		// The reply reaches resumeHandler as a MyResumePreviewInfoResp; onActivityResult repeats
		// the same call to reload.
		CommonController.getInstance().post("http://api.jobs.example/User/getResumePreviewInfoV2",
				map, ResumeUploadPicActivity.this, resumeHandler,
				MyResumePreviewInfoResp.class);
	}

	public static int getSelectedPosition(ResumeUploadPicActivity activity) {
		return activity.selectedPosition;
	}

	public static int setSelectedPosition(ResumeUploadPicActivity activity, int selectedPosition) {
		activity.selectedPosition = selectedPosition;
		return selectedPosition;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_resume_upload_pic);
	}

	public static void saveImageToGallery(Context context, String filepath) {
		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					filepath, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ filepath)));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on requestCode. Any other code is ignored, and so is code 20 with a result
		// other than 22 or 23, such as a cancelled screen.
		switch (requestCode) {
		case 20:
			// The album answers 23 after uploading for this screen (from "resumeuploadpic"), 22 otherwise.
			if (resultCode == 22 || resultCode == 23) {
				if (photoList != null) {
					// Emptied before the request is posted again, so the list is already empty
					// when the new preview arrives.
					photoList.clear();
				}
				CommonController.getInstance().post(
						"http://api.jobs.example/User/getResumePreviewInfoV2", map,
						ResumeUploadPicActivity.this, resumeHandler,
						MyResumePreviewInfoResp.class);

			}

			break;
		default:
			break;
		}
	}

}
