/*
 * Lists the picture folders from AlbumHelper in a grid and relays the outcome of the folder
 * screen, which it starts with request code 20. Folder clicks and the back and cancel buttons are
 * handled by listener classes that read this activity's fields through the static accessor. The
 * placeholder bitmap is decoded in onCreate and kept in a static field, so every new instance
 * overwrites it.
 */
package dy.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.job.EvaluateActivity;
import dy.job.PostTopicActivity;
import dy.job.R;

import java.util.List;

import unnamed.ChoosePicConfirmListener;
import unnamed.ChoosePicItemClickListener;

/**
 * The folders of the device's pictures (extras "class_name", "from", "pic_count",
 * "total_count"). A folder opens ImageGridActivity; what it answers goes back to the screen that
 * asked for pictures.
 */
public class ChoosePicActivity extends BaseActivity {
	/** Shown for a picture that cannot be decoded. */
	public static Bitmap bimap;
	public List<ImageBucket> bucketList;
	private AlbumHelper helper;
	private GridView gridView;
	private ImageBucketAdapter adapter;
	private ImageView backView;
	private TextView titleView;
	private TextView cancelView;
	/** The screen that asked for pictures: "PostTopicActivity" or "EvaluateActivity". */
	private String className;

	/**
	 * Static accessor so the listener classes can read the private className.
	 */
	public static String getClassName(ChoosePicActivity activity) {
		return activity.className;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bimap = BitmapFactory.decodeResource(getResources(), R.drawable.pic_temp);
	}

	@Override
	public void init() {
		className = getIntent().getStringExtra("class_name");
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());
		// false reuses the last scan kept by the shared AlbumHelper, so pictures added since then
		// are not listed until some screen asks for a refresh.
		bucketList = helper.getImagesBucketList(false);

		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		// Back and cancel use the same listener class, each with its own instance.
		backView.setOnClickListener(new ChoosePicConfirmListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("相册");
		cancelView = (TextView) findViewById(R.id.tv_right);
		cancelView.setText("取消");
		cancelView.setVisibility(View.VISIBLE);
		cancelView.setOnClickListener(new ChoosePicConfirmListener(this));
		gridView = (GridView) findViewById(R.id.gridview_album);
		adapter = new ImageBucketAdapter(this, bucketList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ChoosePicItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_choose_pic);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Answers to any other request are ignored here.
		if (requestCode != 20) {
			return;
		}
		// 21: the pictures picked go back to the screen that asked (which closed itself for the
		// picker); 22 and 23: ImageGridActivity has uploaded them.
		if (resultCode == 21) {
			Class<?> target = null;
			if ("PostTopicActivity".equals(className)) {
				target = PostTopicActivity.class;
			} else if ("EvaluateActivity".equals(className)) {
				target = EvaluateActivity.class;
			}
			// With an unknown or missing class_name there is no screen to start, so the result
			// goes to this activity's caller instead.
			if (target != null) {
				Intent intent = new Intent(this, target);
				if (data != null) {
					intent.putExtras(data);
				}
				startActivity(intent);
			} else {
				setResult(resultCode, data);
			}
			// Finishing in both branches takes the folder list off the back stack once the picks
			// are delivered.
			finish();
		} else if (resultCode == 22 || resultCode == 23) {
			setResult(resultCode, data);
			finish();
		}
	}
}
