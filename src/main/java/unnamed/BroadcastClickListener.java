/*
 * Handles the broadcast button on the nearby-scan screen. If the job, merchant or position id held
 * by the activity is empty, it builds a prompt dialog, stores it on the activity and shows it.
 * Otherwise it copies the three ids into request maps, posts the broadcast request and hides the
 * four ring images. The reply goes to the activity's result handler, parsed as ScanResp. The
 * dialog's button is BroadcastDialogDismissListener, which closes the dialog stored here.
 */
package unnamed;

import dy.job.R;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import dy.bean.ScanResp;
import dy.controller.CommonController;
import dy.dz.ScanPeopleNearbyActivity;
import dy.view.MyDialog;

public class BroadcastClickListener implements View.OnClickListener
{
	final ScanPeopleNearbyActivity activity;
	public BroadcastClickListener(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View paramView)
	{
		// 如果缺少job_id、merchant_id、position_id,那么弹出提示对话框
		if (TextUtils.isEmpty(ScanPeopleNearbyActivity.getJobId(activity)) || TextUtils.isEmpty(ScanPeopleNearbyActivity.getMerchantId(activity)) || TextUtils.isEmpty(ScanPeopleNearbyActivity.getPositionId(activity)))
		{
			TextView view = new TextView(activity);
			view.setText("尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播");
			view.setGravity(Gravity.CENTER);
			view.setTextColor(activity.getResources().getColor(R.color.dialog_message_text));
			// The dialog is stored on the activity before it is shown, so the dismiss listener can
			// reach it through the same accessor.
			ScanPeopleNearbyActivity.setDialog(activity,new MyDialog(activity,"温馨提示","尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播",new BroadcastDialogDismissListener(this)));
			ScanPeopleNearbyActivity.getDialog(activity).show();
		}
		else
		{
			ScanPeopleNearbyActivity.getHistoryMapA(activity).put("job_id",ScanPeopleNearbyActivity.getJobId(activity));
			ScanPeopleNearbyActivity.getHistoryMapB(activity).put("position_id",ScanPeopleNearbyActivity.getPositionId(activity));
			ScanPeopleNearbyActivity.getHistoryMapC(activity).put("merchant_id",ScanPeopleNearbyActivity.getMerchantId(activity));
			// ScanResultHandler receives the reply on the activity and loads logos into the first
			// three rings when success is 1.
			CommonController.getInstance().post("https://api.shop.example/Company/aKeyBroadcast",ScanPeopleNearbyActivity.getHistoryMapD(activity),activity,ScanPeopleNearbyActivity.getResultHandler(activity),ScanResp.class);
			// All four rings are hidden once the request is sent, before any reply has arrived.
			ScanPeopleNearbyActivity.getRing1(activity).setVisibility(View.INVISIBLE);
			ScanPeopleNearbyActivity.getRing2(activity).setVisibility(View.INVISIBLE);
			ScanPeopleNearbyActivity.getRing3(activity).setVisibility(View.INVISIBLE);
			ScanPeopleNearbyActivity.getRing4(activity).setVisibility(View.INVISIBLE);
		}
	}
}
