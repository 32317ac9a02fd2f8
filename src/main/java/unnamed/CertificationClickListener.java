/*
 * Opens the merchant certification flow from the home screen. Logged-out users go to the login
 * screen. Otherwise the company's is_authentication code chooses both the status label and the
 * screen to open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CertificateActivity;
import dy.dz.CertificatingActivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * 点击进入认证详情事件监听
 * 
 * @ClassName: CertificationClickListener
 * 
 */
public class CertificationClickListener implements View.OnClickListener
{
	
	final HomeFragment fragment;
	
	public CertificationClickListener( HomeFragment fragment )
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick( View v )
	{
		if ( !SharedPreferenceUtil.isLogin(fragment. context ) )
		{
			Intent intent = new Intent( fragment.context, LoginNewActivity.class );
			fragment.startActivity( intent );
		}
		else
		{
			Intent intent;
			// Codes 0, 3 and any unlisted value open the certification form, while 1 and 2 open
			// the status screen with is_certificate_done telling it whether review finished. The
			// user response and its company are dereferenced without checks, so they must already
			// be loaded.
			switch ( HomeFragment.getUserResp( fragment ).list.company.is_authentication )
			{
				case 0:// 未认证
				default:
					HomeFragment.getStatusText(fragment).setText("未认证");
					intent = new Intent( fragment.context, CertificateActivity.class );
					fragment.startActivity( intent );
					break;
				case 1:// 审核中
					HomeFragment.getStatusText(fragment).setText("审核中");
					intent = new Intent( fragment.context,
							CertificatingActivity.class );
					intent.putExtra( "is_certificate_done", false );
					fragment.startActivity( intent );
					break;
				case 2:// 认证成功
					HomeFragment.getStatusText(fragment).setText("已认证");
					intent = new Intent( fragment.context,
							CertificatingActivity.class );
					intent.putExtra( "is_certificate_done", true );
					fragment.startActivity( intent );
					break;
				case 3:// 审核未通过
					HomeFragment.getStatusText(fragment).setText("审核未通过");
					intent = new Intent( fragment.context, CertificateActivity.class );
					fragment.startActivity( intent );
					break;
			}
		}
	}
}
