/*
 * List adapter for the chance list. Each row binds one interview listing's text fields. Its logo
 * is loaded through the activity's shared image loader with the activity's display options.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FastInterviewListItem;
import dy.job.ChanceListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class ChanceListAdapter extends ArrayAdapter<FastInterviewListItem> {
  final ChanceListActivity activity;
  int itemLayout;
  LayoutInflater inflater;
  
  public ChanceListAdapter(ChanceListActivity activity, Context context, int resource, List objects) {
    super(context, resource, objects);
    
    this.activity = activity;
    this.itemLayout = resource;
    inflater =  activity.getLayoutInflater();
  }
  
  public View getView(int position, View convertView, ViewGroup container){
    FastInterviewListItem item = (FastInterviewListItem) getItem(position);
    // Only a missing row is inflated. A recycled row keeps its old views, so every field below
    // must be set on each call or a previous item's text would remain.
    if (convertView == null) {
      convertView = inflater.inflate(this.itemLayout, container, false);
    }
    final TextView jobTitleTV = ViewHolder.get(convertView, R.id.job_title);
    final TextView companyInfoTV = ViewHolder.get(convertView, R.id.company_info);// 商户名称
    final TextView titleTV = ViewHolder.get(convertView, R.id.title);// 标题
    final TextView jobSalaryTV = ViewHolder.get(convertView, R.id.job_salary);
    final TextView jobDescrTV = ViewHolder.get(convertView, R.id.job_descr);// 岗位描述
    final TextView distTV = ViewHolder.get(convertView, R.id.dist);// 距离
    
    final ImageView logoIV = ViewHolder.get(convertView, R.id.img);// 商户LOGO
    
    titleTV.setText(item.job_title);
    // Company and merchant are joined as company(merchant), so A and B give A(B).
    companyInfoTV.setText(item.company_title + "(" + item.merchant_title + ")");
    jobDescrTV.setText(item.sub_title);
    // View ids and fields do not match by name: job_title shows base_treatment, job_salary shows
    // the head count with a suffix, and title shows job_title.
    jobTitleTV.setText(item.base_treatment);
    jobSalaryTV.setText(item.head_count + "名");
    // Distance and unit are joined with no space, so 3 and km give 3km.
    distTV.setText(item.dist + item.dist_unit);
    
    activity.imageLoader.displayImage(item.logo, logoIV, ChanceListActivity.getImageOptions(activity));
    
    return convertView;
  }
}
