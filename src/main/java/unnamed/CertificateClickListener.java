/*
 * Handles a tap by opening a multi-choice dialog over the activity's certificate list under its
 * title. If that list is null, it shows a fixed toast instead.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

public class CertificateClickListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;

  public CertificateClickListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // An empty but non-null list still opens the dialog.
    if (MoreSelectActivity.getCertificateList(this.activity) != null)
    {
      MoreSelectActivity.showMultiSelectDialog(this.activity, MoreSelectActivity.getCertificateList(this.activity), "证书");
      return;
    }
    MentionUtil.showToast(this.activity, "暂无可选项");
  }
}
