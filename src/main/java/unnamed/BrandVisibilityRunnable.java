/*
 * Shows or hides the brand section from the fragment's stored response, the same way
 * BrandViewUpdater does. It also first clears the brand-visible flag when no response is stored.
 * The brand list is handed to the fragment only when the response carries one.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.fragment.FindJobFragment;

public class BrandVisibilityRunnable implements Runnable {
  final FindJobFragment fragment;
  public BrandVisibilityRunnable(FindJobFragment fragment) {
    this.fragment = fragment;
  }
    @Override
    public void run() {
      // With no response, the flag is cleared here. The else branch below then also hides the
      // layout and empties the container.
      if (FindJobFragment.getResp(fragment) == null) {
        FindJobFragment.setBrandVisible(fragment, false);
      }
      if (FindJobFragment.getResp(fragment) != null
          && FindJobFragment.getResp(fragment).list != null
          && FindJobFragment.getResp(fragment).list.brandList != null) {
        // An empty but non-null brandList still reaches this branch and shows the section.
        fragment.view.findViewById(R.id.brand_show_layout).setVisibility(View.VISIBLE);
        FindJobFragment.setBrandList(fragment, FindJobFragment.getResp(fragment).list.brandList);
        FindJobFragment.setBrandVisible(fragment, true);
      }
      else {
        fragment.view.findViewById(R.id.brand_show_layout).setVisibility(View.GONE);
        FindJobFragment.getBrandContainer(fragment).removeAllViews();
      }
    }
}
