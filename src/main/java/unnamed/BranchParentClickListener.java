/*
 * Handles a click on a city-header row, using the header's current flag to choose the direction.
 * If checked, it clears is_checked on every entry whose city or parentName equals the header's
 * parentName; otherwise it sets all of them to 1. The activity's branch adapter is then refreshed.
 */
package unnamed;

import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.AddRecruitActivityV2;

/**
 * Click listener for a city header row: toggles the header and all branches of that city.
 */
class BranchParentClickListener implements View.OnClickListener {

    final RecruitBranchAdapter adapter;
    final MerchantBranchDetail branch;

    BranchParentClickListener(RecruitBranchAdapter adapter, MerchantBranchDetail branch) {
        this.adapter = adapter;
        this.branch = branch;
    }

    @Override
    public void onClick(View v) {
        // The header itself matches on parentName, so the same loop also flips it. Example:
        // checked header "X" with two branches in X, then all three entries become 0.
        if (branch.is_checked == 1) {
            for (int i = 0; i < AddRecruitActivityV2.getBranches(adapter.activity).size(); i++) {
                if (branch.parentName.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).city)
                        || branch.parentName.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).parentName)) {
                    AddRecruitActivityV2.getBranches(adapter.activity).get(i).is_checked = 0;
                }
            }
        } else {
            for (int i = 0; i < AddRecruitActivityV2.getBranches(adapter.activity).size(); i++) {
                if (branch.parentName.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).city)
                        || branch.parentName.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).parentName)) {
                    AddRecruitActivityV2.getBranches(adapter.activity).get(i).is_checked = 1;
                }
            }
        }

        // Rebinds the rows so every check box reflects the updated flags.
        AddRecruitActivityV2.getBranchAdapter(adapter.activity).notifyDataSetChanged();
    }
}
