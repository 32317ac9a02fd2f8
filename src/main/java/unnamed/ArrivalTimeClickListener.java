/*
 * Builds four duty-time choices, all tagged type 31 with codes "0" to "3", and opens a picker
 * titled 到岗时间 on whichever screen this listener was built for. The constructor used leaves exactly
 * one of the two fields non-null. When the home form is set, it takes precedence and the method
 * returns before reaching the intention screen's dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.PersonalIntensionActivity;

import java.util.ArrayList;
import java.util.List;

public class ArrivalTimeClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;
    private final InputPersonalInfoFromHomeActivity home;

    /**
     * Used on the intention screen; home stays null so onClick falls through to showCityDialog.
     */
    public ArrivalTimeClickListener(PersonalIntensionActivity activity) {

        this.activity = activity;
        this.home = null;
    }

    /** The home form's row (InputPersonalInfoFromHomeActivity); CategoryPickListener3 stores the pick. */
    public ArrivalTimeClickListener(InputPersonalInfoFromHomeActivity home) {
        this.activity = null;
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(31, "0", "随时"));
        list.add(new CategoryItemBean(31, "1", "三天内"));
        list.add(new CategoryItemBean(31, "2", "一周内"));
        list.add(new CategoryItemBean(31, "3", "15天内"));
        if (home != null) {
            InputPersonalInfoFromHomeActivity.showCategoryPicker(home, list, "到岗时间");
            return;
        }
        PersonalIntensionActivity.showCityDialog(activity, list, "到岗时间");
    }
}
