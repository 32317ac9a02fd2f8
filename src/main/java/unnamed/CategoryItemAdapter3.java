/*
 * List adapter that draws CategoryItemBean rows for SubscribeDetailActivity, reusing recycled rows
 * and caching child lookups through ViewHolder. Each row shows the item's name and takes the
 * selected or normal colours from isShow. Each row also gets a new SubscribeCategoryClickListener,
 * which receives this adapter, the item, its row views and its position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.SubscribeDetailActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CategoryItemAdapter3 extends ArrayAdapter<CategoryItemBean>{

	final SubscribeDetailActivity activity;
	LayoutInflater inflater;
	int layoutResId;
	
	/**
	 * context must be an Activity because its inflater is taken by casting. textViewResourceId is
	 * kept as the layout each row is inflated from.
	 */
	public CategoryItemAdapter3(SubscribeDetailActivity activity,Context context, int textViewResourceId,
			List<CategoryItemBean> objects) {
		super(context, textViewResourceId, objects);
		this.activity=activity;
		this.layoutResId = textViewResourceId;
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CategoryItemBean data = getItem(position);
		// Inflates only when no recycled row is offered; passing false for attachToRoot leaves
		// adding the row to the list itself.
		if (null == convertView) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView text = ViewHolder.get(convertView,
				R.id.province);
		RelativeLayout layout = ViewHolder.get(convertView,
				R.id.category_item_layout);
		final ImageView check= ViewHolder.get(convertView,
				R.id.check);
		text.setText(data.name);
		
		// A selected row also enables the activity's primary button in the default style.
		// Unselected rows leave the button unchanged.
		if(data.isShow){
			SubscribeDetailActivity.getPrimaryButton(activity).setBootstrapType("default");
			SubscribeDetailActivity.getPrimaryButton(activity).setEnabled(true);
			layout.setBackgroundColor(activity.getResources().getColor(R.color.category_item_bg_checked));
			text.setTextColor(activity.getResources().getColor(R.color.category_item_text_checked));
		}else{
			layout.setBackgroundColor(activity.getResources().getColor(R.color.category_item_bg_normal));
			text.setTextColor(activity.getResources().getColor(R.color.category_item_text_normal));
		}
		// The check mark is hidden on every row, whatever its selection.
		check.setVisibility(View.GONE);

		// Each bind attaches a fresh listener, replacing the one left from the row's previous
		// item.
		layout.setOnClickListener(new SubscribeCategoryClickListener(CategoryItemAdapter3.this, data,layout,text,position));
		return convertView;
	}
}
