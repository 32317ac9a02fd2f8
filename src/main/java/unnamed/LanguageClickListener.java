/*
 * Opens a multi-choice dialog over the activity's language list under its title when tapped. If
 * that list is null, it shows a fixed toast; an empty list still opens the dialog.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

public class LanguageClickListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;

  public LanguageClickListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    if (MoreSelectActivity.getLanguageList(this.activity) != null)
    {
      MoreSelectActivity.showMultiSelectDialog(this.activity, MoreSelectActivity.getLanguageList(this.activity), "语言");
      return;
    }
    MentionUtil.showToast(this.activity, "暂无可选项");
  }
}
