/*
 * Confirm handler for a free-text input dialog. It saves the trimmed text into the activity's
 * recruit detail and writes that detail to a cache under a fixed key. It then shows either the
 * text or a prompt placeholder in the activity's view and dismisses the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.beardedhen.androidbootstrap.BootstrapEditText;

import dy.dz.MoreSelectActivity;

public class OtherContentInputListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final BootstrapEditText etInput;
  final AlertDialog dialog;

  public OtherContentInputListener(MoreSelectActivity paramMoreSelectActivity, BootstrapEditText paramBootstrapEditText, AlertDialog paramAlertDialog)
  {
    this.activity = paramMoreSelectActivity;
    this.etInput = paramBootstrapEditText;
    this.dialog = paramAlertDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    MoreSelectActivity.getRecuitDetail(this.activity).character = this.etInput.getText().toString().trim();
    // The detail is cached even when the text is empty, so clearing the input replaces an older
    // saved value.
    MoreSelectActivity.getCharacterCache(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
    if (!TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.activity).character))
    {
      MoreSelectActivity.getCharacterView(this.activity).setText(MoreSelectActivity.getRecuitDetail(this.activity).character);
      MoreSelectActivity.getCharacterView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.list_text_normal));
    }
    else
    {
      // Empty input, including input of only spaces since it was trimmed, shows the placeholder
      // instead of the text.
      MoreSelectActivity.getCharacterView(this.activity).setText("点击输入其它内容");
      MoreSelectActivity.getCharacterView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.list_text_normal));
    }
    this.dialog.dismiss();
  }
}
