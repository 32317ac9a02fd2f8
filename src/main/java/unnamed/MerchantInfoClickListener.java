/*
 * Opens the merchant information screen from the home fragment, or sends logged-out users to the
 * login screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.MerchantInfoActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * 点击商家信息事件监听
 * 
 * @ClassName: MerchantInfoClickListener
 * 
 */
public class MerchantInfoClickListener implements View.OnClickListener
{
	final HomeFragment fragment;
	public MerchantInfoClickListener( HomeFragment fragment )
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick( View v )
	{
		// Login is checked from shared preferences at each tap, so a user who logs in later
		// reaches the info screen on the next tap.
		if ( !SharedPreferenceUtil.isLogin( fragment.context ) )
		{
			Intent intent = new Intent( fragment.context, LoginNewActivity.class );
			fragment.startActivity( intent );
		}
		else
		{
			Intent intent = new Intent( fragment.context,
					MerchantInfoActivity.class );
			fragment.startActivity( intent );
		}
	}
}
