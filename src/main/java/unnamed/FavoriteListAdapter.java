/*
 * Binds resume preview items to list rows for the favorites screen. A row either shows a loading
 * view and asks the activity to load more, or fills in the resume fields. When it fills them in,
 * it hides each optional section whose text is empty. Each bound row gets new listeners for its
 * action button and follow label, built with the current item and position.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ResumePreviewListItem;
import dy.dz.FavoriteListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public class FavoriteListAdapter extends ArrayAdapter<ResumePreviewListItem> {
	final FavoriteListActtivity activity;

	/**
	 * Taken from the context cast to Activity, so the adapter must be created with an Activity
	 * context or the cast fails.
	 */
	LayoutInflater inflater;

	/**
	 * Layout resource inflated for every new row; the same resource is passed to ArrayAdapter.
	 */
	int layoutResId;

	public FavoriteListAdapter(final FavoriteListActtivity listActivity, Context context,
			int resource, List<ResumePreviewListItem> items) {
		super(context, resource, items);
		this.activity = listActivity;
		this.layoutResId = resource;
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResumePreviewListItem item = (ResumePreviewListItem) getItem(position);
		if (convertView == null) {
			// Rows are reused when the list hands back a convertView, so every branch below sets
			// both the shown and hidden state of each part instead of assuming a fresh layout.
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		
		// an item without a resume id is the placeholder row that loads the next page
		if (item.resume_id == null) {
			// Called every time this placeholder row is bound, so scrolling it into view again
			// asks the activity to reload.
			FavoriteListActtivity.reloadPage(activity);
			convertView.findViewById(R.id.row_main).setVisibility(View.GONE);
			convertView.findViewById(R.id.row_loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.row_main).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.row_loading).setVisibility(View.GONE);
			ImageView logoView = ViewHolder.get(convertView,
					R.id.img_logo);
			TextView nameView = ViewHolder.get(convertView,
					R.id.txt_resume_name);
			TextView awordView = ViewHolder.get(convertView,
					R.id.txt_aword);
			TextView baseinfo = ViewHolder.get(convertView,
					R.id.txt_baseinfo_v2);
			LinearLayout baseinfoLayout = (LinearLayout) ViewHolder
					.get(convertView, R.id.row_baseinfo_v2);
			LinearLayout expectLayout = (LinearLayout) ViewHolder
					.get(convertView, R.id.row_expectedinfo_v2);
			LinearLayout profileLayout = (LinearLayout) ViewHolder
					.get(convertView, R.id.row_profile);
			TextView expect = ViewHolder.get(convertView,
					R.id.txt_expectedinfo_v2);
			TextView profile = ViewHolder.get(convertView,
					R.id.txt_profile);
			TextView distView = ViewHolder.get(convertView,
					R.id.txt_distance);
			BootstrapButton btnView = (BootstrapButton) ViewHolder
					.get(convertView, R.id.btn_action);
			TextView markView = ViewHolder.get(convertView,
					R.id.txt_mark);
			TextView txtHeight = ViewHolder.get(convertView,
					R.id.txt_height);
			TextView txtAge = (TextView) ViewHolder
					.get(convertView, R.id.txt_age);
			TextView txtWeight = ViewHolder.get(convertView,
					R.id.txt_weight);
			ImageView img_gender = ViewHolder.get(convertView,
					R.id.img_gender);
			activity.imageLoader.displayImage(item.logo_1, logoView,
					FavoriteListActtivity.getDisplayOptions(activity));
			txtAge.setText(item.age);
			txtHeight.setText(item.height);
			txtWeight.setText(item.weight);
			nameView.setText(item.full_name);
			// The four optional sections follow one rule: non-empty text is set and its row shown,
			// while empty or null text hides the row.
			if (!TextUtils.isEmpty(item.aword)) {
				awordView.setText(item.aword);
				awordView.setVisibility(View.VISIBLE);
			} else {
				awordView.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(item.baseInfoV2)) {
				baseinfo.setText(item.baseInfoV2);
				baseinfoLayout.setVisibility(View.VISIBLE);
			} else {
				baseinfoLayout.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(item.expectedInfoV2)) {
				expect.setText(item.expectedInfoV2);
				expectLayout.setVisibility(View.VISIBLE);
			} else {
				expectLayout.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(item.profile)) {
				profile.setText(item.profile);
				profileLayout.setVisibility(View.VISIBLE);
			} else {
				profileLayout.setVisibility(View.GONE);
			}

			// Only the exact values 女 and 男 get the female or male icon; any other value, empty or
			// null, hides the icon.
			if (!TextUtils.isEmpty(item.gender)) {
				if ("女".equals(item.gender)) {
					img_gender.setImageResource(R.drawable.resume_female);
					img_gender.setVisibility(View.VISIBLE);
				} else if ("男".equals(item.gender)) {
					img_gender.setImageResource(R.drawable.resume_male);
					img_gender.setVisibility(View.VISIBLE);
				} else {
					img_gender.setVisibility(View.GONE);
				}
			} else {
				img_gender.setVisibility(View.GONE);
			}

			if (TextUtils.isEmpty(item.dist_unit)) {
				// The default is written back into the item, so later binds of the same item also
				// see km; for example, dist 3.2 with no unit shows 3.2km.
				item.dist_unit = "km";
			}
			distView.setText(item.dist + item.dist_unit);
			btnView.setText(item.button_title);
			// Only the string 1 means followed, shown with the followed icon and orange text;
			// anything else, null included, shows the follow label in gray.
			if ("1".equals(item.is_mark)) {
				markView.setText("已关注");
				markView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(R.drawable.yqjlb_follow_icon2), null, null, null);
				markView.setTextColor(0xFFFF7644);
			} else {
				markView.setText("关注");
				markView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(R.drawable.yqjlb_follow_icon1), null, null, null);
				markView.setTextColor(0xFF7F7F7F);
			}

			// Listeners are recreated on each bind because a reused row would otherwise keep the
			// item and position of the row it showed before.
			btnView.setOnClickListener(new InterviewResumeClick(this, item, position));

			markView.setOnClickListener(new ResumeInterestClick(this,
					position, markView, item));
		}
		return convertView;
	}
}
