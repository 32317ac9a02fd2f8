/*
 * Closes the URL content fragment by popping the fragment back stack through its frgm manager.
 */
package unnamed;

import android.view.View;

import dy.dz.fragment.UrlContentFragment;

public class UrlContentBackClickListener implements View.OnClickListener {

    /**
     * 所属Fragment
     */
    private final UrlContentFragment fragment;

    public UrlContentBackClickListener(UrlContentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.frgm.popBackStack();
    }
}
