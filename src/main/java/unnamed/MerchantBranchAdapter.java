/*
 * Adapter for the brand detail list of branch stores. It binds each MerchantListItem's title and
 * street into a recycled or newly inflated row.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MerchantListItem;
import dy.job.MerchantDetailActivity;
import dy.util.ViewHolder;

import java.util.List;

// ------------------for brand detail list view----------------------------------------------------
public class MerchantBranchAdapter extends ArrayAdapter<MerchantListItem> {

	final MerchantDetailActivity activity;

	LayoutInflater inflater;
	int layoutRes;

	public MerchantBranchAdapter(final MerchantDetailActivity activity, final Context context, final int layoutRes,
			final List list) {
		// ArrayAdapter keeps the list and serves getItem; the inflater is taken from the activity.
		super(context, layoutRes, list);
		this.activity = activity;
		this.layoutRes = layoutRes;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final MerchantListItem bean = getItem(position);
		// Rows are inflated only when no recycled view is offered. Both texts are reset on every
		// bind, so a reused row shows no stale store.
		if (convertView == null)
			convertView = inflater.inflate(layoutRes, parent, false);
		final TextView nameView = ViewHolder.get(convertView, R.id.merchant_title_text);
		final TextView addressView = ViewHolder.get(convertView, R.id.merchant_address_text);
		addressView.setText(bean.street);
		nameView.setText(bean.title);
		return convertView;
	}
}
