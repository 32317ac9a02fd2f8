/*
 * Array adapter that binds evaluation list items to row views. getView reuses a recycled row when
 * one is offered and finds each child through ViewHolder. It then does one of two things: for an
 * item with no user_id it shows a loading footer and asks the activity to refresh comments;
 * otherwise it fills in the text, star score, avatar and up to four photo thumbnails. Photo taps
 * go to four position-specific listeners that open the detail viewer at that index. The star views
 * are fields read by setStars, so they must be looked up for the current row before it runs.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class EvaluateListAdapter extends ArrayAdapter<EvaluateListItem> {
	final EvaluateListActivity activity;
	LayoutInflater layoutInflater;
	/**
	 * The five stars are fields rather than locals because setStars reads them; getView reassigns
	 * them for each row before calling it, so they refer to the row being bound.
	 */
	ImageView starIcon1;
	ImageView starIcon2;
	ImageView starIcon3;
	ImageView starIcon4;
	ImageView starIcon5;
	/**
	 * Layout resource used for newly inflated rows; it is also handed to ArrayAdapter.
	 */
	int rowLayoutId;

	public EvaluateListAdapter(EvaluateListActivity activity,
			Context context, int rowLayoutId,
			List<EvaluateListItem> numberList) {
		super(context, rowLayoutId, numberList);
		this.activity = activity;
		this.rowLayoutId = rowLayoutId;
		// The context is cast to Activity to reach its inflater, so a non-Activity context throws
		// ClassCastException here.
		layoutInflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final EvaluateListItem item = getItem(position);

		View row = convertView;
		// A row is inflated only when no recycled one is offered; a reused row still shows its old
		// contents, so what it shows is reset below.
		if (row == null) {
			row = layoutInflater.inflate(rowLayoutId, parent, false);
		}

		starIcon1 = ViewHolder.get(row, R.id.iv_person_general_1);
		starIcon2 = ViewHolder.get(row, R.id.iv_person_general_2);
		starIcon3 = ViewHolder.get(row, R.id.iv_person_general_3);
		starIcon4 = ViewHolder.get(row, R.id.iv_person_general_4);
		starIcon5 = ViewHolder.get(row, R.id.iv_person_general_5);

		TextView mEmployeeName = ViewHolder.get(row,
				R.id.tvUserName);
		TextView mCommentView = ViewHolder.get(row,
				R.id.tvTopicContent);
		TextView mTime = ViewHolder.get(row, R.id.tvPostTime);
		ImageView employeeIcon = ViewHolder.get(row,
				R.id.ivUserHeadIcon);
		ImageView evaluatePhoto1 = ViewHolder.get(row, R.id.iv_photo1);
		ImageView evaluatePhoto2 = ViewHolder.get(row, R.id.iv_photo2);
		ImageView evaluatePhoto3 = ViewHolder.get(row, R.id.iv_photo3);
		ImageView evaluatePhoto4 = ViewHolder.get(row, R.id.iv_photo4);
		LinearLayout mPhotoLayout = ViewHolder.get(row,
				R.id.ll_photos);

		// An item with a null user_id acts as the loading placeholder: it triggers refreshComments
		// on the activity and swaps the content area for the bottom loading view.
		if (item.user_id == null) {
			EvaluateListActivity.refreshComments(activity);
			row.findViewById(R.id.llShowContent).setVisibility(View.GONE);
			row.findViewById(R.id.llBottomloading).setVisibility(
					View.VISIBLE);

		} else {
			row.findViewById(R.id.llShowContent).setVisibility(View.VISIBLE);
			row.findViewById(R.id.llBottomloading).setVisibility(View.GONE);
			mCommentView.setText(item.content);
			mEmployeeName.setText(item.user_name);
			mTime.setText(item.add_time);
			// general_score is parsed to an int that sets how many of the five stars are lit; for
			// example 3 lights stars one to three.
			setStars(Integer.valueOf(item.general_score));
			((EvaluateListActivity) activity).imageLoader.displayImage(
					item.logo, employeeIcon, EvaluateListActivity.getPhotoOptions(activity),
					new EmployeeIconLoadingListener(this, employeeIcon));
			// A null or empty photo list hides the whole photo strip.
			if (null != item.photoList && item.photoList.size() > 0) {

				mPhotoLayout.setVisibility(View.VISIBLE);
				// All four listeners are attached whatever the count, but a GONE slot receives no
				// taps, so only the shown photos react.
				evaluatePhoto1
						.setOnClickListener(new EvaluatePhotoFirstClickListener(this,
								item));
				evaluatePhoto2
						.setOnClickListener(new EvaluatePhotoSecondClickListener(this,
								item));
				evaluatePhoto3
						.setOnClickListener(new EvaluatePhotoThirdClickListener(this,
								item));
				evaluatePhoto4
						.setOnClickListener(new EvaluatePhotoFourthClickListener(this,
								item));
				// Every slot is hidden first because a recycled row may still show an earlier
				// item's photos; the switch then reveals only as many slots as the item has
				// photos.
				evaluatePhoto1.setVisibility(View.GONE);
				evaluatePhoto2.setVisibility(View.GONE);
				evaluatePhoto3.setVisibility(View.GONE);
				evaluatePhoto4.setVisibility(View.GONE);
				// Example: two photos are loaded into slots 1 and 2, which become visible, while
				// slots 3 and 4 stay hidden.
				switch (item.photoList.size()) {
				case 1:
					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(0).logo, evaluatePhoto1);
					evaluatePhoto1.setVisibility(View.VISIBLE);

					break;
				case 2:
					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(0).logo, evaluatePhoto1);
					evaluatePhoto1.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(1).logo, evaluatePhoto2);
					evaluatePhoto2.setVisibility(View.VISIBLE);

					break;
				case 3:
					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(0).logo, evaluatePhoto1);
					evaluatePhoto1.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(1).logo, evaluatePhoto2);
					evaluatePhoto2.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(2).logo, evaluatePhoto3);
					evaluatePhoto3.setVisibility(View.VISIBLE);

					break;
				case 4:
					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(0).logo, evaluatePhoto1);
					evaluatePhoto1.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(1).logo, evaluatePhoto2);
					evaluatePhoto2.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(2).logo, evaluatePhoto3);
					evaluatePhoto3.setVisibility(View.VISIBLE);

					((EvaluateListActivity) activity).imageLoader.displayImage(
							item.photoList.get(3).logo, evaluatePhoto4);
					evaluatePhoto4.setVisibility(View.VISIBLE);

					break;

				// More than four photos hides the entire strip instead of showing the first four.
				default:
					mPhotoLayout.setVisibility(View.GONE);
					break;
				}
			} else {
				mPhotoLayout.setVisibility(View.GONE);
			}

			// A new listener is set on each bind and replaces the one left from the row's previous
			// item.
			row.setOnClickListener(new EvaluateItemNoOpClickListener(this));

		}
		return row;
	}

	// Lights the first "level" stars, the rest stay dark
	private void setStars(int level) {
		// Each case sets all five icons, so a recycled row's earlier rating is fully overwritten.
		switch (level) {
		case 1:
			starIcon1.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon2.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon3.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon4.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon5.setImageResource(R.drawable.evaluate_list_star_off);

			break;
		case 2:
			starIcon1.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon2.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon3.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon4.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon5.setImageResource(R.drawable.evaluate_list_star_off);
			break;
		case 3:
			starIcon1.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon2.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon3.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon4.setImageResource(R.drawable.evaluate_list_star_off);
			starIcon5.setImageResource(R.drawable.evaluate_list_star_off);
			break;
		case 4:
			starIcon1.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon2.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon3.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon4.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon5.setImageResource(R.drawable.evaluate_list_star_off);
			break;
		case 5:
			starIcon1.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon2.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon3.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon4.setImageResource(R.drawable.evaluate_list_star_on);
			starIcon5.setImageResource(R.drawable.evaluate_list_star_on);
			break;

		// A level outside 1 to 5 changes no icon, so the views keep their previous images, which
		// on a recycled row may be another item's stars.
		default:
			break;
		}

	}
}
