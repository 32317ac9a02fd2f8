package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

/**
 * Click listener that shows the headcount choice dialog.
 */
public class RecruitHeadcountClickListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    /**
     * Constructor takes the activity containing the listener
     */
    public RecruitHeadcountClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the item list is null, the choice dialog is never shown and a no-options toast
        // appears instead.
        if (AddRecruitActivityV2.getHeadCountItems(activity) != null) {
            AddRecruitActivityV2.showSingleChoiceDialog(activity, AddRecruitActivityV2.getHeadCountItems(activity), "招聘人数");

        } else {
            MentionUtil.showToast(activity, "暂无可选项");
        }
    }
}
