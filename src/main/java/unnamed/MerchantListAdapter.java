/*
 * Renders merchant rows for the merchant list screen and wires their taps to detail screens. An
 * item whose merchant_id is null acts as a placeholder: binding it asks the activity to load
 * merchants and shows the loading view instead of the merchant layout. Every other item fills in
 * the logo, company, merchant title, type, distance, a star rating with score text, and up to two
 * job summaries with a more-jobs line. getView stores the current row's star ImageViews in fields
 * and then calls updateStars, which reads those fields, so the two must run in that order.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class MerchantListAdapter extends ArrayAdapter<MerchantListDetailItem> {
	/**
	 * Gives access to the activity's image loader and display options. The click listeners also
	 * read it to start screens.
	 */
	final MerchantListActivity activity;
	int layoutRes;

	LayoutInflater inflater;

	public MerchantListAdapter(MerchantListActivity activity, Context context,
			int layoutRes, List<MerchantListDetailItem> objects) {
		super(context, layoutRes, objects);
		this.activity = activity;
		this.layoutRes = layoutRes;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		final MerchantListDetailItem item = this.getItem(position);
		// Only a null rowView is inflated; otherwise the recycled row is refilled.
		if (rowView == null)
			rowView = inflater.inflate(layoutRes, parent, false);

		// Both layouts live in the same row, and each branch sets both visibilities. This keeps a
		// recycled row from keeping the other branch's state.
		if (item.merchant_id == null) {
			MerchantListActivity.loadMerchantsFor(activity);
			MerchantListActivity.getMerchantListView(activity).changeText();

			rowView.findViewById(R.id.merchant_layout).setVisibility(View.GONE);
			rowView.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
		} else {
			rowView.findViewById(R.id.merchant_layout)
					.setVisibility(View.VISIBLE);
			rowView.findViewById(R.id.loading_view).setVisibility(View.GONE);

			ImageView img_logo = ViewHolder.get(rowView, R.id.img_logo);

			RelativeLayout relativeLayout_company = ViewHolder.get(rowView,
					R.id.relativeLayout_company);

			TextView tv_company = ViewHolder.get(rowView, R.id.tv_company);

			TextView tv_job = ViewHolder.get(rowView, R.id.tv_job);

			TextView tv_score = ViewHolder.get(rowView, R.id.tv_score);

			TextView tv_school = ViewHolder.get(rowView, R.id.tv_school);

			TextView tv_distance = ViewHolder.get(rowView, R.id.tv_distance);

			TextView tv_more_job = ViewHolder.get(rowView, R.id.tv_more_job);

			// job1

			TextView tv_job_name_1 = ViewHolder.get(rowView,
					R.id.tv_job_name_1);

			TextView tv_job_count1 = ViewHolder.get(rowView, R.id.tv_job_count1);

			TextView tv_job_time_1 = ViewHolder.get(rowView, R.id.tv_job_time_1);

			TextView tv_job_pay1 = ViewHolder.get(rowView, R.id.tv_job_pay1);

			// job2
			TextView tv_job_name_2 = ViewHolder.get(rowView,
					R.id.tv_job_name_2);

			TextView tv_job_count2 = ViewHolder.get(rowView, R.id.tv_job_count2);

			TextView tv_job_time_2 = ViewHolder.get(rowView, R.id.tv_job_time_2);

			TextView tv_job_pay2 = ViewHolder.get(rowView, R.id.tv_job_pay2);

			RelativeLayout layout_first_job = ViewHolder.get(rowView,
					R.id.layout_first_job);

			RelativeLayout layout_more_job = ViewHolder.get(rowView,
					R.id.layout_more_job);

			View juxing1 = ViewHolder.get(rowView, R.id.juxing1);

			RelativeLayout layout_second_job = ViewHolder.get(rowView,
					R.id.layout_second_job);

			View juxing2 = ViewHolder.get(rowView, R.id.juxing2);

			View juxing3 = ViewHolder.get(rowView, R.id.juxing3);

			LinearLayout layout_stars = ViewHolder.get(rowView,
					R.id.layout_stars);

			// These are fields rather than locals so updateStars can reach them. They point at the
			// row currently being bound.
			star1 = ViewHolder.get(rowView, R.id.star1);
			star2 = ViewHolder.get(rowView, R.id.star2);
			star3 = ViewHolder.get(rowView, R.id.star3);
			star4 = ViewHolder.get(rowView, R.id.star4);
			star5 = ViewHolder.get(rowView, R.id.star5);

			// Image fetching is handed to the activity's imageLoader, using the activity's display
			// options.
			activity.imageLoader
					.displayImage(item.logo, img_logo,
							MerchantListActivity.getImageOptions(activity));

			// Each optional text hides its view when empty, so a recycled row does not show the
			// previous merchant's value.
			if (!TextUtils.isEmpty(item.company_title)) {
				tv_company.setText(item.company_title);
				tv_company.setVisibility(View.VISIBLE);
			} else
				tv_company.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(item.merchant_title)) {
				tv_job.setText("(" + item.merchant_title + ")");
				tv_job.setVisibility(View.VISIBLE);
			} else
				tv_job.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(item.merchant_type)) {
				tv_school.setText(item.merchant_type);
				tv_school.setVisibility(View.VISIBLE);
			} else {
				tv_school.setVisibility(View.GONE);
			}

			// Distance shows only when both parts are present. For example, dist "1.2" with
			// dist_unit "km" gives "1.2km".
			if (!TextUtils.isEmpty(item.dist)
					&& !TextUtils.isEmpty(item.dist_unit)) {
				tv_distance.setText(item.dist + item.dist_unit);
				tv_distance.setVisibility(View.VISIBLE);
			} else {
				tv_distance.setVisibility(View.GONE);
			}

			relativeLayout_company
					.setOnClickListener(new MerchantDetailClickListener(this,
							item));

			// The more-jobs row opens the same merchant detail screen as the company row.
			layout_more_job
					.setOnClickListener(new MerchantEvaluateClickListener(this,
							item));

			String score = item.xj;

			// A score of "0" is treated like a missing score. Otherwise Float.valueOf parses it
			// and the cast truncates: "4.6" becomes 4 yellow stars with the text "4.6分". Scores
			// below 1 or above 5 fall to updateStars' default, which shows all gray. A non-numeric
			// score throws NumberFormatException.
			if (!TextUtils.isEmpty(score) && !"0".equals(score)) {
				int drawable = (int) Float.valueOf(score).floatValue();

				updateStars(drawable);

				tv_score.setText(score + "分");
				tv_score.setVisibility(View.VISIBLE);

				layout_stars.setVisibility(View.VISIBLE);
			} else {
				tv_score.setVisibility(View.GONE);
				updateStars(0);

				layout_stars.setVisibility(View.GONE);
			}

			// The joblist size picks the layout. One job shows the first block, two show both
			// blocks, and three or more add the more-jobs line. A null or empty list hides all
			// three blocks and their juxing views.
			if (item.joblist != null && item.joblist.size() > 0) {
				if (item.joblist.size() == 1) {
					tv_job_name_1.setText(item.joblist.get(0).job_title);
					// head_count gets the 名 counter suffix, so 3 shows as "3名".
					tv_job_count1.setText(item.joblist.get(0).head_count + "名");
					tv_job_time_1.setText(item.joblist.get(0).sub_title);
					tv_job_pay1.setText(item.joblist.get(0).base_treatment);

					layout_first_job.setVisibility(View.VISIBLE);
					juxing1.setVisibility(View.VISIBLE);

					layout_second_job.setVisibility(View.GONE);
					juxing2.setVisibility(View.GONE);

					layout_more_job.setVisibility(View.GONE);
					juxing3.setVisibility(View.GONE);

				} else if (item.joblist.size() == 2) {
					tv_job_name_1.setText(item.joblist.get(0).job_title);
					tv_job_count1.setText(item.joblist.get(0).head_count + "名");
					tv_job_time_1.setText(item.joblist.get(0).sub_title);
					tv_job_pay1.setText(item.joblist.get(0).base_treatment);

					tv_job_name_2.setText(item.joblist.get(1).job_title);
					tv_job_count2.setText(item.joblist.get(1).head_count + "名");
					tv_job_time_2.setText(item.joblist.get(1).sub_title);
					tv_job_pay2.setText(item.joblist.get(1).base_treatment);

					layout_first_job.setVisibility(View.VISIBLE);
					juxing1.setVisibility(View.VISIBLE);

					layout_second_job.setVisibility(View.VISIBLE);
					juxing2.setVisibility(View.VISIBLE);

					layout_more_job.setVisibility(View.GONE);
					juxing3.setVisibility(View.GONE);
				} else {
					tv_job_name_1.setText(item.joblist.get(0).job_title);
					tv_job_count1.setText(item.joblist.get(0).head_count + "名");
					tv_job_time_1.setText(item.joblist.get(0).sub_title);
					tv_job_pay1.setText(item.joblist.get(0).base_treatment);

					tv_job_name_2.setText(item.joblist.get(1).job_title);
					tv_job_count2.setText(item.joblist.get(1).head_count + "名");
					tv_job_time_2.setText(item.joblist.get(1).sub_title);
					tv_job_pay2.setText(item.joblist.get(1).base_treatment);

					// Counts the jobs beyond the two shown. With 5 jobs it reads 查看其他3个职位 ("view 3
					// other positions").
					tv_more_job.setText("查看其他" + (item.joblist.size() - 2)
							+ "个职位");

					layout_first_job.setVisibility(View.VISIBLE);
					juxing1.setVisibility(View.VISIBLE);

					layout_second_job.setVisibility(View.VISIBLE);
					juxing2.setVisibility(View.VISIBLE);

					layout_more_job.setVisibility(View.VISIBLE);
					juxing3.setVisibility(View.VISIBLE);

				}
			} else {
				layout_first_job.setVisibility(View.GONE);
				juxing1.setVisibility(View.GONE);

				layout_second_job.setVisibility(View.GONE);
				juxing2.setVisibility(View.GONE);

				layout_more_job.setVisibility(View.GONE);
				juxing3.setVisibility(View.GONE);
			}

			// The listeners are set even when the blocks are hidden. A GONE view gets no taps, so
			// each job listener runs only when joblist has the entry it indexes.
			layout_first_job
					.setOnClickListener(new FirstJobClickListener(this, item));

			layout_second_job
					.setOnClickListener(new SecondJobClickListener(this, item));
		}

		return rowView;
	}

	/**
	 * Set by getView for the row being bound and read only by updateStars.
	 */
	ImageView star1;
	ImageView star2;
	ImageView star3;
	ImageView star4;
	ImageView star5;

	/**
	 * Lights the first num stars yellow and leaves the rest gray. Any value outside 1 to 5,
	 * including 0, turns all five gray.
	 */
	private void updateStars(int num) {
		switch (num) {
		case 1:

			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_gray);
			star3.setImageResource(R.drawable.star_gray);
			star4.setImageResource(R.drawable.star_gray);
			star5.setImageResource(R.drawable.star_gray);
			break;

		case 2:

			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_gray);
			star4.setImageResource(R.drawable.star_gray);
			star5.setImageResource(R.drawable.star_gray);
			break;

		case 3:

			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_yellow);
			star4.setImageResource(R.drawable.star_gray);
			star5.setImageResource(R.drawable.star_gray);
			break;

		case 4:

			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_yellow);
			star4.setImageResource(R.drawable.star_yellow);
			star5.setImageResource(R.drawable.star_gray);
			break;

		case 5:

			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_yellow);
			star4.setImageResource(R.drawable.star_yellow);
			star5.setImageResource(R.drawable.star_yellow);
			break;

		default:
			star1.setImageResource(R.drawable.star_gray);
			star2.setImageResource(R.drawable.star_gray);
			star3.setImageResource(R.drawable.star_gray);
			star4.setImageResource(R.drawable.star_gray);
			star5.setImageResource(R.drawable.star_gray);
			break;
		}
	}
}
