/*
 * Applies the fair detail response to the fair screen, storing it on the activity first. On code 1
 * it shows the detail, sizes and loads the banner image, sets the title and brand count, and shows
 * or hides the brand section. The response is stored before anything else because BrandListAdapter
 * reads it later to find its last row.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import dy.bean.PinDetailResp;
import dy.job.PinDetailActivity;
import dy.util.MentionUtil;
import dy.util.ScreenInfo;

public class PinDetailHandler extends Handler {
    final PinDetailActivity activity;

    public PinDetailHandler(PinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        PinDetailActivity.setDetailResp(activity, (PinDetailResp) msg.obj);
        if (PinDetailActivity.getDetailResp(activity).code == 1) {
            PinDetailActivity.showDetail(activity, PinDetailActivity.getDetailResp(activity));
            int screenWidth = ScreenInfo.getScreenInfo(activity).widthPixels;
            // The banner keeps a 700:370 ratio at full screen width; with integer maths, a 1080 px
            // screen gives 1080×370/700 = 570 px.
            int height = screenWidth * 370 / 700;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, height);
            PinDetailActivity.getFairImage(activity).setLayoutParams(lp);

            activity.imageLoader.displayImage(PinDetailActivity.getDetailResp(activity).data.fair.logo,
                    PinDetailActivity.getFairImage(activity), PinDetailActivity.getDisplayOptions(activity));
            PinDetailActivity.getFairTitleText(activity).setText(PinDetailActivity.getDetailResp(activity).data.fair.title);
            // The brand count comes from the opening intent, not the response; when it is absent,
            // the info text is left as it was.
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("brand_count"))) {
                PinDetailActivity.getFairInfoText(activity).setText(activity.getIntent().getStringExtra("brand_count") + "个商户在招聘");
            }

            // With no brands, the info view and brand panel are both hidden.
            if (PinDetailActivity.getDetailResp(activity).data.brand_list != null
                    && PinDetailActivity.getDetailResp(activity).data.brand_list.size() > 0) {
                PinDetailActivity.getInfoView(activity).setVisibility(View.VISIBLE);
                PinDetailActivity.getBrandPanel(activity).setVisibility(View.VISIBLE);
            } else {
                PinDetailActivity.getInfoView(activity).setVisibility(View.GONE);
                PinDetailActivity.getBrandPanel(activity).setVisibility(View.GONE);

            }
        } else {
            // A failure code shows only the response message, though the stored response has still
            // replaced the previous one.
            MentionUtil.showToast(activity, PinDetailActivity.getDetailResp(activity).msg);

        }
    }
}
