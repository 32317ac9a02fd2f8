/*
 * Shows the brand section and hands the response's brand list to the fragment when the fragment's
 * stored response carries one. Otherwise it hides the section and removes every view from the
 * brand container. It reads the response from the fragment, so it must run after that response is
 * stored.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.fragment.FindJobFragment;

public class BrandViewUpdater implements Runnable {
  final FindJobFragment fragment;

  public BrandViewUpdater(FindJobFragment fragment) {
    this.fragment = fragment;
  }
    @Override
    public void run() {
      // Each level is null-checked. An empty but non-null brandList still counts as present and
      // shows the section.
      if (FindJobFragment.getResp(fragment) != null && FindJobFragment.getResp(fragment).list != null 
          && FindJobFragment.getResp(fragment).list.brandList != null) {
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
