package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home form's start-date row; CategoryPickListener3 stores the pick (type 31).
 */
public class ArrivalTimeClickListener3 implements View.OnClickListener {

    private final InputPersonalInfoFromHomeActivity activity;

    public ArrivalTimeClickListener3(InputPersonalInfoFromHomeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(31, "0", "随时"));
        list.add(new CategoryItemBean(31, "1", "三天内"));
        list.add(new CategoryItemBean(31, "2", "一周内"));
        list.add(new CategoryItemBean(31, "3", "15天内"));
        InputPersonalInfoFromHomeActivity.showCategoryPicker(activity, list, "到岗时间");
    }
}
