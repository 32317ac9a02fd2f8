/*
 * Closes the recruit screen after storing a refresh_resume flag in shared preferences. The flag is
 * both_set_current_0 when the screen was opened with from set to publish, and both_set_current_1
 * otherwise.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.SharedPreferenceUtil;

public class RefreshResumeClickListener implements View.OnClickListener
{
  final SimpleReruitActivity activity;
  
  public RefreshResumeClickListener( SimpleReruitActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
	if( "publish".equals( activity.getIntent().getStringExtra( "from" ) ) )	
	{
		SharedPreferenceUtil.putInfoString( activity, "refresh_resume", "both_set_current_0" );
		activity.finish();
	}
	else
	{
		SharedPreferenceUtil.putInfoString( activity, "refresh_resume", "both_set_current_1" );
		activity.finish();
	}
  }
}
