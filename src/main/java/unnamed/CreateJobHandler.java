/*
 * Receives the createJob reply for the merchant screen. On success it saves the chosen position
 * and the new job id in shared preferences, opens AddRecruitActivityV2 with the selected title and
 * position, and finishes the current screen. Any other reply shows the server's error text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CreateJobResp;
import dy.dz.AddRecruitActivityV2;
import dy.dz.DzMoreMerchantActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CreateJobHandler extends Handler {
    final DzMoreMerchantActivity activity;

    public CreateJobHandler(DzMoreMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CreateJobResp resp = (CreateJobResp) msg.obj;
        // A success value of 1 is the only success; every other value falls through to the toast
        // showing resp.error.
        if (resp.success == 1) {
            Intent intent = new Intent(activity, AddRecruitActivityV2.class);
            intent.putExtra("title", DzMoreMerchantActivity.getSelectedIndustry(activity));
            intent.putExtra("positionid", DzMoreMerchantActivity.getSelectedPosition(activity));
            SharedPreferenceUtil.putInfoString(activity, "positionid", DzMoreMerchantActivity.getSelectedPosition(activity));
            // Appending "" stores the id in its string form; for example, 42 becomes "42".
            SharedPreferenceUtil.putInfoString(activity, "jobId", resp.id + "");
            activity.startActivityForResult(intent, 20);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
