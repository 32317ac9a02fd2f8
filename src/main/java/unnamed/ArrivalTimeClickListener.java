package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

import java.util.ArrayList;
import java.util.List;

public class ArrivalTimeClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public ArrivalTimeClickListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(31, "0", "随时"));
        list.add(new CategoryItemBean(31, "1", "三天内"));
        list.add(new CategoryItemBean(31, "2", "一周内"));
        list.add(new CategoryItemBean(31, "3", "15天内"));
        PersonalIntensionActivity.showCityDialog(activity, list, "到岗时间");
    }
}
