/*
 * Handles a tap by opening a single-choice dialog over the activity's appearance list with its
 * title. If that list is null, it shows a fixed toast instead.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

public class AppearanceClickListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;

  public AppearanceClickListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Only null is checked, so an empty but non-null list still opens the dialog.
    if (MoreSelectActivity.getAppearanceList(this.activity) != null)
    {
      MoreSelectActivity.showSingleSelectDialog(this.activity, MoreSelectActivity.getAppearanceList(this.activity), "面貌");
      return;
    }
    MentionUtil.showToast(this.activity, "暂无可选项");
  }
}
