/*
 * Confirms the birthday dialog. It shows the wheel's date in the birthday label with an accent
 * color. If that date differs from the old label and user data is loaded, it updates the in-memory
 * user record and posts birthday and age to the server. The dialog is closed in every case.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;

public class BirthdayConfirmListener implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public BirthdayConfirmListener(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View paramView)
    {
        // color resource id
        int i = activity.getResources().getColor(R.color.value_selected_accent);
        // The old label text is read before setAnimatedText overwrites it, because the change
        // check below compares against it.
        String str = AcountActivity.getBirthdayText(activity).getText().toString();
        AcountActivity.setAnimatedText(activity, AcountActivity.getBirthdayText(activity), AcountActivity.getWheelMain(activity).getTime(), i);
        // For example, confirming a date equal to the label already shown skips the request, so
        // confirming the same date again sends nothing.
        if (!str.equals(AcountActivity.getWheelMain(activity).getTime()) && (AcountActivity.getUserIndexResp(activity) != null)){
            AcountActivity.getUserIndexResp(activity).list.company.birthday = AcountActivity.getWheelMain(activity).getTime();
            AcountActivity.getUserIndexResp(activity).list.company.age = AcountActivity.getWheelMain(activity).getAge();
            activity.map.put("birthday", AcountActivity.getWheelMain(activity).getTime());
            activity.map.put("age", AcountActivity.getWheelMain(activity).getAge());
            // The reply goes to the activity's data handler, and the shared map may also carry
            // fields that other listeners put there, such as gender.
            CommonController.getInstance().post("http://api.company.example/User/updateUserInfo", activity.map, activity, AcountActivity.getDataHandler(activity), BaseBean.class);
        }
        dialog.dismiss();
    }
}
