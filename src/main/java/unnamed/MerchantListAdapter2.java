/*
 * Binds merchant rows for the other-merchants list, including up to two job previews and a star
 * rating for each merchant. An item with no merchant id is a sentinel row that asks the activity
 * for more data. getView assigns the five shared star image fields from the current row and then
 * calls setStarRating, which paints them. Per-row click listeners capture the bound item so that
 * taps open the right merchant or job.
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
import dy.job.OtherMerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class MerchantListAdapter2  extends ArrayAdapter<MerchantListDetailItem> {
	LayoutInflater inflater;
    int itemLayoutId;
    final OtherMerchantListActivity activity;

    /**
     * The layout inflater is taken from the activity, not from the context, while the row layout
     * id is kept for every inflate.
     */
    public MerchantListAdapter2(OtherMerchantListActivity activity,Context context, int  resource, List<MerchantListDetailItem> objects) {
        super(context, resource, objects);
        this.activity=activity;
        itemLayoutId=resource;
        inflater=activity.getLayoutInflater();
    }

    /**
     * These fields are shared by all rows and are overwritten on each bind. setStarRating paints
     * whichever row was bound last, so it must run after the five assignments below.
     */
    ImageView imgXj1,imgXj2,imgXj3,imgXj4,imgXj5;
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final MerchantListDetailItem item=getItem(position);
        if(convertView==null){
            convertView=inflater.inflate(itemLayoutId, parent, false);
        }
        // An item without merchant id marks the end of the list
        if(item.merchant_id==null){
        	// Binding this row requests the next page and changes the list footer text. This
        	// happens on every bind of the row, not just once.
        	OtherMerchantListActivity.callGetData(activity);
        	// The sentinel row shows only the all-items layout. Both visibilities are set because
        	// a recycled view may arrive with a merchant layout showing.
        	OtherMerchantListActivity.getMerchantListView(activity).changeText();
        	convertView.findViewById(R.id.merchant_item_layout).setVisibility(View.GONE);
        	convertView.findViewById(R.id.item_all_layout).setVisibility(View.VISIBLE);
        }else{
        	// Recycled views may come from the sentinel row, so both layouts are reset here as
        	// well.
        	convertView.findViewById(R.id.merchant_item_layout).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.item_all_layout).setVisibility(View.GONE);
        	
    	    ImageView merchantLogo=ViewHolder.get(convertView,R.id.merchant_item_company_logo);
    	    RelativeLayout merchantDetailLayout=ViewHolder.get(convertView,R.id.merchant_list_footer_merchant_detail_layout);
    	    TextView merchantCompanyTitle=ViewHolder.get(convertView,R.id.merchant_item_company_name);
    	    TextView merchantTitle=ViewHolder.get(convertView, R.id.merchant_item_merchant_name);
    	    TextView merchantXJ=ViewHolder.get(convertView,R.id.merchant_list_footer_merchant_star_num);
    	    TextView merchantType=ViewHolder.get(convertView, R.id.merchant_item_merchant_type);
    	    TextView merchantDistance=ViewHolder.get(convertView, R.id.merchant_item_merchant_distance);
    	    TextView merchantJobMore=ViewHolder.get(convertView,R.id.merchant_list_footer_more_jobs);
    	    TextView firstJobName=ViewHolder.get(convertView,R.id.merchant_list_footer_first_job_title);
    	    TextView firstJobHeadCount=ViewHolder.get(convertView, R.id.merchant_list_footer_first_job_head_count);
    	    TextView firstJobSubTitle=ViewHolder.get(convertView, R.id.merchant_list_footer_first_job_sub_title);
    	    TextView firstJobTreatment=ViewHolder.get(convertView, R.id.merchant_list_footer_first_job_base_treatment);
    	    TextView secondJobName=ViewHolder.get(convertView,R.id.merchant_list_footer_second_job_title);
    	    TextView secondJobHeadCount=ViewHolder.get(convertView, R.id.merchant_list_footer_second_job_head_count);
    	    TextView secondJobSubTitle=ViewHolder.get(convertView, R.id.merchant_list_footer_second_job_sub_title);
    	    TextView secondJobTreatment=ViewHolder.get(convertView, R.id.merchant_list_footer_second_job_base_treatment);
    	    RelativeLayout firstJobLayout=ViewHolder.get(convertView,R.id.merchant_list_footer_first_job_layout);
    	    RelativeLayout jobMoreLayout=ViewHolder.get(convertView,R.id.merchant_list_footer_more_jobs_layout);
    	    View firstLayoutLine=ViewHolder.get(convertView, R.id.merchant_list_footer_line_space_first_job);
    	    RelativeLayout secondJobLayout=ViewHolder.get(convertView,R.id.merchant_list_footer_second_job_layout);
    	    View secondLayoutLine=ViewHolder.get(convertView, R.id.merchant_list_footer_line_space_second_layout);
    	    View layoutLine=ViewHolder.get(convertView,R.id.merchant_list_footer_line_space);
    	    LinearLayout xj_img=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_layout);
    	    imgXj1=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_iv1);
    	    imgXj2=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_iv2);
    	    imgXj3=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_iv3);
    	    imgXj4=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_iv4);
    	    imgXj5=ViewHolder.get(convertView, R.id.merchant_list_footer_merchant_star_iv5);

    	    

    	    activity.imageLoader.displayImage(item.logo, merchantLogo,OtherMerchantListActivity.getImageOptions(activity));
			if (!TextUtils.isEmpty(item.company_title)) {
				merchantCompanyTitle.setText(item.company_title);
				merchantCompanyTitle.setVisibility(View.VISIBLE);
			} else
				merchantCompanyTitle.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(item.merchant_title)){
			    merchantTitle.setText("("+item.merchant_title+")");
			    merchantTitle.setVisibility(View.VISIBLE);
			} else
				merchantTitle.setVisibility(View.GONE);

			String xj = item.xj;
			// Ratings are truncated, not rounded. For example "4.7" gives star 4, four red stars
			// and the text "4.7分". Empty or "0" hides the rating, and text that is not a number
			// throws NumberFormatException.
			if (!TextUtils.isEmpty(xj) && !"0".equals(xj)) {
				int star=(int)Float.valueOf(xj).floatValue();
				setStarRating(star);
				merchantXJ.setText(xj + "分");
				merchantXJ.setVisibility(View.VISIBLE);
				xj_img.setVisibility(View.VISIBLE);
			} else {
				merchantXJ.setVisibility(View.GONE);
				setStarRating(0);
				xj_img.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(item.merchant_type)) {
				merchantType.setText(item.merchant_type);
				merchantType.setVisibility(View.VISIBLE);
			} else
				merchantType.setVisibility(View.GONE);

			// Distance shows only when both the value and the unit are present. For example "1.2"
			// and "km" display as "1.2km".
			if (!TextUtils.isEmpty(item.dist)
					&& !TextUtils.isEmpty(item.dist_unit)) {
				merchantDistance.setText(item.dist + item.dist_unit);
				merchantDistance.setVisibility(View.VISIBLE);
			} else
				merchantDistance.setVisibility(View.GONE);
			
			// Fresh listeners are set on every bind so that the header and "more" taps use this
			// item and not the one the view last held.
			merchantDetailLayout.setOnClickListener(new MerchantHeaderClickListener(this,item));
			jobMoreLayout.setOnClickListener(new MerchantFooterClickListener(this,item));
			
			// One job shows only the first slot, two jobs show both slots, and three or more also
			// show the "more" row. Null or empty job lists hide every job view.
			if (item.joblist != null && item.joblist.size() > 0) {
    	    	if(item.joblist.size()==1){
    	    		firstJobName.setText(item.joblist.get(0).job_title);
    	    		firstJobHeadCount.setText(item.joblist.get(0).head_count + "名");
    	    		firstJobSubTitle.setText(item.joblist.get(0).sub_title);
    	    		firstJobTreatment.setText(item.joblist.get(0).base_treatment);
    	    		firstJobLayout.setVisibility(View.VISIBLE);
    	    		firstLayoutLine.setVisibility(View.VISIBLE);
    	    		secondJobLayout.setVisibility(View.GONE);
    	    		secondLayoutLine.setVisibility(View.GONE);
    	    		jobMoreLayout.setVisibility(View.GONE);
    	    		layoutLine.setVisibility(View.GONE);
    	    	}else if(item.joblist.size()==2){
    	    		firstJobName.setText(item.joblist.get(0).job_title);
    	    		firstJobHeadCount.setText(item.joblist.get(0).head_count + "名");
    	    		firstJobSubTitle.setText(item.joblist.get(0).sub_title);
    	    		firstJobTreatment.setText(item.joblist.get(0).base_treatment);
    	    		secondJobName.setText(item.joblist.get(1).job_title);
    	    		secondJobHeadCount.setText(item.joblist.get(1).head_count + "名");
    	    		secondJobSubTitle.setText(item.joblist.get(1).sub_title);
    	    		secondJobTreatment.setText(item.joblist.get(1).base_treatment);
        			
                    firstJobLayout.setVisibility(View.VISIBLE);
                    firstLayoutLine.setVisibility(View.VISIBLE);
    	    		secondJobLayout.setVisibility(View.VISIBLE);
    	    		secondLayoutLine.setVisibility(View.VISIBLE);
    	    		jobMoreLayout.setVisibility(View.GONE);
    	    		layoutLine.setVisibility(View.GONE);
    	    	}else{
    	    		firstJobName.setText(item.joblist.get(0).job_title);
    	    		firstJobHeadCount.setText(item.joblist.get(0).head_count + "名");
    	    		firstJobSubTitle.setText(item.joblist.get(0).sub_title);
    	    		firstJobTreatment.setText(item.joblist.get(0).base_treatment);
    	    		secondJobName.setText(item.joblist.get(1).job_title);
    	    		secondJobHeadCount.setText(item.joblist.get(1).head_count + "名");
    	    		secondJobSubTitle.setText(item.joblist.get(1).sub_title);
    	    		secondJobTreatment.setText(item.joblist.get(1).base_treatment);
    	    		// The count excludes the two jobs already shown, so five jobs give "查看其他3个职位".
    	    		merchantJobMore.setText("查看其他" + (item.joblist.size() - 2) + "个职位");
        			
                    firstJobLayout.setVisibility(View.VISIBLE);
                    firstLayoutLine.setVisibility(View.VISIBLE);
    	    		secondJobLayout.setVisibility(View.VISIBLE);
    	    		secondLayoutLine.setVisibility(View.VISIBLE);
    	    		jobMoreLayout.setVisibility(View.VISIBLE);
    	    		layoutLine.setVisibility(View.VISIBLE);
    	    	}
        	}else{
    	    	firstJobLayout.setVisibility(View.GONE);
    	    	firstLayoutLine.setVisibility(View.GONE);
        		secondJobLayout.setVisibility(View.GONE);
    			secondLayoutLine.setVisibility(View.GONE);
    			jobMoreLayout.setVisibility(View.GONE);
    			layoutLine.setVisibility(View.GONE);
        	}													
			// Both job listeners are set even when their layouts are hidden. They read joblist
			// indexes 0 and 1 when tapped.
			firstJobLayout.setOnClickListener(new MerchantFirstJobClickListener(this,item));
			secondJobLayout.setOnClickListener(new MerchantSecondJobClickListener(this,item));
        }
        return convertView;
    }
    
    /**
     * Counts 1 to 5 paint that many leading stars red and the rest normal. Any other count,
     * including 0, falls to default and leaves all five images as they were, while the caller
     * hides the star row in that case.
     */
    private void setStarRating(int count) {
		switch (count) {
		case 1:
			imgXj1.setImageResource(R.drawable.star_rating_red);
			imgXj2.setImageResource(R.drawable.star_normal);
			imgXj3.setImageResource(R.drawable.star_normal);
			imgXj4.setImageResource(R.drawable.star_normal);
			imgXj5.setImageResource(R.drawable.star_normal);
			break;

		case 2:
			imgXj1.setImageResource(R.drawable.star_rating_red);
			imgXj2.setImageResource(R.drawable.star_rating_red);
			imgXj3.setImageResource(R.drawable.star_normal);
			imgXj4.setImageResource(R.drawable.star_normal);
			imgXj5.setImageResource(R.drawable.star_normal);
			break;

		case 3:
			imgXj1.setImageResource(R.drawable.star_rating_red);
			imgXj2.setImageResource(R.drawable.star_rating_red);
			imgXj3.setImageResource(R.drawable.star_rating_red);
			imgXj4.setImageResource(R.drawable.star_normal);
			imgXj5.setImageResource(R.drawable.star_normal);
			break;

		case 4:
			imgXj1.setImageResource(R.drawable.star_rating_red);
			imgXj2.setImageResource(R.drawable.star_rating_red);
			imgXj3.setImageResource(R.drawable.star_rating_red);
			imgXj4.setImageResource(R.drawable.star_rating_red);
			imgXj5.setImageResource(R.drawable.star_normal);
			break;

		case 5:
			imgXj1.setImageResource(R.drawable.star_rating_red);
			imgXj2.setImageResource(R.drawable.star_rating_red);
			imgXj3.setImageResource(R.drawable.star_rating_red);
			imgXj4.setImageResource(R.drawable.star_rating_red);
			imgXj5.setImageResource(R.drawable.star_rating_red);
			break;

		default:
			break;
		}
	}
  
}
