/*
 * Supplies the two pages of the recruit screen. Page 0 is the posted-position view and page 1 is
 * the history view. Each page is built fresh on instantiate and registered on the fragment through
 * its setters, so the fragment can reach the current page views.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.fragment.RecruitFragment;
import dy.view.HistoryPositionView;
import dy.view.PostPositionView;

public class RecruitPagerAdapter  extends PagerAdapter {
	
	private final RecruitFragment fragment;
	
    private RecruitPagerAdapter(RecruitFragment fragment){
    	this.fragment = fragment;
    }

    /** The second argument is always null. */
    public RecruitPagerAdapter(RecruitFragment fragment, Void unused){
    	this(fragment);
    }
    
    @Override
    public int getCount() {
        // A fixed count of 2, matching the two cases in instantiateItem.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so key identity is view
        // identity.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	try {
	        switch (position) {
	        case 0:
	        	// A new PostPositionView is built on every instantiate, replacing any earlier one
	        	// stored on the fragment.
	        	RecruitFragment.setPostView(fragment, new PostPositionView(fragment.activity));
	        	RecruitFragment.setPostPageView(fragment, RecruitFragment.getPostView(fragment).getview());
	            container.addView(RecruitFragment.getPostPageView(fragment));
	        	
	            return RecruitFragment.getPostPageView(fragment);
	        case 1:
	        	RecruitFragment.setHistoryView(fragment, new HistoryPositionView(fragment.activity));
	        	RecruitFragment.setHistoryPageView(fragment, RecruitFragment.getHistoryView(fragment).getview());
	            container.addView(RecruitFragment.getHistoryPageView(fragment));
	        	
	            return RecruitFragment.getHistoryPageView(fragment);
	        }
    	} catch (Exception ex) {
    		// On failure the error is printed and null is returned as the page key.
    		System.out.println("ex" + ex);
    		return null;
    	}

        // Reached only for positions other than 0 and 1, which getCount never produces.
        return null;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View arg0) {
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, so restoreState has nothing to apply.
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and rebuilds
        // both pages.
        return POSITION_NONE;
    }
}
