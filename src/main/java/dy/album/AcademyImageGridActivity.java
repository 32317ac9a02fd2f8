/*
 * Shows one folder's pictures in a GridView through ImageGridAdapter, which is given countHandler,
 * the count already held and the total limit. init reads the intent extras, then wires the back,
 * confirm and item taps to helper listeners. SelectCountCallback is registered for selection
 * changes, and uploadHandler receives upload results. The helpers read the private from,
 * uploadedCount and uploadHandler through the static accessors.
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

import unnamed.AcademyCloseClickListener;
import unnamed.ImageItemClickListener;
import unnamed.SelectCountCallback;
import unnamed.UploadCountHandler;
import unnamed.UploadResultHandler;
import unnamed.UploadSubmitClickListener;

/**
 * The pictures of one folder (extra "extra_image_list"), several to pick. With extra "from" the
 * picks are uploaded (User/uploadUserResumePhoto); without it they go back with result 21.
 */
public class AcademyImageGridActivity extends BaseActivity {
	public ImageGridAdapter adapter;
	public TextView confirmButton;
	private List<ImageItem> dataList;
	private GridView gridView;
	private ImageView backView;
	private TextView titleView;
	private String from;
	/** Pictures the asking screen already holds (extra "pic_count"). */
	private int uploadedCount;
	private Handler countHandler = new UploadCountHandler(this);
	private Handler uploadHandler = new UploadResultHandler(this);

	// Accessors used by the listener and handler classes; setters return the value they store.
	public static String getFrom(AcademyImageGridActivity activity) {
		return activity.from;
	}

	public static String setFrom(AcademyImageGridActivity activity, String from) {
		activity.from = from;
		return from;
	}

	public static int getUploadedCount(AcademyImageGridActivity activity) {
		return activity.uploadedCount;
	}

	public static Handler getUploadHandler(AcademyImageGridActivity activity) {
		return activity.uploadHandler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void init() {
		dataList = (List<ImageItem>) getIntent().getSerializableExtra("extra_image_list");
		// A missing extra gives an empty grid rather than a null list.
		if (dataList == null) {
			dataList = new ArrayList<ImageItem>();
		}
		from = getIntent().getStringExtra("from");
		// Defaults to 0 when the extra is absent.
		uploadedCount = getIntent().getIntExtra("pic_count", 0);
		// The picture limit is 9 unless total_count is given. It goes to the adapter together with
		// uploadedCount, for example 4 held out of 9.
		int maxCount = getIntent().getIntExtra("total_count", 9);

		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new AcademyCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("相册");
		confirmButton = (TextView) findViewById(R.id.activity_selectimg_send);
		// The label starts at zero picks.
		confirmButton.setText("确认上传(0)");
		confirmButton.setOnClickListener(new UploadSubmitClickListener(this));
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new ImageGridAdapter(this, dataList, countHandler, uploadedCount, maxCount);
		adapter.setTextCallback(new SelectCountCallback(this));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_image_grid);
	}
}
