/*
 * Reads the folder's pictures and the pick limits from its intent and hands them to an
 * ImageGridAdapter. The adapter reports its selection count through ImageGridSelectCountListener.
 * The confirm, back and item listeners and the two handlers are separate classes that reach the
 * private fields through the static accessors. limitHandler gets the adapter's over-limit message
 * and uploadHandler gets the upload's answer.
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

import unnamed.ImageGridCloseClickListener;
import unnamed.ImageGridItemClickListener;
import unnamed.ImageGridSelectCountListener;
import unnamed.ImageGridUploadClickListener;
import unnamed.UploadFinishHandler;
import unnamed.UploadLimitHandler;

/**
 * The pictures of one folder (extra "extra_image_list"), several to pick. With extra "from" the
 * picks are uploaded to the resume (User/uploadUserResumePhoto, answered 22 or 23); without it
 * they go back to the asking screen (extra "class_name") with result 21.
 */
public class ImageGridActivity extends BaseActivity {
	public ImageGridAdapter adapter;
	public TextView confirmText;
	private List<ImageItem> dataList;
	private GridView gridView;
	private ImageView backView;
	private TextView titleView;
	/** The screen the picks are for (extra "class_name"); an upload sets it from extra "from". */
	private String from;
	/** The upload target of extra "from"; empty when the picks only go back. */
	private String token;
	/** Pictures the asking screen already holds (extra "pic_count"). */
	private int uploadedCount;
	/** The most pictures allowed in all (extra "total_count"). */
	private int maxCount;
	/**
	 * Handlers made with no looper argument bind to the thread that creates the activity, the main
	 * thread.
	 */
	private Handler limitHandler = new UploadLimitHandler(this);
	private Handler uploadHandler = new UploadFinishHandler(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getFrom(ImageGridActivity activity) {
		return activity.from;
	}

	public static String setFrom(ImageGridActivity activity, String from) {
		activity.from = from;
		return from;
	}

	public static String getToken(ImageGridActivity activity) {
		return activity.token;
	}

	public static int getUploadedCount(ImageGridActivity activity) {
		return activity.uploadedCount;
	}

	public static int getMaxCount(ImageGridActivity activity) {
		return activity.maxCount;
	}

	/**
	 * Returns uploadHandler, not a user id.
	 */
	public static Handler getUserId(ImageGridActivity activity) {
		return activity.uploadHandler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void init() {
		dataList = (List<ImageItem>) getIntent().getSerializableExtra("extra_image_list");
		if (dataList == null) {
			// A missing extra gives an empty grid rather than a null list.
			dataList = new ArrayList<ImageItem>();
		}
		from = getIntent().getStringExtra("class_name");
		token = getIntent().getStringExtra("from");
		uploadedCount = getIntent().getIntExtra("pic_count", 0);
		// Without the extras the adapter gets 0 pictures already held and a total of 9.
		maxCount = getIntent().getIntExtra("total_count", 9);

		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ImageGridCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("相册");
		confirmText = (TextView) findViewById(R.id.activity_selectimg_send);
		// The count starts at zero to match an adapter with nothing selected.
		confirmText.setText("确认上传(0)");
		confirmText.setOnClickListener(new ImageGridUploadClickListener(this));
		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter gets limitHandler, not uploadHandler; both limits are passed once, so later
		// changes to these fields don't reach it.
		adapter = new ImageGridAdapter(this, dataList, limitHandler, uploadedCount, maxCount);
		adapter.setTextCallback(new ImageGridSelectCountListener(this));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ImageGridItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_image_grid);
	}
}
