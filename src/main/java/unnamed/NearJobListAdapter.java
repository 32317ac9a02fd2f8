package unnamed;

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
    LayoutInflater inflater;
    int layoutId;

    public NearJobListAdapter(NearJobListNewActivity activity, Context context, int textViewResourceId,
                              List<JobListItem> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        layoutId = textViewResourceId;
        this.inflater = ((Activity) NearJobListNewActivity.getContext(activity)).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobListItem jobListItem = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        TextView tv_salay,tv_address,tv_distance2,tv_num,tv_welfare,tv_mName;

        tv_salay = (TextView) ViewHolder.get(convertView, 2131558780);
        tv_address = (TextView) ViewHolder.get(convertView, 2131558947);
        tv_distance2 = (TextView) ViewHolder.get(convertView, 2131558851);
        tv_num = (TextView) ViewHolder.get(convertView, 2131558942);
        tv_welfare = (TextView) ViewHolder.get(convertView, 2131558849);
        tv_mName = (TextView) ViewHolder.get(convertView, 2131558946);

        // Benefit icons: bonus, time, meals, accommodation, experience, insurance
        ImageView    icon0,icon1,icon2,icon3,icon4,icon5;
        icon0 = (ImageView) ViewHolder.get(convertView, 2131559524);
        icon1 = (ImageView) ViewHolder.get(convertView, 2131559528);
        icon2 = (ImageView) ViewHolder.get(convertView, 2131559525);
        icon3 = (ImageView) ViewHolder.get(convertView, 2131559526);
        icon4 = (ImageView) ViewHolder.get(convertView, 2131559527);
        icon5 = (ImageView) ViewHolder.get(convertView, 2131559529);
        ImageView logo = (ImageView) ViewHolder.get(convertView, 2131558940);
        if(jobListItem.icons!=null){
            if(TextUtils.isEmpty(jobListItem.icons.is_bonus))
                icon0.setImageResource(2130838214);
            else
                icon0.setImageResource(2130838213);

            if(TextUtils.isEmpty(jobListItem.icons.res_time))
                icon1.setImageResource(2130838216);
            else
                icon1.setImageResource(2130838215);

            if(TextUtils.isEmpty(jobListItem.icons.meals))
                icon2.setImageResource(2130838218);
            else
                icon2.setImageResource(2130838217);

            if(TextUtils.isEmpty(jobListItem.icons.is_accommodation))
                icon3.setImageResource(2130838224);
            else
                icon3.setImageResource(2130838223);

            if(TextUtils.isEmpty(jobListItem.icons.work_experience_type))
                icon4.setImageResource(2130838220);
            else
                icon4.setImageResource(2130838219);

            if(TextUtils.isEmpty(jobListItem.icons.insurance))
                icon5.setImageResource(2130838222);
            else
                icon5.setImageResource(2130838221);
        }
        tv_salay.setText(jobListItem.job_title);
        tv_address.setText(jobListItem.title);
        tv_mName.setText(jobListItem.base_treatment_unit);

        if (!TextUtils.isEmpty(jobListItem.sub_title)) {
            tv_welfare.setText(jobListItem.sub_title);

        } else {
            tv_welfare.setText("");
        }
        tv_num.setText(jobListItem.head_count + "名");
        if(!TextUtils.isEmpty(jobListItem.dist)&&!jobListItem.dist.equals("暂无数据")&&!jobListItem.dist.equals("0"))
            tv_distance2.setText(jobListItem.dist + jobListItem.dist_unit);
        else
            tv_distance2.setText(jobListItem.dist);

        activity.imageLoader.displayImage(jobListItem.logo, logo, NearJobListNewActivity.getDisplayOptions(activity));
        return convertView;
    }
}
