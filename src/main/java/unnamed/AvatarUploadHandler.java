/*
 * Handles the result message of an avatar upload on the main thread. On success it shows the
 * fragment's avatar bitmap and deletes the local image file and two temporary JPEG files under
 * external storage. On failure it shows the server's error text as a toast. The fragment's bitmap,
 * path and prefix are read when the message is handled.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.fragment.HomeFragment;
import dy.util.MentionUtil;

import java.io.File;

public class AvatarUploadHandler extends Handler
{
	final HomeFragment fragment;
	
	public AvatarUploadHandler( HomeFragment fragment )
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage( Message msg )
	{
		super.handleMessage( msg );
		// msg.obj is cast without a check, so the sender must put a BaseBean there; success equal
		// to 1 marks a successful upload.
		BaseBean baseBean = (BaseBean)msg.obj;
		if ( baseBean.success == 1 )
		{
			HomeFragment.getAvatarView(fragment).setImageBitmap( HomeFragment.getAvatarBitmap(fragment) );
			File file = new File( HomeFragment.getAvatarPath(fragment) );
			if ( file.exists() )
			{
				file.delete();
			}
			
			File tempFile = new File( Environment.getExternalStorageDirectory() + "/" + HomeFragment.getImagePrefix(fragment) + "xiaoma.jpg");
			if ( tempFile.exists() )
			{
				tempFile.delete();
			}		
			
			File otherTempfile = new File( Environment.getExternalStorageDirectory() + "/" + HomeFragment.getImagePrefix(fragment) + "xiaoma~2.jpg");
			if ( otherTempfile.exists() )
			{
				otherTempfile.delete();
			}
			
		}
		else
		{
			MentionUtil.showToast( fragment.activity, baseBean.error );
		}
	}
}
