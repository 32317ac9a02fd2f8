/*
 * Back-key handling for dialog3. On release of Back, when the flag shows the list panel is up, the
 * list slides out right and the pop layout slides back in left, and the flag is cleared. Otherwise
 * dialog3 is cancelled through the activity, not through the dialog argument.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddMerchantSubbranchActivity;

public class ThirdPanelBackKeyListener implements DialogInterface.OnKeyListener {
	final AddMerchantSubbranchActivity activity;

	public ThirdPanelBackKeyListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
		// Acting only on ACTION_UP keeps a single press from running the step twice.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (AddMerchantSubbranchActivity.isFlag(activity)) {
                AddMerchantSubbranchActivity.getMFl_news_detail(activity).slideRightOut(AddMerchantSubbranchActivity.getLv_pop_place(activity), 1000, 0);
                AddMerchantSubbranchActivity.getMFl_news_detail(activity).slideLeftIn(AddMerchantSubbranchActivity.getMFl_pop_layout(activity), 1000, 0);
                AddMerchantSubbranchActivity.setFlag(activity, false);
            } else {
                AddMerchantSubbranchActivity.getDialog3(activity).cancel();
            }
        }
        // Every key, not only Back, is reported handled, so dialog3 never applies its own key
        // handling.
        return true;
	}
}
