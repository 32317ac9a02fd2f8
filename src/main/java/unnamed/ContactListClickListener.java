/*
 * Opens the contact list from the home screen, and sends logged-out users to the login screen
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ContactListActivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * 点击沟通管理事件监听
 * 
 * @ClassName: ContactListClickListener
 * 
 */
public class ContactListClickListener implements View.OnClickListener
{
	final HomeFragment fragment;
	
	public ContactListClickListener( HomeFragment fragment )
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick( View v )
	{
		if ( !SharedPreferenceUtil.isLogin( fragment.context ) )
		{
			Intent intent = new Intent( fragment.context, LoginNewActivity.class );
			fragment.startActivity( intent );
		}
		else
		{
			Intent intent = new Intent( fragment.context,
					ContactListActivity.class );
			// The from extra, set to homeFragment, identifies the launching screen to the contact
			// list.
			intent.putExtra( "from", "homeFragment" );
			fragment.startActivity( intent );
		}
	}
}
