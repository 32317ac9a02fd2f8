/*
 * Binds job listings to rows that have three layouts: a big-image card, a compact card, and a
 * bottom loading row. An item with no job_id is the loading placeholder, and binding it asks the
 * activity to load more jobs. Real items fill the layout the activity's first-load flag selects.
 * Text, logos and visibility are set from the item's fields. Each bind attaches a
 * MerchantListClickListener3 and an ApplyClickListener3 to the row, and a LogoLoadingListener
 * resizes the big image.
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
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class JobListAdapter3 extends ArrayAdapter<JobListItem> {
    /**
     * The listeners created here reach the activity through this field for navigation, requests
     * and shared state.
     */
    final JobListActivity activity;
    LayoutInflater inflater;
    int resourceId;

    public JobListAdapter3(JobListActivity paramJobListActivity, Context paramContext, int paramInt, List<JobListItem> paramList)
    {      super(paramContext, paramInt, paramList);
        this.activity = paramJobListActivity;
        this.resourceId = paramInt;
        this.inflater = paramJobListActivity.getLayoutInflater();
    }

    @Override
    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // The item for this row; a null job_id marks the loading placeholder.
        final JobListItem localJobListItem = (JobListItem)getItem(paramInt);
        // A view is inflated only when no recycled row is passed in; every view below is looked up
        // again on each bind.
        if (paramView == null)
        {
            paramView = this.inflater.inflate(this.resourceId, paramViewGroup, false);
        }

        // Both layouts' views are looked up up front, because a recycled row may need to switch
        // layouts.
        TextView base_treatmentTV = ViewHolder.get(paramView,R.id.tvSalaryUnit);
        TextView unitTV = ViewHolder.get(paramView,R.id.tvDetailTime);
        TextView titleTV = ViewHolder.get(paramView,R.id.tvCompanyName);
        TextView job_titleTV = ViewHolder.get(paramView,R.id.tvPositionName);
        TextView head_countTV = ViewHolder.get(paramView,R.id.tvHeadCount);
        TextView sub_titieTV = ViewHolder.get(paramView,R.id.tvSalary);
        TextView distTV = ViewHolder.get(paramView,R.id.tvDist);
        TextView disTV = ViewHolder.get(paramView,R.id.tvDistItem);
        TextView merchant_titleTV1 = ViewHolder.get(paramView,R.id.tvMerchantNameItem);
        TextView company_titleTV = ViewHolder.get(paramView,R.id.tvMerchantName);
        TextView job_title2TV = ViewHolder.get(paramView,R.id.tvJobName);
        TextView sub_titleTV1 = ViewHolder.get(paramView,R.id.tvSubtitile);
        TextView base_treatmentTV2 = ViewHolder.get(paramView,R.id.tvJobPrice);
        TextView merchantcount_titleTV = ViewHolder.get(paramView,R.id.tv_moreMachant);
        ImageView logoIV=ViewHolder.get(paramView,R.id.ivPositionPhoto);
        ImageView applyIV=ViewHolder.get(paramView,R.id.ivQuickResume);
        TextView commentCountTV=ViewHolder.get(paramView,R.id.tvEvaluateGoodCount);
        RelativeLayout commentRL=ViewHolder.get(paramView,R.id.rlEvaluateGoodCount);
        RelativeLayout merchant_title=ViewHolder.get(paramView,R.id.rl_moreMachant);
        ImageView biglogoIV=ViewHolder.get(paramView,R.id.ivBigImageview);
        ImageView small_logoIV=ViewHolder.get(paramView,R.id.ivMerchantLogo);
        TextView appliedTV = ViewHolder.get(paramView,R.id.tvFlag);
        // This runs every time getView reaches the placeholder row. The row then shows only the
        // view with id R.id.llBottomloading and hides both content layouts.
        if (null==localJobListItem.job_id){
            JobListActivity.callLoadJobList(this.activity);
            paramView.findViewById(R.id.llShowContentBigImageview).setVisibility(View.GONE);
            paramView.findViewById(R.id.llShowContent).setVisibility(View.GONE);
            paramView.findViewById(R.id.llBottomloading).setVisibility(View.VISIBLE);

        }else{
            // When getFirstLoad returns true, the big-image card is used; otherwise the compact
            // card.
            if(JobListActivity.getFirstLoad(this.activity)){
                paramView.findViewById(R.id.llShowContentBigImageview).setVisibility(View.VISIBLE);
            }else {
                paramView.findViewById(R.id.llShowContent).setVisibility(View.VISIBLE);
            }
            paramView.findViewById(R.id.llBottomloading).setVisibility(View.GONE);
                // Sets both content layouts explicitly, so a recycled row never shows two cards or
                // keeps the loading row.
                if(JobListActivity.getFirstLoad(this.activity)){
                    paramView.findViewById(R.id.llShowContent).setVisibility(View.GONE);
                    paramView.findViewById(R.id.llShowContentBigImageview).setVisibility(View.VISIBLE);
                }else {
                    paramView.findViewById(R.id.llShowContent).setVisibility(View.VISIBLE);
                    paramView.findViewById(R.id.llShowContentBigImageview).setVisibility(View.GONE);
                }
            // The big image is loaded whichever card is showing; LogoLoadingListener sets its
            // height from the footer width and the image size.
            this.activity.imageLoader.displayImage(localJobListItem.biglogo, biglogoIV, JobListActivity.getImageOptions(this.activity), new LogoLoadingListener(this, biglogoIV));
           // small_logo must not be null here. It is hidden when empty or when it equals one fixed
           // string constant; otherwise it is shown and loaded.
           if(localJobListItem.small_logo.equals("http://img.jobs.example/img/main/brand/")||localJobListItem.small_logo.equals("")){
                small_logoIV.setVisibility(View.GONE);
            }else{
                small_logoIV.setVisibility(View.VISIBLE);
                this.activity.imageLoader.displayImage(localJobListItem.small_logo, small_logoIV, JobListActivity.getImageOptions(this.activity));
            }
            // Each displayImage call is given the image view that should show the result, so when
            // the row is recycled the image is loaded into the view that is now showing.
            this.activity.imageLoader.displayImage(localJobListItem.logo, logoIV, JobListActivity.getImageOptions(this.activity));

            job_titleTV.setText(localJobListItem.job_title);
            titleTV.setText(localJobListItem.title);
            sub_titieTV.setText(localJobListItem.sub_title);
            // merchantcount must be empty or an integer string for Integer.valueOf. "3" shows the
            // more-merchants row with merchantcount_title, while "1" or empty hides it.
            if (!TextUtils.isEmpty(localJobListItem.merchantcount)) {
                if (Integer.valueOf(localJobListItem.merchantcount).intValue() > 1){
                    merchant_title.setVisibility(View.VISIBLE);
                    merchantcount_titleTV.setText(localJobListItem.merchantcount_title);
                }else {
                    merchant_title.setVisibility(View.GONE);
                }
            }else{
                merchant_title.setVisibility(View.GONE);
            }
            // Fills tvSalaryUnit with the unit field and tvDetailTime with the amount field, as
            // the code assigns them.
            base_treatmentTV.setText(localJobListItem.base_treatment_unit);
            unitTV.setText(localJobListItem.base_treatment);
            // head_count is shown with a fixed suffix character added.
            head_countTV.setText(localJobListItem.head_count+"名");
            // Value and unit are joined, for example "1.2" and "km" give "1.2km", and the same
            // text fills both layouts' distance views.
            distTV.setText(localJobListItem.dist + localJobListItem.dist_unit);
            disTV.setText(localJobListItem.dist + localJobListItem.dist_unit);
            company_titleTV.setText(localJobListItem.company_title);
            // Uses the same count test as above: for merchantcount "3" the count is added after
            // merchant_title in parentheses, otherwise merchant_title alone is shown.
            if (!TextUtils.isEmpty(localJobListItem.merchantcount)) {
                if (Integer.valueOf(localJobListItem.merchantcount).intValue() > 1){
                    merchant_titleTV1.setText(localJobListItem.merchant_title + "(等" + localJobListItem.merchantcount + "家门店)");
                }else {
                    merchant_titleTV1.setText(localJobListItem.merchant_title);
                }
            }else {
                merchant_titleTV1.setText(localJobListItem.merchant_title);
            }
            job_title2TV.setText(localJobListItem.job_title);
            // The good-comment badge shows only when commentNiceCount parses above 0: "5" shows
            // "5", while "0" or empty hides it.
            if (!TextUtils.isEmpty(localJobListItem.commentNiceCount)) {
                if (Integer.valueOf(localJobListItem.commentNiceCount).intValue() > 0){
                    commentCountTV.setText(localJobListItem.commentNiceCount);
                    commentRL.setVisibility(View.VISIBLE);
                }else {
                    commentRL.setVisibility(View.GONE);
                }
            }else {
                commentRL.setVisibility(View.GONE);
            }
            // Only the compact subtitle is cleaned, and every "·" is removed, so "A·B" becomes
            // "AB". A null subtitle is passed through, and the big card's tvSalary shows the raw
            // text.
            if (localJobListItem.sub_title == null) {
                sub_titleTV1.setText(localJobListItem.sub_title);
            } else {
                sub_titleTV1.setText(localJobListItem.sub_title.replaceAll("·", ""));
            }
            // Removes every "￥", so "￥20" becomes "20"; an empty or null value shows "".
            if (!TextUtils.isEmpty(localJobListItem.base_treatment)) {
                base_treatmentTV2.setText(localJobListItem.base_treatment.replaceAll("￥", ""));
            } else {
                base_treatmentTV2.setText("");
            }
            // is_apply equal to 1 shows the applied flag and icon; any other value shows the apply
            // icon.
            if (localJobListItem.is_apply == 1){
                appliedTV.setVisibility(View.VISIBLE);
                applyIV.setImageResource(R.drawable.job_list_applied_icon);
            }else {
                appliedTV.setVisibility(View.GONE);
                applyIV.setImageResource(R.drawable.job_list_apply_icon);
            }
            // Disabling the icon for applied jobs blocks the tap, and ApplyClickListener3 also
            // returns early for them.
            if (localJobListItem.is_apply == 1){
                applyIV.setEnabled(false);
            }else {
                applyIV.setEnabled(true);
            }
            // New listeners are made on each bind so a recycled row acts on its current item and
            // position.
            merchant_title.setOnClickListener(new MerchantListClickListener3(this, localJobListItem));
            applyIV.setOnClickListener(new ApplyClickListener3(this, localJobListItem, paramInt, applyIV));
        }
        return paramView;
    }
}
