/*
 * Fills each store row of the all-stores screen with the title, address and distance from a
 * MerchantListItem, reusing convertView when one is given.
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
import dy.job.PinAllMerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public class MerchantListAdapter3 extends ArrayAdapter<MerchantListItem> {

    LayoutInflater inflater;
    int layoutResId;
    final PinAllMerchantActivity activity;

    public MerchantListAdapter3(PinAllMerchantActivity activity, Context context, int textViewResourceId,
            List<MerchantListItem> items) {
        super(context, textViewResourceId, items);
        this.activity = activity;
        layoutResId = textViewResourceId;
        // The inflater comes from the activity, while ArrayAdapter gets the separate context
        // argument.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MerchantListItem item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView title = ViewHolder.get(convertView, R.id.title);
        TextView address = ViewHolder.get(convertView, R.id.address);
        TextView dist = ViewHolder.get(convertView, R.id.dist);

        title.setText(item.title);
        address.setText(item.address);
        dist.setText(item.dist);
        // Rebound on each call so a recycled row opens the store it now shows;
        // MerchantItemClickListener reads the brand title through this adapter's activity.
        convertView.setOnClickListener(new MerchantItemClickListener(this,item));
        return convertView;
    }
}
