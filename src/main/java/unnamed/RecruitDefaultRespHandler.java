/*
 * Stores the JobResourceDefaultResp from the message on the activity. On success it fills the form
 * defaults from it through fillDefaultResourcesStatic; on failure it toasts the reply's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobResourceDefaultResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

/**
 * Handles the response carrying the default job resources.
 */
public class RecruitDefaultRespHandler extends Handler {
    final AddRecruitActivityV2 activity;

    public RecruitDefaultRespHandler(AddRecruitActivityV2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 处理返回的默认值
        AddRecruitActivityV2.setDefaultResource(activity, (JobResourceDefaultResp) msg.obj);
        if (AddRecruitActivityV2.getDefaultResource(activity).success == 1) {
            if (AddRecruitActivityV2.getDefaultResource(activity) != null) {
                AddRecruitActivityV2.fillDefaultResourcesStatic(activity, AddRecruitActivityV2.getDefaultResource(activity));
            }
        } else {
            MentionUtil.showToast(activity, AddRecruitActivityV2.getDefaultResource(activity).error);
        }

    }
}
