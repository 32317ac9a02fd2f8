/*
 * On click, builds a fixed list of four arrival-time choices and passes it to the activity's
 * category dialog under the arrival-time title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;

public class ArrivalTimeClickListener2
  implements View.OnClickListener
{
  final WaitWorkActivity activity;
  
  public ArrivalTimeClickListener2(WaitWorkActivity paramWaitWorkActivity)
  {
    this.activity = paramWaitWorkActivity;
  }
  
  public void onClick(View paramView)
  {
    ArrayList localArrayList = new ArrayList();
    // All four items share category id 31, so the codes "0" to "3" tell them apart; they run from
    // any time, through within three days and within a week, to within 15 days.
    localArrayList.add(new CategoryItemBean(31, "0", "随时"));
    localArrayList.add(new CategoryItemBean(31, "1", "三天内"));
    localArrayList.add(new CategoryItemBean(31, "2", "一周内"));
    localArrayList.add(new CategoryItemBean(31, "3", "15天内"));
    WaitWorkActivity.showCategoryDialog(this.activity, localArrayList, "到岗时间");
  }
}
