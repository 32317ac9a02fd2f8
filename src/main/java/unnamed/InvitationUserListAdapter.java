/*
 * Fills each row of the invited-user list with the invitee's name, code, date, status label and
 * logo image, reusing convertView when the list recycles a row. Child views are fetched with
 * ViewHolder.get, and the logo is loaded through the activity's imageLoader with its shared image
 * options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InvitationUserListItem;
import dy.job.InvitePersonListActtivity;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class InvitationUserListAdapter extends
		ArrayAdapter<InvitationUserListItem> {

	final InvitePersonListActtivity activity;
	int itemLayoutRes;
	LayoutInflater inflater;

	public InvitationUserListAdapter(InvitePersonListActtivity acttivity,
			Context ctx, int itemLayout, List<InvitationUserListItem> data) {
		super(ctx, itemLayout, data);
		this.activity = acttivity;
		itemLayoutRes = itemLayout;
		// The inflater comes from the activity argument, not from ctx.
		inflater = acttivity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final InvitationUserListItem curItem = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutRes, parent, false);
		}
		TextView nameTextView = ViewHolder.get(convertView, R.id.invitation_user_item_name);
		TextView codeTextView = ViewHolder.get(convertView,R.id.invitation_user_item_code);
		TextView statusTextView = ViewHolder.get(convertView,R.id.invitation_user_item_status);
		TextView dateTextView = ViewHolder.get(convertView, R.id.invitation_user_item_date);
		ImageView logoImageView = ViewHolder.get(convertView,R.id.invitation_user_item_logo);

		nameTextView.setText(curItem.true_name);
		codeTextView.setText(curItem.code);
		dateTextView.setText(curItem.add_time);
		// status is a string code: "0" shows not activated, "1" awaiting a completed resume, "2"
		// invited successfully, and any other value shows unknown status.
		if(curItem.status.equals("0"))
		{
			statusTextView.setText("未激活");
		}
		else  if(curItem.status.equals("1"))
		{
			statusTextView.setText("待完善简历");
		}
		else  if(curItem.status.equals("2"))
		{
			statusTextView.setText("成功邀请");
		}
		else
		{
			statusTextView.setText("未知状态");
		}
		

		// Bound on every call, so a recycled row's image view is pointed at the current item's
		// logo.
		activity.imageLoader.displayImage(curItem.logo, logoImageView, InvitePersonListActtivity.getImageOptions(activity));

		return convertView;
	}

}
