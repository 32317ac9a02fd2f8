/*
 * Deletes the current job posting when tapped. It posts the activity's job id to the server
 * through CommonController, which passes the BaseBean response to the activity's result handler.
 * The confirmation dialog is dismissed at once, without waiting for the reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

import java.util.LinkedHashMap;

public class DeleteJobClickListener implements View.OnClickListener
{
  final SimpleReruitActivity activity;
  
  public DeleteJobClickListener( SimpleReruitActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View view )
  {
    LinkedHashMap map = new LinkedHashMap();
    map.put( "job_id", SimpleReruitActivity.getJobId( activity ) );
    CommonController.getInstance().post( "http://api.recruit.example/company/delJob", map, activity, SimpleReruitActivity.getResultHandler( activity ), BaseBean.class );
    SimpleReruitActivity.getDialog( activity ).dismiss();
  }
}
