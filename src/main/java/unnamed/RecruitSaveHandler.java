/*
 * Finishes the recruit save flow. Success 1 flags the resume list for refresh, stores a merchant
 * id, returns result 101 and closes. Success 3 returns result 200 and closes. Any other value
 * keeps the screen open and shows an error toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/**
 * Handles the result of saving a recruit.
 */
public class RecruitSaveHandler extends Handler {
    final AddRecruitActivityV2 activity;

    public RecruitSaveHandler(AddRecruitActivityV2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean result = (BaseBean) msg.obj;
        // The stored merchant id is the first entry of the comma-separated merchant index; for
        // example "12,34" stores "12".
        if (result.success == 1) {
            // 标记简历列表需要刷新
            SharedPreferenceUtil.putInfoString(activity, "refresh_resume", "both_set_current_0");
            // the store of the saved job, which the one-key broadcast sends with its job id
            SharedPreferenceUtil.putInfoString(activity, "merchant_id", AddRecruitActivityV2.getMerchantIndex(activity).split(",")[0]);

            Intent i = new Intent();
            activity.setResult(101, i);
            activity.finish();
        } else if (result.success == 3) {
            activity.setResult(200);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
