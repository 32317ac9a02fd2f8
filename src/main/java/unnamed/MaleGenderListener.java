/*
 * Applies a gender choice from the gender dialog. It updates the label and closes the dialog, and
 * posts the new value to the server only when user data is loaded and the value differs from the
 * stored gender.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public class MaleGenderListener implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public MaleGenderListener(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View paramView)
    {
        AcountActivity.getGenderText(activity).setText("男");
        dialog.cancel();
        if (AcountActivity.getUserIndexResp(activity) != null){
            if (!"男".equals(AcountActivity.getUserIndexResp(activity).list.company.gender)){
                AcountActivity.getUserIndexResp(activity).list.company.gender = "男";
                // The value goes into the activity's shared map, so it is sent together with any
                // fields other listeners put there earlier, such as birthday and age.
                activity.map.put("gender", "男");
                CommonController.getInstance().post("http://api.company.example/User/updateUserInfo", activity.map, activity, AcountActivity.getDataHandler(activity), BaseBean.class);
            }
        }else {
            // Without loaded user data the label still changes, but nothing is saved and a
            // retry-later toast appears.
            MentionUtil.showToast(activity, "网络异常，稍后重试");
        }
    }
}
