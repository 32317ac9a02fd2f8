/*
 * Builds each brand row of the fair detail screen: title, logo, a store link and a nested list of
 * that brand's jobs. Rows reuse convertView, so every view state is set on each call, not only on
 * inflation. Once the logo loads, LogoLoadingListener2 sizes it. The store link hands off to
 * BrandClickListener, and a fresh DetailJobAdapter drives the nested list for each row.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.BrandDetail;
import dy.job.PinDetailActivity;
import dy.util.Utility;
import dy.util.ViewHolder;

import java.util.List;

public class BrandListAdapter extends ArrayAdapter<BrandDetail> {

    LayoutInflater inflater;
    int layoutResId;
    final PinDetailActivity activity;

    public BrandListAdapter(PinDetailActivity activity, Context context, int textViewResourceId,
            List<BrandDetail> items) {
        super(context, textViewResourceId, items);
        this.activity = activity;
        layoutResId = textViewResourceId;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BrandDetail item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView title = ViewHolder.get(convertView, R.id.title);
        ImageView logo = ViewHolder.get(convertView, R.id.brand_logo);
        ListView jobList = ViewHolder.get(convertView, R.id.job_list);
        RelativeLayout mLayout = ViewHolder.get(convertView, R.id.merchant_layout);
        TextView mText = ViewHolder.get(convertView, R.id.merchant_message);
        View mTop = ViewHolder.get(convertView, R.id.top_divider2);
        View topDivider = ViewHolder.get(convertView, R.id.top_divider);
        View bottomDivider = ViewHolder.get(convertView, R.id.bottom_divider);

        title.setText(item.title);
        activity.imageLoader.displayImage(item.logo, logo, PinDetailActivity.getDisplayOptions(activity), new LogoLoadingListener2(this, logo));
        // m_count must be a decimal string, or Integer.valueOf throws NumberFormatException; "3"
        // shows 查看全部3家门店, and "0" hides the link and its divider.
        int m_count = Integer.valueOf(item.m_count);
        if (m_count > 0) {
            mText.setText("查看全部" + m_count + "家门店");
            mLayout.setVisibility(View.VISIBLE);
            mTop.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.GONE);
            mTop.setVisibility(View.GONE);
        }
        // Set on every bind because a recycled convertView may still carry the listener for a
        // different brand.
        mLayout.setOnClickListener(new BrandClickListener(this, item));
        // The last row is found from the response stored by PinDetailHandler, not from this
        // adapter's count; only that row hides both dividers.
        if (position == PinDetailActivity.getDetailResp(activity).data.brand_list.size() - 1) {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        }
        // A new adapter on each bind, because a recycled nested list may still hold another
        // brand's jobs.
        jobList.setAdapter(new DetailJobAdapter(activity, activity, R.layout.fair_detail_job_item, item.job_list));
        Utility.setListViewHeightBasedOnChildren(jobList);
        return convertView;
    }
}
