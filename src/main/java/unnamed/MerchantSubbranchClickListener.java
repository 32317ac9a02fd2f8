/*
 * Opens the branch list screen from the home fragment; logged-out users are sent to the login
 * screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.MerchantSubbranchListActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * 点击分店长按钮后进入分店列表页
 * 
 * @ClassName: MerchantSubbranchClickListener
 * 
 */
public class MerchantSubbranchClickListener implements View.OnClickListener
{
	final HomeFragment fragment;
	public MerchantSubbranchClickListener( HomeFragment fragment )
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick( View v )
	{
		// Login state is read from shared preferences through the fragment's context each time the
		// button is tapped.
		if ( !SharedPreferenceUtil.isLogin( fragment.context ) )
		{
			Intent intent = new Intent( fragment.context, LoginNewActivity.class );
			fragment.startActivity( intent );
		}
		else
		{
			Intent intent = new Intent( fragment.context,
					MerchantSubbranchListActivity.class );
			fragment.startActivity( intent );
		}
	}
}
