package dy.job;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import dy.photoview.PhotoView;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoadingProgressListener;
import unnamed.PhotoTapFinishListener;
import unnamed.PhotoViewTapFinishListener;
import unnamed.ShowImagesPagerAdapter;

public class ShowImages extends BaseActivity {
	private List<String> imagePaths;
	private ViewPager viewPager;
	private List<View> pageViews;
	private DisplayImageOptions displayOptions;	// 显示图片时的设置

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.showimages);
	}

	@Override
	public void init() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The same placeholder is used while loading, for an empty URI and on failure. Images are
		// cached in memory and on disk, EXIF orientation is applied, and the view is reset before
		// each load.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.account_bg).showImageForEmptyUri(R.drawable.account_bg)
				.showImageOnFail(R.drawable.account_bg).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		if (pageViews == null) {
			pageViews = new ArrayList<View>();
		}
		if (imagePaths == null) {
			imagePaths = new ArrayList<String>();
		}
		// imagePaths is replaced by the intent list right after, so the clear matters only for
		// pageViews.
		pageViews.clear();
		imagePaths.clear();
		// The extra must be present, because a null list would fail at size() in the loop.
		imagePaths = this.getIntent().getStringArrayListExtra("topiclist_photos");
		// Defaults to the first page when the extra is missing.
		final int position = this.getIntent().getIntExtra("topiclist_photo_position", 0);
		for (int i = 0; i < imagePaths.size(); i++) {
			View inflate = getLayoutInflater().inflate(
					R.layout.item_pager_image, null);
			PhotoView imageView = (PhotoView) inflate
					.findViewById(R.id.image);
			ImageView defaultImageView = (ImageView) inflate
					.findViewById(R.id.default_image_view);
			ProgressBar progressBar = (ProgressBar) inflate
					.findViewById(R.id.loading);
			HttpLog.e("aab", "photos.get(i) = file://" + imagePaths.get(i));
			imageLoader.displayImage("file://" + imagePaths.get(i), imageView,
					displayOptions, new ImageLoadingProgressListener(this, progressBar, defaultImageView));
			imageView.setOnPhotoTapListener(new PhotoTapFinishListener(this));
			imageView.setOnViewTapListener(new PhotoViewTapFinishListener(this));
			pageViews.add(inflate);
		}
		viewPager.setAdapter(new ShowImagesPagerAdapter(this, null));
		// Set after the adapter so the starting index applies to the pages just built.
		viewPager.setCurrentItem(position);
	}

	@Override
	public void onBackPressed() {
		// Stores false under is_refresh_topic_list before finishing.
		SharedPreferenceUtil.putInfoBoolean(this,"is_refresh_topic_list", false);
		finish();
		// Called after finish so the fade applies to this exit.
		overridePendingTransition(R.anim.fade, R.anim.hold);
	}

	public List getPageViews() {
		return pageViews;
	}
}
