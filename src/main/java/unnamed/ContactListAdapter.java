/*
 * Binds contact items to contact list rows, reusing recycled views and fetching child views
 * through ViewHolder. Each row shows name, position, one phone number and a default-contact label.
 * Each row also gets fresh click and long-click listeners for its current item and position. The
 * activity's source string switches rows into picker mode: the edit icon is hidden, and
 * ContactItemClickListener returns the item instead of editing it.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.ContactItem;
import dy.dz.ContactListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class ContactListAdapter extends ArrayAdapter<ContactItem> {

	final ContactListActivity activity;
	int layoutId;
	LayoutInflater inflater;

	public ContactListAdapter(ContactListActivity activity, Context context, int layoutId,
			List<ContactItem> list) {
		super(context, layoutId, list);
		this.activity = activity;
		this.layoutId = layoutId;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ContactItem contactItem = getItem(position);
		// Inflates only when no recycled view is offered. Passing false leaves attaching the row
		// to the list itself.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView contactNameTextView = ViewHolder.get(convertView, R.id.ContactList_Item_TextView_Name);
		TextView contactPositionTextView = ViewHolder.get(convertView, R.id.ContactList_Item_TextView_Position);
		TextView contactTelTextView = ViewHolder.get(convertView, R.id.ContactList_Item_TextView_Mobile);
		ImageView contactModifyImageView = ViewHolder.get(convertView, R.id.ContactList_Item_ImageView_Modify);
		TextView contactDefaultTextview = ViewHolder.get(convertView, R.id.ContactList_Item_TextView_Default);
		RelativeLayout contactLayout = ViewHolder.get(convertView, R.id.ContactList_Item_LinearLayout);
		contactNameTextView.setText(contactItem.title);
		contactPositionTextView.setText(contactItem.position);
		// Shows the mobile number, and falls back to the telephone field when mobile is the empty
		// string.
		if (contactItem.mobile.equals("")) {
			contactTelTextView.setText(contactItem.telephone);
		} else {
			contactTelTextView.setText(contactItem.mobile);
		}
		if ((ContactListActivity.getFromSource(activity)).equals("AddMerchantSubbranchActivity")) {
			contactModifyImageView.setVisibility(View.INVISIBLE);
		}
		// The label is set on both branches, so a recycled row never keeps another contact's
		// default label.
		if (contactItem.is_link > 0) {
			contactDefaultTextview.setText("默认联系人");
		} else {

			contactDefaultTextview.setText("");
		}

		// Listeners are replaced on every bind, so a recycled row always acts on the item and
		// position it now shows.
		contactLayout.setOnLongClickListener(new ContactDeleteLongClickListener(this, contactItem, position));
		contactLayout.setOnClickListener(new ContactItemClickListener(this, contactItem));
		return convertView;
	}

}
