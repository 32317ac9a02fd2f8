/*
 * Handles the save response for the recruit screen. On success it shows a confirmation toast and
 * passes the activity's source value to setRefreshResume. On failure it shows the server's error
 * text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public class SaveResultHandler3 extends Handler
{
	final SimpleReruitActivity activity;
	
	public SaveResultHandler3( SimpleReruitActivity activity )
	{
		this.activity = activity;
	}
	@Override
	public void handleMessage( Message msg )
	{
		super.handleMessage( msg );
		BaseBean baseBean = (BaseBean)msg.obj;
		if ( baseBean.success == 1 )
		{
			MentionUtil.showToast( activity, "保存成功" );
			SimpleReruitActivity.setRefreshResume( activity, SimpleReruitActivity.getFromSource( activity ) );
		}
		else
		{
			MentionUtil.showToast( activity, baseBean.error );
		}
	}
	
}
