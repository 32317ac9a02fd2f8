/*
 * Binds job items into rows of the enterprise screen's job list. An item without merchant_id is
 * treated as the no-jobs placeholder: it triggers loadJobs and shows the empty-state text. Other
 * items fill the job fields, show a more-brands strip when position_count is above one, and get
 * listeners that open the brand list or the job detail.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MerchantActivityNew;
import dy.util.ViewHolder;

import java.util.List;

//------------------------enterprise detail-----------------------------------------------
public class NewMerchantJobAdapter extends ArrayAdapter<JobListItem> {
    
    final MerchantActivityNew activity;
    LayoutInflater inflater;
    int layoutRes;
    
    
    /**
     * The constructor sets activity, which the click listeners read as parent.activity.
     */
    public NewMerchantJobAdapter(final MerchantActivityNew activity, final Context context, final int layoutRes,
                                 final List list) {
        super(context, layoutRes, list);
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.inflater = activity.getLayoutInflater();
    }
    
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final JobListItem bean = getItem(position);
        View cView = convertView;
        if (cView == null)
            cView = inflater.inflate(layoutRes, parent, false);
        final TextView treatView = ViewHolder.get(cView, R.id.treat_text);
        final TextView companyView = ViewHolder.get(cView, R.id.company_text);
        final TextView jobView = ViewHolder.get(cView, R.id.job_title);
        final TextView headView = ViewHolder.get(cView, R.id.head_text);
        final TextView titleView = ViewHolder.get(cView, R.id.content_title);
        final TextView unitView = ViewHolder.get(cView, R.id.treat_unit);
        final TextView distView = ViewHolder.get(cView, R.id.domicile_text);
        final TextView applyView = ViewHolder.get(cView, R.id.info_text);
        final ImageView logoView = ViewHolder.get(cView, R.id.logo_image);
        
        System.out.println("bean.job_id="+bean.job_id);
        
        //没有职位
        if(bean.merchant_id==null){
            
            // loadJobs runs each time this row is bound, and getView can be called repeatedly for
            // the same position.
            MerchantActivityNew.loadJobs(activity);
            cView.findViewById(R.id.search_result_view).setVisibility(View.GONE);
            cView.findViewById(R.id.none_job_txt).setVisibility(View.VISIBLE);
            
        }else{
            
            // Both visibilities are set in each branch because a recycled row may come from the
            // other kind of item.
            cView.findViewById(R.id.search_result_view).setVisibility(View.VISIBLE);
            cView.findViewById(R.id.none_job_txt).setVisibility(View.GONE);
            
            jobView.setText(bean.job_title);
            companyView.setText(bean.merchant_title);
            treatView.setText(bean.base_treatment);
            distView.setText(bean.dist + bean.dist_unit);
            // head_count must be non-null. The value 0 shows fixed text; any other value gets the
            // count suffix.
            if (bean.head_count.equals("0"))
                headView.setText("若干");
            else
                headView.setText(bean.head_count + "名");
            if (bean.is_apply == 1) {
                applyView.setVisibility(View.VISIBLE);
                applyView.setBackgroundResource(R.drawable.already_applyed);
            } else
                applyView.setVisibility(View.GONE);
            titleView.setText(bean.sub_title);
            
            // The logo uses the activity's image loader and its display options.
            activity.imageLoader.displayImage(bean.logo, logoView,
                    MerchantActivityNew.getImageOptions(activity));
            
          //更多品牌商
            TextView positionCount = ViewHolder.get(cView, R.id.position_count);
            // The listener below is attached even when the strip is hidden, but a GONE view
            // receives no clicks.
            RelativeLayout positionCountLayout = ViewHolder.get(cView, R.id.more_brend_post_layout);
            // Examples: null, empty, 0 or 1 hide the strip; 3 shows it with position_count_title
            // as its text.
            if (!TextUtils.isEmpty(bean.position_count) && !TextUtils.equals(bean.position_count, "0") && !TextUtils.equals(bean.position_count, "1")) {
                positionCountLayout.setVisibility(View.VISIBLE);
                positionCount.setText(bean.position_count_title);
            } else {
                positionCountLayout.setVisibility(View.GONE);
            }
            
            //更多品牌商监听
            positionCountLayout.setOnClickListener(new MoreBrandClickListener(this,bean));
            
            
            // A fresh listener on each bind ties the row to its current item. Only non-placeholder
            // rows get one here.
            cView.setOnClickListener(new JobItemClickListener4(this,bean));
        }
        
        return cView;
    }
    
}
