/*
 * Keeps the login banner's page indicator in step with the page the ViewPager selects. Only page
 * selection is handled; scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.LoginActivity;

public class BannerPageChangeListener2
	implements ViewPager.OnPageChangeListener
{
	final LoginActivity activity;

	public BannerPageChangeListener2(LoginActivity paramLoginActivity)
	{
		this.activity = paramLoginActivity;
	}

	@Override
	public void onPageScrollStateChanged(int paramInt)
	{
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
	{
	}

	@Override
	public void onPageSelected(int paramInt)
	{
		// Reduces the position modulo the page count, so with 3 pages position 4 highlights
		// indicator 1.
		LoginActivity.updateIndicatorFor(BannerPageChangeListener2.this.activity, paramInt % LoginActivity.getPages(BannerPageChangeListener2.this.activity).size());
	}
}
