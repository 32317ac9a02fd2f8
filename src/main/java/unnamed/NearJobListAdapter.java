/*
 * ArrayAdapter that renders one nearby-job row for each JobListItem. getView reuses or inflates
 * the row layout given to the constructor and finds its text and icon views through
 * ViewHolder.get. It then switches six benefit icons between on and off drawables, fills the text
 * fields, and hands the logo to the activity's imageLoader.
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
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.dz.NearJobListNewActivity;
import dy.util.ViewHolder;

import java.util.List;

public class NearJobListAdapter extends ArrayAdapter<JobListItem> {

    private final NearJobListNewActivity activity;
    /**
     * Row layout id, the same resource the superclass receives as textViewResourceId; getView
     * inflates it as a whole row.
     */
    LayoutInflater inflater;
    int layoutId;

    public NearJobListAdapter(NearJobListNewActivity activity, Context context, int textViewResourceId,
                              List<JobListItem> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        layoutId = textViewResourceId;
        // The inflater comes from the activity's context, which must be an Activity or this cast
        // throws ClassCastException.
        this.inflater = ((Activity) NearJobListNewActivity.getContext(activity)).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobListItem jobListItem = getItem(position);
        if (convertView == null) {
            // Inflated with attachToRoot false so the ListView adds the row itself. Recycled rows
            // skip this step and already hold views bound for an earlier position.
            convertView = inflater.inflate(layoutId, parent, false);
        }
        TextView tv_salay,tv_address,tv_distance2,tv_num,tv_welfare,tv_mName;

        tv_salay = ViewHolder.get(convertView, R.id.tvPositionName);
        tv_address = ViewHolder.get(convertView, R.id.tvCompanyName);
        tv_distance2 = ViewHolder.get(convertView, R.id.tvDist);
        tv_num = ViewHolder.get(convertView, R.id.tvHeadCount);
        tv_welfare = ViewHolder.get(convertView, R.id.tvSubtitle);
        tv_mName = ViewHolder.get(convertView, R.id.tvSalaryUnit);

        // Benefit icons: bonus, time, meals, accommodation, experience, insurance
        ImageView    icon0,icon1,icon2,icon3,icon4,icon5;
        icon0 = ViewHolder.get(convertView, R.id.ivBonus);
        icon1 = ViewHolder.get(convertView, R.id.ivDoubleRest);
        icon2 = ViewHolder.get(convertView, R.id.ivEat);
        icon3 = ViewHolder.get(convertView, R.id.ivLive);
        icon4 = ViewHolder.get(convertView, R.id.ivFresh);
        icon5 = ViewHolder.get(convertView, R.id.ivInsure);
        ImageView logo = ViewHolder.get(convertView, R.id.ivPositionPhoto);
        // Each benefit flag counts as set when its string is non-empty. Null or "" selects the off
        // drawable, and any other text selects the on drawable.
        if(jobListItem.icons!=null){
            if(TextUtils.isEmpty(jobListItem.icons.is_bonus))
                icon0.setImageResource(R.drawable.near_tag_bonus_off);
            else
                icon0.setImageResource(R.drawable.near_tag_bonus_on);

            if(TextUtils.isEmpty(jobListItem.icons.res_time))
                icon1.setImageResource(R.drawable.near_tag_time_off);
            else
                icon1.setImageResource(R.drawable.near_tag_time_on);

            if(TextUtils.isEmpty(jobListItem.icons.meals))
                icon2.setImageResource(R.drawable.near_tag_meals_off);
            else
                icon2.setImageResource(R.drawable.near_tag_meals_on);

            if(TextUtils.isEmpty(jobListItem.icons.is_accommodation))
                icon3.setImageResource(R.drawable.near_tag_accommodation_off);
            else
                icon3.setImageResource(R.drawable.near_tag_accommodation_on);

            if(TextUtils.isEmpty(jobListItem.icons.work_experience_type))
                icon4.setImageResource(R.drawable.near_tag_experience_off);
            else
                icon4.setImageResource(R.drawable.near_tag_experience_on);

            if(TextUtils.isEmpty(jobListItem.icons.insurance))
                icon5.setImageResource(R.drawable.near_tag_insurance_off);
            else
                icon5.setImageResource(R.drawable.near_tag_insurance_on);
        }
        tv_salay.setText(jobListItem.job_title);
        tv_address.setText(jobListItem.title);
        tv_mName.setText(jobListItem.base_treatment_unit);

        // A null or empty sub_title is written as "" rather than skipped, so a recycled row does
        // not keep the previous item's subtitle.
        if (!TextUtils.isEmpty(jobListItem.sub_title)) {
            tv_welfare.setText(jobListItem.sub_title);

        } else {
            tv_welfare.setText("");
        }
        // The head count gets a fixed suffix, so head_count 5 shows as "5名".
        tv_num.setText(jobListItem.head_count + "名");
        // The unit is added only for a real distance: dist "1.2" with dist_unit "km" shows
        // "1.2km". An empty dist, the no-data text or "0" is shown as it is, without a unit.
        if(!TextUtils.isEmpty(jobListItem.dist)&&!jobListItem.dist.equals("暂无数据")&&!jobListItem.dist.equals("0"))
            tv_distance2.setText(jobListItem.dist + jobListItem.dist_unit);
        else
            tv_distance2.setText(jobListItem.dist);

        // Passes the logo URL, the row's image view and the activity's display options to the
        // activity's imageLoader. The row is returned right after this call.
        activity.imageLoader.displayImage(jobListItem.logo, logo, NearJobListNewActivity.getDisplayOptions(activity));
        return convertView;
    }
}
