/*
 * Copies the shared Bimp lists and max into its own fields and builds one full-size, black-backed
 * ImageView page per bitmap. It then opens the ViewPager on the requested page. The exit, delete
 * and confirm buttons and the page listener are separate classes that work on bmp, drr, del, the
 * pages and currentIndex through the public fields and static accessors.
 */
package dy.album;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dy.job.BaseActivity;
import dy.job.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoConfirmClickListener;
import unnamed.PhotoDeleteClickListener;
import unnamed.PhotoFinishClickListener;
import unnamed.PhotoPageChangeListener;
import unnamed.PhotoPagerAdapter;

/**
 * The pictures picked so far (Bimp), one page each, starting at extra "ID". Pictures can be
 * removed; confirm makes the remaining ones the picks, back leaves the picks as they were.
 */
public class PhotoActivity extends BaseActivity {
	public List<Bitmap> bmp = new ArrayList<Bitmap>();
	public List<String> drr = new ArrayList<String>();
	/** Names of the removed pictures, whose copies are deleted on confirm. */
	public List<String> del = new ArrayList<String>();
	public int max;
	private ArrayList<View> pageViews;
	private ViewPager viewPager;
	private PhotoPagerAdapter pagerAdapter;
	private int currentIndex;

	// Accessors used by the listener classes; setters return the value they store.
	public static ArrayList<View> getPageViews(PhotoActivity activity) {
		return activity.pageViews;
	}

	public static int getCurrentIndex(PhotoActivity activity) {
		return activity.currentIndex;
	}

	public static int setCurrentIndex(PhotoActivity activity, int index) {
		activity.currentIndex = index;
		return index;
	}

	public static ViewPager getViewPager(PhotoActivity activity) {
		return activity.viewPager;
	}

	public static PhotoPagerAdapter getPagerAdapter(PhotoActivity activity) {
		return activity.pagerAdapter;
	}

	@Override
	public void init() {
		// These are copies, not the Bimp lists themselves, so removals here leave Bimp as it was
		// until something writes them back.
		bmp.addAll(Bimp.bmp);
		drr.addAll(Bimp.drr);
		max = Bimp.max;

		findViewById(R.id.photo_bt_exit).setOnClickListener(new PhotoFinishClickListener(this));
		findViewById(R.id.photo_bt_del).setOnClickListener(new PhotoDeleteClickListener(this));
		findViewById(R.id.photo_bt_enter).setOnClickListener(new PhotoConfirmClickListener(this));

		pageViews = new ArrayList<View>();
		// Pages follow bmp one to one, in the same order.
		for (int i = 0; i < bmp.size(); i++) {
			ImageView img = new ImageView(this);
			img.setBackgroundColor(0xff000000);
			img.setImageBitmap(bmp.get(i));
			img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			pageViews.add(img);
		}
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
		pagerAdapter = new PhotoPagerAdapter(this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		// Set after setAdapter, so the pager already has its pages; ViewPager clamps an index
		// beyond them to the last page.
		currentIndex = getIntent().getIntExtra("ID", 0);
		viewPager.setCurrentItem(currentIndex);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_photo);
	}
}
