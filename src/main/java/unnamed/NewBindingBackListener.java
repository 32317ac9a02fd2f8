/*
 * Click listener that finishes the binding screen and then asks KeyBoardUtil to hide the soft
 * keyboard for that activity.
 */
package unnamed;

import android.view.View;

import dy.dz.NewBindingActivity;
import dy.util.KeyBoardUtil;

public class NewBindingBackListener implements View.OnClickListener {

    private final NewBindingActivity activity;

    public NewBindingBackListener(NewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        KeyBoardUtil.hideKeyBoard(activity);
    }
}
