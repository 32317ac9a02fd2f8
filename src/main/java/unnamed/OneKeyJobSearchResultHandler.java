/*
 * Handles the recommended-position reply for the one-key job search. It stores the response on the
 * activity. On success it rebuilds the selected title from every position with is_check 1, then
 * requests the district addresses of the activity's city through the address handler. On failure
 * it shows the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.AddressResp;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

public class OneKeyJobSearchResultHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public OneKeyJobSearchResultHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        OneKeyJobSearchActivity.setRecommendResp(activity, (RecommendPositionResp) msg.obj);
        if (OneKeyJobSearchActivity.getRecommendResp(activity).success == 1) {
            if (OneKeyJobSearchActivity.getRecommendResp(activity).list != null) {
                // The title is reset first so that a repeated reply does not append to an earlier
                // list.
                OneKeyJobSearchActivity.setSelectedTitle(activity, "");
                for (int i = 0; i < OneKeyJobSearchActivity.getRecommendResp(activity).list.position.size(); i++) {
                    if (OneKeyJobSearchActivity.getRecommendResp(activity).list.position.get(i).is_check == 1) {
                        // The first checked title is taken as it is, and later ones follow a
                        // comma. For example, checked "A", "B" and "C" give "A,B,C" with no
                        // leading comma.
                        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getSelectedTitle(activity))) {
                            OneKeyJobSearchActivity.setSelectedTitle(activity, OneKeyJobSearchActivity.getRecommendResp(activity).list.position.get(i).title);
                        } else {
                            OneKeyJobSearchActivity.setSelectedTitle(activity,
                                    OneKeyJobSearchActivity.getSelectedTitle(activity) + "," + OneKeyJobSearchActivity.getRecommendResp(activity).list.position.get(i).title);
                        }
                    }
                }
            }
            // The address request runs on success even when list is null. It reuses the shared map
            // with its type and id keys overwritten.
            activity.map.put("type", "district");
            activity.map.put("id", OneKeyJobSearchActivity.getCityId(activity));
            CommonController.getInstance().post("http://api.jobs.example/User/getAddress", activity.map, activity,
                    OneKeyJobSearchActivity.getAddressHandler(activity), AddressResp.class);
        } else {
            MentionUtil.showToast(activity, OneKeyJobSearchActivity.getRecommendResp(activity).error);
        }
    }
}
