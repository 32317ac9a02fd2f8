/*
 * Binds category names into list rows and colours each row by the is_check flag of the matching
 * entry in the activity's waiting-work position list. Each row gets its own click listener that
 * receives the row's views.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CategoryAdapter3 extends ArrayAdapter<CategoryItemBean> {
	int layoutId;
	LayoutInflater inflater;
	final PersonalIntensionActivity activity;

	public CategoryAdapter3(PersonalIntensionActivity activity, Context context,
			int layoutId, List datas) {
		super(context, layoutId, datas);
		this.activity = activity;
		this.layoutId = layoutId;
		// The context must be an Activity, or this cast throws.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean item = getItem(position);
		// Recycled rows are reused, and a row is inflated only when no old view is supplied.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		TextView tv = ViewHolder.get(convertView, R.id.city_item);
		RelativeLayout layout = ViewHolder.get(convertView, R.id.rl_city_parent);
		tv.setText(item.name);
		
		// The checked state comes from positionList at the same position, not from the item, so
		// positionList must line up with the adapter's data and be at least as long.
		if (PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(position).is_check == 1) {
			layout.setBackgroundColor(activity.getResources().getColor(R.color.category_item_bg_checked));
			tv.setTextColor(activity.getResources().getColor(R.color.white));
		} else {
			layout.setBackgroundColor(activity.getResources().getColor(R.color.gray_238));
			tv.setTextColor(activity.getResources().getColor(R.color.category_item_text_normal));
		}

		// A new listener is built on every bind so that it carries this row's position and views.
		layout.setOnClickListener(new CategoryItemClickListener6(this, position,layout, tv));
		return convertView;
	}
}
