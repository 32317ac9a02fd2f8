/*
 * Shows a swipeable full-screen gallery of photo URLs passed in the intent, opening at a given
 * position. init inflates one page per URL, starts an async image load into it with a progress
 * listener, then gives the page list to the pager's adapter. getPageViews exposes that list
 * outside the class. Back clears a shared-preference flag and closes with a custom transition.
 */
package dy.job;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetailCloseClickListener;
import unnamed.PhotoPagerAdapter2;
import unnamed.ProgressImageLoadingListener;

public class EvaluateDetailBig extends BaseActivity {
    private List<View> pageViews;
    private ViewPager photoPager;
    private DisplayImageOptions displayOptions;
    private List<String> photoUrls;

    public static List getPageViews(EvaluateDetailBig big) {
        return big.pageViews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        this.photoPager = (ViewPager) findViewById(R.id.vp_topic_detailbig);
        // One placeholder covers loading, empty-URI and failed loads; images are cached in memory
        // and on disk and rotated by EXIF data.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photo_big_placeholder).showImageForEmptyUri(R.drawable.photo_big_placeholder).showImageOnFail(R.drawable.photo_big_placeholder).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).resetViewBeforeLoading(true).build();
        if (this.pageViews == null) {
            this.pageViews = new ArrayList();
        }
        if (this.photoUrls == null) {
            this.photoUrls = new ArrayList();
        }
        this.pageViews.clear();
        this.photoUrls.clear();
        // clear above only empties the previous list; the field is then replaced by the intent's
        // list.
        this.photoUrls = getIntent().getStringArrayListExtra("topiclist_photos");
        int curerntPosition = getIntent().getIntExtra("topiclist_photo_position", 0);
        for (int i = 0; i < this.photoUrls.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_big_photo_page, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_topiclist_bigimage);
            this.imageLoader.displayImage(this.photoUrls.get(i), imageView, this.displayOptions, new ProgressImageLoadingListener(this, (ProgressBar) view.findViewById(R.id.pb_topiclist_bigimage_loading)));
            view.setOnClickListener(new DetailCloseClickListener(this));
            this.pageViews.add(view);
        }
        this.photoPager.setAdapter(new PhotoPagerAdapter2(this, null));
        // Position defaults to 0 and is set only after the adapter exists.
        this.photoPager.setCurrentItem(curerntPosition);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_evaluate_detail_big);
    }

    @Override
    public void onBackPressed() {
        // The flag is written as false before the activity finishes.
        SharedPreferenceUtil.putInfoBoolean(this, "is_refresh_topic_list", false);
        finish();
        overridePendingTransition(R.anim.photo_view_enter, R.anim.photo_view_exit);
    }
}
