/*
 * Applies a gender choice from the gender dialog. It updates the label and the shared request map
 * and closes the dialog. When user data is loaded and the stored gender differs, it saves the
 * value into the user record and posts the update to the server.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public class FemaleGenderListener implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public FemaleGenderListener(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }


    public void onClick(View view)
    {
        AcountActivity.getGenderText(activity).setText("女");
        activity.map.put("gender", "女");
        dialog.cancel();
        // Without loaded user data, nothing is sent and a retry-later toast is shown instead.
        if (AcountActivity.getUserIndexResp(activity) != null){
            // Choosing the value already stored sends no request.
            if (!"女".equals(AcountActivity.getUserIndexResp(activity).list.company.gender)){
                AcountActivity.getUserIndexResp(activity).list.company.gender = "女";
                activity.map.put("gender", "女");
                CommonController.getInstance().post("http://api.company.example/User/updateUserInfo", activity.map, activity, AcountActivity.getDataHandler(activity), BaseBean.class);
            }
        }else {
            MentionUtil.showToast(activity, "网络异常，稍后重试");
        }
    }
}
