/*
 * Fills the wait-for-work screen from the server response: current state, working mode, checked
 * positions, expected salary range, arrival time and the waiting switch. The response is stored on
 * the activity first, and every later read goes through it. An empty text value leaves its view
 * unchanged. A failed response only shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.WaittingWorkResp;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

public class WaitWorkHandler
  extends Handler
{
  final WaitWorkActivity activity;
  
  public WaitWorkHandler(WaitWorkActivity paramWaitWorkActivity)
  {
    this.activity = paramWaitWorkActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    WaitWorkActivity.setResponse(this.activity, (WaittingWorkResp)paramMessage.obj);
    if (WaitWorkActivity.getResponse(this.activity).success == 1)
    {
      if (!TextUtils.isEmpty(WaitWorkActivity.getResponse(this.activity).list.current_state)) {
        WaitWorkActivity.getTextOne(this.activity).setText(WaitWorkActivity.getResponse(this.activity).list.current_state);
      }
      if (!TextUtils.isEmpty(WaitWorkActivity.getResponse(this.activity).list.working_mode)) {
        WaitWorkActivity.getTextTwo(this.activity).setText(WaitWorkActivity.getResponse(this.activity).list.working_mode);
      }
      if (WaitWorkActivity.getResponse(this.activity).list.positionList != null)
      {
        // Reset to empty so titles from an earlier response are not carried over. Checked titles
        // are then joined with commas: if "A" and "C" of A, B and C have is_check 1, the text
        // becomes "A,C". If none are checked, the third view is cleared.
        WaitWorkActivity.setWorkType(this.activity, "");
        for (int i = 0; i < WaitWorkActivity.getResponse(this.activity).list.positionList.size(); i++)
        {
          if (WaitWorkActivity.getResponse(this.activity).list.positionList.get(i).is_check == 1)
          {
            if (TextUtils.isEmpty(WaitWorkActivity.getWorkType(this.activity))) {
              WaitWorkActivity.setWorkType(this.activity, WaitWorkActivity.getResponse(this.activity).list.positionList.get(i).title);
            } else {
              WaitWorkActivity.setWorkType(this.activity, WaitWorkActivity.getWorkType(this.activity) + "," + WaitWorkActivity.getResponse(this.activity).list.positionList.get(i).title);
            }
          }
        }
        WaitWorkActivity.getTextThree(this.activity).setText(WaitWorkActivity.getWorkType(this.activity));
      }
      // Only the minimum is tested for emptiness. For example, a minimum of "3000" and a maximum
      // of "5000" show "3000~5000元/月", that is, yuan per month.
      if (!TextUtils.isEmpty(WaitWorkActivity.getResponse(this.activity).list.expected_treatment_min)) {
        WaitWorkActivity.getTextFour(this.activity).setText(WaitWorkActivity.getResponse(this.activity).list.expected_treatment_min + "~" + WaitWorkActivity.getResponse(this.activity).list.expected_treatment_max + "元/月");
      }
      if (!TextUtils.isEmpty(WaitWorkActivity.getResponse(this.activity).list.the_duty_time)) {
        WaitWorkActivity.getTextFive(this.activity).setText(WaitWorkActivity.getResponse(this.activity).list.the_duty_time);
      }
      // The switch is turned on for any non-empty value other than "0"; an empty value or "0"
      // turns it off. The activity's open flag always matches the switch.
      if ((!TextUtils.isEmpty(WaitWorkActivity.getResponse(this.activity).list.is_waitting)) && (!WaitWorkActivity.getResponse(this.activity).list.is_waitting.equals("0")))
      {
        WaitWorkActivity.getWaitSwitch(this.activity).setChecked(true);
        WaitWorkActivity.setWaitWorkOpen(this.activity, true);
      }
      else
      {
        WaitWorkActivity.getWaitSwitch(this.activity).setChecked(false);
        WaitWorkActivity.setWaitWorkOpen(this.activity, false);
      }
    }
    else
    {
      MentionUtil.showToast(this.activity, WaitWorkActivity.getResponse(this.activity).error);
    }
  }
}
