/*
 * Supplies the login screen's banner ViewPager with page views held by the LoginActivity. Page
 * objects are the views themselves, so adding, removing and identity matching all work on the same
 * list entries.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.LoginActivity;

public class BannerPagerAdapter4 extends PagerAdapter
{
final LoginActivity activity;

/**
 * Only the activity is kept; every page lookup reads its current page list.
 */
private BannerPagerAdapter4(LoginActivity paramLoginActivity)
{
  this.activity = paramLoginActivity;
}

public BannerPagerAdapter4(LoginActivity paramLoginActivity, BannerHandler paramBannerHandler)
{
  this(paramLoginActivity);
}

/**
 * Removes the view at this position from the pager, which undoes instantiateItem.
 */
@Override
public void destroyItem(View paramView, int paramInt, Object paramObject)
{
  ((ViewPager)paramView).removeView((View)LoginActivity.getPages(BannerPagerAdapter4.this.activity).get(paramInt));
}

@Override
public void finishUpdate(View paramView)
{
}

@Override
public int getCount()
{
  // Page count follows the activity's list size, so BannerHandler's modulo wraps at the same
  // number.
  return LoginActivity.getPages(BannerPagerAdapter4.this.activity).size();
}

/**
 * Adds the page view to the pager and returns that same view as the key object.
 */
@Override
public Object instantiateItem(View paramView, int paramInt)
{
  ((ViewPager)paramView).addView((View)LoginActivity.getPages(BannerPagerAdapter4.this.activity).get(paramInt));
  return LoginActivity.getPages(BannerPagerAdapter4.this.activity).get(paramInt);
}

@Override
public boolean isViewFromObject(View paramView, Object paramObject)
{
  // True only when the key is the view itself, since instantiateItem returns the view.
  return paramView == paramObject;
}

@Override
public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader)
{
}

@Override
public Parcelable saveState()
{
  // No state is saved, so nothing is restored.
  return null;
}

@Override
public void startUpdate(View paramView)
{
}
}
