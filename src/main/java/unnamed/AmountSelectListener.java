/*
 * Fills the charge screen's info view with the id of the category item picked in a dialog, then
 * cancels that dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.ChargeCallFragmentActivity;

public class AmountSelectListener implements CategoryAdapter.ItemClickEvent {

  final ChargeCallFragmentActivity activity;
  final Dialog dialog;

  public AmountSelectListener(ChargeCallFragmentActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void eventType(CategoryItemBean item) {
    // The item's id becomes the view text, and ChargeSubmitClickListener later reads that text as
    // the amount to send.
    ChargeCallFragmentActivity.getInfoView(activity).setText(item.id);
    dialog.cancel();
  }
}
