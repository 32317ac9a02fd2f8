/*
 * Handles the broadcast reply. It stores the ScanResp on the activity, and when success is 1 it
 * loads the logos of the first three list entries into ring1, ring2 and ring3, each through a
 * different image loader. It then starts the rotate animation on the center icon. A null or short
 * list loads fewer logos, and the animation still starts.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ScanResp;
import dy.dz.ScanPeopleNearbyActivity;

public class ScanResultHandler extends Handler
{
	final ScanPeopleNearbyActivity activity;
	public ScanResultHandler(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// The reply is stored before any check, so the activity holds the latest reply even when
		// it failed. msg.obj must be a ScanResp, because a null obj fails at the success read.
		ScanPeopleNearbyActivity.setScanResponse(activity,(ScanResp)msg.obj);
		if (ScanPeopleNearbyActivity.getScanResponse(activity).success == 1)
		{
			// Each size check is separate, so with e.g. two entries only ring1 and ring2 get logos
			// and ring3 is left as it was.
			if ((ScanPeopleNearbyActivity.getScanResponse(activity).list != null) && ScanPeopleNearbyActivity.getScanResponse(activity).list.size() >= 1)
			{
				ScanPeopleNearbyActivity.getImageLoader(activity).displayImage(ScanPeopleNearbyActivity.getScanResponse(activity).list.get(0).logo,ScanPeopleNearbyActivity.getRing1(activity));
			}
			if ((ScanPeopleNearbyActivity.getScanResponse(activity).list != null) && ScanPeopleNearbyActivity.getScanResponse(activity).list.size() >= 2)
			{
				ScanPeopleNearbyActivity.getImageLoaderForRing(activity).displayImage(ScanPeopleNearbyActivity.getScanResponse(activity).list.get(1).logo,ScanPeopleNearbyActivity.getRing2(activity));
			}
			if ((ScanPeopleNearbyActivity.getScanResponse(activity).list != null) && ScanPeopleNearbyActivity.getScanResponse(activity).list.size() >= 3)
			{
				ScanPeopleNearbyActivity.getImageLoaderForAnim(activity).displayImage(ScanPeopleNearbyActivity.getScanResponse(activity).list.get(2).logo,ScanPeopleNearbyActivity.getRing3(activity));
			}
			if ((ScanPeopleNearbyActivity.getScanResponse(activity).list != null) && ScanPeopleNearbyActivity.getScanResponse(activity).list.size() >= 4)
			{
			}
			// 中心小图片开始动画
			ScanPeopleNearbyActivity.getCenterIcon(activity).startAnimation(ScanPeopleNearbyActivity.getRotateAnimation(activity));
		}
	}
}
