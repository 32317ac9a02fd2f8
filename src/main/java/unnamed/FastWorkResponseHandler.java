/*
 * Handles the reply to the quick job-search submit according to its success code. The reply is
 * stored on the activity first so the resume dialog's listeners can read it later. Code 1 opens
 * the preview screen with the reply as a serializable extra, and code 2 shows the reply's error
 * text as a toast. Any other code shows a dialog asking the user to complete the resume.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.FastGetWorkRespV2;
import dy.job.OneKeyJobPreviewActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.view.MyDialogV2;

// 快速求职响应请求处理
public class FastWorkResponseHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public FastWorkResponseHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        OneKeyJobSearchActivity.setFastWorkResp(activity, (FastGetWorkRespV2) msg.obj);
        Log.i("aab", OneKeyJobSearchActivity.getFastWorkResp(activity).success + "");
        if (OneKeyJobSearchActivity.getFastWorkResp(activity).success == 1) {
            // 开启新界面
            Intent intent = new Intent(activity, OneKeyJobPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("one_key_findjob_resp", OneKeyJobSearchActivity.getFastWorkResp(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if(OneKeyJobSearchActivity.getFastWorkResp(activity).success == 2) {
            MentionUtil.showToast(activity,OneKeyJobSearchActivity.getFastWorkResp(activity).error);
        }else{
            // 提示完善简历
            activity.myDialogV2 = new MyDialogV2(activity, "提示", "您的简历尚未完善，请先完善简历",  new ResumeCompleteClickListener(this), new ResumeDialogDismissListener(this));
            activity.myDialogV2.show();
        }
    }
}
