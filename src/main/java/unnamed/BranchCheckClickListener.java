/*
 * Handles a click on a single-branch row of the recruit branch list. It flips is_checked on that
 * entry in the activity's shared branch list, then scans the list to see whether every branch in
 * the clicked branch's city is now checked. It sets each city-header entry whose parentName equals
 * that city to match, then redraws through the activity's branch adapter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.AddRecruitActivityV2;

/**
 * Click listener for a single branch row: toggles it and updates its city header.
 */
class BranchCheckClickListener implements View.OnClickListener {

    /**
     * Gives access to the hosting activity, whose branch list and adapter are read and changed.
     */
    final RecruitBranchAdapter adapter;

    final MerchantBranchDetail branch;
    /**
     * Index of this row in the activity's branch list. The toggle reads branch but writes through
     * position, so both must refer to the same entry.
     */
    final int position;

    BranchCheckClickListener(RecruitBranchAdapter adapter, MerchantBranchDetail branch, int position) {
        this.adapter = adapter;
        this.branch = branch;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (branch.is_checked == 1) {
            AddRecruitActivityV2.getBranches(adapter.activity).get(position).is_checked = 0;
        } else {
            AddRecruitActivityV2.getBranches(adapter.activity).get(position).is_checked = 1;
        }

        // 同城市分店是否全部选中
        boolean hasAllSelected = true;
        // Entries with an empty city are skipped, and the first same-city entry left unchecked
        // stops the scan. Example: two branches in city A, one checked and the other not, gives
        // hasAllSelected false. branch.city must be non-null because equals is called on it.
        for (int i = 0; i < AddRecruitActivityV2.getBranches(adapter.activity).size(); i++) {
            if (!TextUtils.isEmpty(AddRecruitActivityV2.getBranches(adapter.activity).get(i).city)) {
                if (branch.city.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).city)) {
                    if (AddRecruitActivityV2.getBranches(adapter.activity).get(i).is_checked != 1) {
                        hasAllSelected = false;
                        break;
                    }
                }
            }
        }

        // Header entries carry their city in parentName. When all branches are checked, the first
        // matching header becomes 1 and the loop stops; otherwise every matching header is cleared
        // to 0.
        for (int i = 0; i < AddRecruitActivityV2.getBranches(adapter.activity).size(); i++) {
            if (!TextUtils.isEmpty(AddRecruitActivityV2.getBranches(adapter.activity).get(i).parentName)) {
                if (branch.city.equals(AddRecruitActivityV2.getBranches(adapter.activity).get(i).parentName)) {
                    if (hasAllSelected) {
                        AddRecruitActivityV2.getBranches(adapter.activity).get(i).is_checked = 1;
                        break;
                    } else {
                        AddRecruitActivityV2.getBranches(adapter.activity).get(i).is_checked = 0;
                    }
                }
            }

        }

        // Redraws the list so that both the header and the branch check boxes show the new flags.
        AddRecruitActivityV2.getBranchAdapter(adapter.activity).notifyDataSetChanged();
    }
}
