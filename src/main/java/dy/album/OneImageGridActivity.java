/*
 * Fills the grid from the intent's list or, without one, from every folder AlbumHelper knows,
 * flattened in folder map order. Item clicks go to ResumePhotoItemClickListener and the upload
 * answer comes to UploadResultHandler2. Both reach photoPath, imageName and the handler through
 * the static accessors.
 */
package dy.album;

import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.job.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FinishClickListener;
import unnamed.ResumePhotoItemClickListener;
import unnamed.UploadResultHandler2;

/**
 * The device's pictures (extra "extra_image_list", else all of them), one to pick: the tapped
 * picture is uploaded as a resume photo (User/addResumePhoto) and its path answered with 21.
 */
public class OneImageGridActivity extends BaseActivity {
	public OneImageGridAdapter adapter;
	public List<ImageItem> imageItems;
	private GridView gridView;
	private ImageView backView;
	private TextView titleView;
	/**
	 * Null until setPhotoPath is called.
	 */
	private String photoPath;
	/** The upload's file field (extra "image_name"). */
	private String imageName;
	private Handler uploadHandler = new UploadResultHandler2(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getPhotoPath(OneImageGridActivity activity) {
		return activity.photoPath;
	}

	public static String setPhotoPath(OneImageGridActivity activity, String path) {
		activity.photoPath = path;
		return path;
	}

	public static String getImageName(OneImageGridActivity activity) {
		return activity.imageName;
	}

	/**
	 * Returns uploadHandler, not a user id.
	 */
	public static Handler getUserId(OneImageGridActivity activity) {
		return activity.uploadHandler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void init() {
		imageItems = (List<ImageItem>) getIntent().getSerializableExtra("extra_image_list");
		if (imageItems == null) {
			imageItems = new ArrayList<ImageItem>();
			AlbumHelper helper = AlbumHelper.getHelper();
			helper.init(getApplicationContext());
			// false reuses AlbumHelper's last scan; within each folder the pictures stay newest
			// first.
			for (ImageBucket bucket : helper.getImagesBucketList(false)) {
				imageItems.addAll(bucket.imageList);
			}
		}
		imageName = getIntent().getStringExtra("image_name");
		if (imageName == null) {
			// Without the extra, the upload field is named photo.
			imageName = "photo";
		}
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FinishClickListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("相册");
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new OneImageGridAdapter(this, imageItems);
		gridView.setAdapter(adapter);
		// Picking uses the grid's item click; the adapter sets no click listener on the pictures.
		gridView.setOnItemClickListener(new ResumePhotoItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_one_image_grid);
	}
}
