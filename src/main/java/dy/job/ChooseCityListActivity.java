/*
 * City list screen. onCreate posts the inherited map to a city-list request and routes the reply,
 * parsed as BaseBean, to ChooseCityHandler. init sets the title, shows the back button wired to
 * ChooseCityFinishClickListener, and binds the list view.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.BaseBean;
import dy.controller.CommonController;

import unnamed.ChooseCityFinishClickListener;
import unnamed.ChooseCityHandler;

public class ChooseCityListActivity extends BaseActivity
{
  private ImageView backView;
  private ListView listView;
  private TextView titleView;
  /**
   * Created at construction, so it exists when onCreate posts the request.
   */
  private Handler	handler	= new ChooseCityHandler(this);
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    CommonController.getInstance().post("http://api.jobsite.example/User/getCityList", map, this, handler,
    		BaseBean.class);
  }

  /**
   * Adds nothing beyond the default result handling.
   */
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  public void init()
  {
    this.titleView = ((TextView)findViewById(R.id.tv_title_text));
    this.titleView.setText("选择城市");
    this.backView = ((ImageView)findViewById(R.id.iv_back));
    this.backView.setVisibility(View.VISIBLE);
    // Back handling is delegated to a listener that receives this activity.
    this.backView.setOnClickListener(new ChooseCityFinishClickListener(this));
    this.listView = ((ListView)findViewById(R.id.lv_choose_city));
  }

  public void loadViewLayout()
  {
    setContentView(R.layout.activity_choose_city_list);
  }
}
