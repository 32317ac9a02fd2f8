/*
 * Sets the height of a job row's big image view around an image load, with the width filling the
 * parent. The load start and failure callbacks use a 2:3 ratio of the activity's footer width.
 * Completion switches to the loaded bitmap's own aspect ratio. JobListAdapter3 creates one
 * listener per bind for that row's image view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.JobListActivity;

class LogoLoadingListener
implements ImageLoadingListener
{
final JobListAdapter3 adapter;
final ImageView imageView;

LogoLoadingListener(JobListAdapter3 paramJobListAdapter3, ImageView paramImageView)
{
  this.adapter = paramJobListAdapter3;
  this.imageView = paramImageView;
}

@Override
public void onLoadingCancelled(String paramString, View paramView)
{
}

// Scales the image view to the loaded bitmap's aspect ratio
@Override
public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
{
  RelativeLayout.LayoutParams localLayoutParams = null;
  // For a footer width of 720 and a 600 by 400 bitmap: 720 × 400 / 600 = 480. The int product is
  // computed before the double conversion.
  int i = (int)(1.0D * (JobListActivity.getFooterWidth(LogoLoadingListener.this.adapter.activity)*paramBitmap.getHeight()) / paramBitmap.getWidth());
  localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1*i);
      LogoLoadingListener.this.imageView.setLayoutParams(localLayoutParams);
}

@Override
public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
{
  RelativeLayout.LayoutParams localLayoutParams = null;
  // Failure keeps the default height: a footer width of 720 gives 720 × 2 / 3 = 480.
  int i = (int)(1.0D * (JobListActivity.getFooterWidth(LogoLoadingListener.this.adapter.activity)*2) / 3);
  localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1*i);
      LogoLoadingListener.this.imageView.setLayoutParams(localLayoutParams);
}

@Override
public void onLoadingStarted(String paramString, View paramView)
{
  RelativeLayout.LayoutParams localLayoutParams = null;
  // Uses the same height before the bitmap arrives, so the row reserves space while loading.
  int i = (int)(1.0D * (JobListActivity.getFooterWidth(LogoLoadingListener.this.adapter.activity)*2) / 3);
  localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1*i);
      LogoLoadingListener.this.imageView.setLayoutParams(localLayoutParams);
 }
}
