/*
 * Binds interview items to interview list rows and drives paging. A row whose item has no
 * interview_id is a load-more placeholder: binding it asks the activity for the next page and
 * switches the row to its hint layout. A real row hides the hint and shows time, name with a
 * gender icon, address, contact plus phone and a status label. The logo is loaded through the
 * activity's image loader and options.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InterviewListItem;
import dy.dz.DzInterviewListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class InterviewListAdapter extends ArrayAdapter<InterviewListItem> {

	final DzInterviewListActivity activity;
	int layoutId;
	LayoutInflater inflater;

	public InterviewListAdapter(DzInterviewListActivity activity, Context context, int layoutId,
			List<InterviewListItem> list) {
		super(context, layoutId, list);
		this.activity = activity;
		this.layoutId = layoutId;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InterviewListItem interviewListItem = (InterviewListItem) getItem(position);
		// Inflates only when no recycled view is offered.
		if (convertView == null) {
			convertView = inflater.inflate(this.layoutId, parent, false);
		}
		TextView timeTextView = ViewHolder.get(convertView, R.id.InterviewListItem_TextView_Time);
		TextView fullnameTextView = ViewHolder.get(convertView, R.id.InterviewListItem_TextView_FullName);
		TextView phonenumTextView = ViewHolder.get(convertView, R.id.InterviewListItem_TextView_PhoneNum);
		TextView addressTextView = ViewHolder.get(convertView, R.id.InterviewListItem_TextView_Address);
		TextView statusTextView = ViewHolder.get(convertView, R.id.InterviewListItem_TextView_Status);
		ImageView logoImageView = ViewHolder.get(convertView, R.id.InterviewListItem_CircleImageView);
		if (interviewListItem.interview_id == null) {
			// Placeholder row at the end of the list: load the next page
			DzInterviewListActivity.requestInterviews(activity);
			convertView.findViewById(R.id.InterviewList_Item_Layout).setVisibility(View.GONE);
			convertView.findViewById(R.id.InterviewList_Item_HintMore_Layout).setVisibility(View.VISIBLE);

		} else {
			// Both layouts are set in each branch, because a recycled view may come from the other
			// kind of row.
			convertView.findViewById(R.id.InterviewList_Item_Layout).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.InterviewList_Item_HintMore_Layout).setVisibility(View.GONE);
			DzInterviewListActivity.getImageLoader(activity).displayImage(interviewListItem.logo, logoImageView, DzInterviewListActivity.getImageOptions(activity));
			// Any gender value other than the female one gets the boy icon, including unexpected
			// values.
			if (interviewListItem.gender.equals("女")) {
				Drawable drawable = activity.getResources().getDrawable(R.drawable.info_girl);
				fullnameTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			} else {
				Drawable drawable = activity.getResources().getDrawable(R.drawable.info_boy);
				fullnameTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			}
			timeTextView.setText(interviewListItem.interview_time);
			fullnameTextView.setText(interviewListItem.full_name);
			addressTextView.setText(interviewListItem.address);
			// The contact and the phone number are joined with no separator.
			phonenumTextView.setText(interviewListItem.contact + interviewListItem.phone_number);
			// Statuses "2" and "3" get their own labels, and every other value, such as "1", shows
			// the waiting text.
			if (interviewListItem.status.equals("2")) {
				statusTextView.setText("对方已经确认");

			} else if (interviewListItem.status.equals("3")) {
				statusTextView.setText("您取消了预约面试");
			} else {
				statusTextView.setText("等待确认");
			}
		}
		return convertView;
	}

}
