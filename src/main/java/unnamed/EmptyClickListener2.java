package unnamed;

import android.view.View;

import dy.dz.fragment.HomeFragment;

/**
 * Click handler whose onClick does nothing. The stored fragment is never read.
 */
public class EmptyClickListener2
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
    }

    public EmptyClickListener2(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
