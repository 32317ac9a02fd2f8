/*
 * Binds the position items of the multi-select dialog to rows, reusing recycled views. Each row
 * gets its name and is colored by the is_check flag at the same index of the response's
 * positionList. It also gets a new PositionItemClickListener that toggles that flag and recolors
 * the row.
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
import dy.job.WaitWorkActivity;
import dy.util.ViewHolder;

import java.util.List;

public class PositionSelectAdapter extends ArrayAdapter<CategoryItemBean> {

	final WaitWorkActivity activity;
	int layoutResId;
	LayoutInflater inflater;

	public PositionSelectAdapter(WaitWorkActivity activity, Context context, int layoutResourceId, List<CategoryItemBean> data) {
		super(context, layoutResourceId, data);
		this.activity = activity;
		layoutResId = layoutResourceId;
		// The context must be an Activity, or this cast throws ClassCastException.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final CategoryItemBean item = getItem(position);
		// A row is inflated only when no recycled view is offered; a recycled one keeps its old
		// colors until they are set below.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}

		TextView contentTxt = ViewHolder.get(convertView, R.id.category_content_txt);
		RelativeLayout contentLayout = ViewHolder.get(convertView, R.id.category_content_ll);
		contentTxt.setText(item.name);

		// Colors are set in both branches because a recycled row may still show the other state.
		// The lookup assumes the adapter's items follow positionList order, as
		// ExpectedPositionPickListener builds them.
		if (WaitWorkActivity.getResponse(activity).list.positionList.get(position).is_check == 1) {
			contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.category_name_btn_checked));
			contentTxt.setTextColor(activity.getResources().getColor(R.color.category_name_txt_checked));
		} else {
			contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.category_name_btn_normal));
			contentTxt.setTextColor(activity.getResources().getColor(R.color.category_name_txt_normal));
		}

		// A new listener is made on each bind to capture this position and these views, so a
		// recycled row never toggles the position it showed before.
		contentLayout.setOnClickListener(new PositionItemClickListener(this, position, contentLayout, contentTxt));

		return convertView;
	}

}
