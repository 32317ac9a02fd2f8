/*
 * Confirm handler for the third work-time picker. It reads the four hour and minute texts, pads a
 * zero minute to "00", and shows start~end in blue in the activity's third work-time view. It
 * stores start and end both in the activity and in the cached recruit detail, then cancels the
 * dialog. The start/end hour and minute fields it writes are shared with the second work-time
 * confirm, so each confirm overwrites them.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public class WorkTimeThreeConfirmListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final TextView hour1;
  final TextView minute1;
  final TextView hour2;
  final TextView minute2;
  final Dialog dialog;

  public WorkTimeThreeConfirmListener(MoreSelectActivity paramMoreSelectActivity, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, Dialog paramDialog)
  {
    this.activity = paramMoreSelectActivity;
    this.hour1 = paramTextView1;
    this.minute1 = paramTextView2;
    this.hour2 = paramTextView3;
    this.minute2 = paramTextView4;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    // The detail must already be cached under this key, because its fields are written below.
    RecuitDetail localRecuitDetail = (RecuitDetail)MoreSelectActivity.getWorkTimeThreeReadCache(this.activity).getAsObject("recuit_detail");
    MoreSelectActivity.setStartHour(this.activity, this.hour1.getText().toString().trim());
    MoreSelectActivity.setStartMinute(this.activity, this.minute1.getText().toString().trim());
    // Only "0" is padded; "15", "30" and "45" already have two digits, and hours stay unpadded.
    if ("0".equals(MoreSelectActivity.getStartMinute(this.activity)))
      MoreSelectActivity.setStartMinute(this.activity, "00");
    MoreSelectActivity.setEndHour(this.activity, this.hour2.getText().toString().trim());
    MoreSelectActivity.setEndMinute(this.activity, this.minute2.getText().toString().trim());
    if ("0".equals(MoreSelectActivity.getEndMinute(this.activity)))
      MoreSelectActivity.setEndMinute(this.activity, "00");
    MoreSelectActivity.setTimeColor(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
    // For example, texts 9, 0, 18 and 30 give "9:00~18:30", with a stored start of "9:00" and an
    // end of "18:30".
    MoreSelectActivity.setTimeText(this.activity, MoreSelectActivity.getWorkTimeThreeView(this.activity), MoreSelectActivity.getStartHour(this.activity) + ":" + MoreSelectActivity.getStartMinute(this.activity) + "~" + MoreSelectActivity.getEndHour(this.activity) + ":" + MoreSelectActivity.getEndMinute(this.activity), MoreSelectActivity.getTimeColor(this.activity));
    MoreSelectActivity.setWorkTimeThreeStart(this.activity, MoreSelectActivity.getStartHour(this.activity) + ":" + MoreSelectActivity.getStartMinute(this.activity));
    MoreSelectActivity.setWorkTimeThreeEnd(this.activity, MoreSelectActivity.getEndHour(this.activity) + ":" + MoreSelectActivity.getEndMinute(this.activity));
    localRecuitDetail.work_time_3_start = MoreSelectActivity.getWorkTimeThreeStart(this.activity);
    localRecuitDetail.work_time_3_end = MoreSelectActivity.getWorkTimeThreeEnd(this.activity);
    // The detail read through the read cache is written back through the write cache under the
    // same key.
    MoreSelectActivity.getWorkTimeThreeWriteCache(this.activity).put("recuit_detail", localRecuitDetail);
    this.dialog.cancel();
  }
}
