/*
 * Handles the confirm button of the complete-your-resume dialog. It reads the saved-resume flag
 * from shared preferences into the activity's search keyword slot. When the flag is "0" it opens
 * the blank personal-info screen, and otherwise the edit screen with the reply's resume_id.
 * Finally it dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

class ResumeCompleteClickListener implements View.OnClickListener {
    final FastWorkResponseHandler handler;

    ResumeCompleteClickListener(FastWorkResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // 判断是否保存过简历信息；
        OneKeyJobSearchActivity.setSearchKeyword(handler.activity, SharedPreferenceUtil.getInfoString(handler.activity, "isResumeSaved"));
        Log.i("TAG", "-==============" + OneKeyJobSearchActivity.getSearchKeyword(handler.activity));
        if (OneKeyJobSearchActivity.getSearchKeyword(handler.activity).equals("0")) {
            handler.activity.openActivity(InputPersonalInfoActivity.class);
        } else {
            Intent intent = new Intent(handler.activity, InputPersonalInfoFromHomeActivity.class);
            // resume_id comes from the reply that FastWorkResponseHandler stored on the activity
            // before it showed this dialog.
            intent.putExtra("resumeid", OneKeyJobSearchActivity.getFastWorkResp(handler.activity).resume_id);
            handler.activity.startActivity(intent);
        }

        handler.activity.myDialogV2.dismiss();
    }
}
