/*
 * List adapter for bonus detail rows. Each row shows a record's type name, add time, name and
 * balance. The layout id given to the constructor is inflated only when no recycled row is
 * offered.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.BonusDetailsData;
import dy.job.BonusDetailsActivity;
import dy.util.ViewHolder;

import java.util.List;

public class BonusDetailsAdapter extends ArrayAdapter<BonusDetailsData> {
  final BonusDetailsActivity activity;
  int itemLayout;
  LayoutInflater inflater;
  
  public BonusDetailsAdapter(BonusDetailsActivity activity, Context context,int resource, List objects) {
    super(context,resource, objects);
    
    this.activity = activity;
    itemLayout = resource;
    inflater = activity.getLayoutInflater();
  }
  
  public View getView(int position, View convertView, ViewGroup parent) {
    BonusDetailsData data = getItem(position);
    
    // A recycled row is rebound rather than rebuilt, so all four fields below are set on every
    // call. Inflating with attach set to false leaves adding the row to the list view.
    if (convertView == null) {
      convertView = inflater.inflate(this.itemLayout, parent, false);
    }
    
    TextView typeTxt = ViewHolder.get(convertView, R.id.type_txt);
    TextView addTimeTxt = ViewHolder.get(convertView, R.id.add_time_txt);
    TextView atNameTxt = ViewHolder.get(convertView, R.id.at_name_txt);
    TextView balanceTxt = ViewHolder.get(convertView, R.id.balance_txt);
    
    typeTxt.setText(data.type_names);
    addTimeTxt.setText(data.add_time);
    atNameTxt.setText(data.at_name);
    // The balance is shown after a fixed label, so a balance of 12.5 appears as that label
    // followed by 12.5.
    balanceTxt.setText("余额: " + data.balance);
    
    return convertView;
  }
}
