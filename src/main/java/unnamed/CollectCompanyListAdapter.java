/*
 * ArrayAdapter that renders collected companies for CollectionEnterpriseView. Each row shows the
 * company title and a job-count label. It gets fresh listeners that open the company page on click
 * or ask to delete the collection on a long press. Rows are recycled through the convertView
 * argument, and their child views are looked up with ViewHolder.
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

import dy.bean.CollectCompanyListItem;
import dy.util.ViewHolder;
import dy.view.CollectionEnterpriseView;

import java.util.List;

public class CollectCompanyListAdapter extends ArrayAdapter<CollectCompanyListItem>
{
    /**
     * Owning view; the row listeners reach its context, dialog field and delete state through this
     * reference.
     */
    final CollectionEnterpriseView collectionView;
    int layoutId;
    LayoutInflater li;

    public CollectCompanyListAdapter(CollectionEnterpriseView collectionEnterpriseView, Context context, int resource, List list)
    {
        super(context, resource, list);
        collectionView = collectionEnterpriseView;
        layoutId = resource;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        li = ((Activity)context).getLayoutInflater();
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        CollectCompanyListItem companyItem = (CollectCompanyListItem)getItem(position);
        if (view == null)
        {
            view = li.inflate(layoutId, parent, false);
        }
        TextView companyTitleText = ViewHolder.get(view, R.id.tvEnterpriseName);
        TextView jobCountText = ViewHolder.get(view, R.id.tvEnterpriseJobCount);
        RelativeLayout itemLayout = ViewHolder.get(view, R.id.rlEnterprise);
        String companyTitle = companyItem.company_title;
        companyTitleText.setText(companyTitle);
        String countJob = companyItem.countJob;
        // countJob is compared as a string: "0" gets a fixed no-jobs text, and any other value is
        // shown as the count followed by a suffix. A null countJob throws here.
        if (countJob.equals("0"))
        {
            jobCountText.setText("\u6682\u65e0\u804c\u4f4d");
        } else
        {
            StringBuilder countBuilder = new StringBuilder();
            String jobCount = companyItem.countJob;
            String jobCountLabel = countBuilder.append(jobCount).append("\u4e2a\u804c\u4f4d").toString();
            jobCountText.setText(jobCountLabel);
        }
        // Listeners are replaced on every bind, so a recycled row never keeps the previous item or
        // position.
        itemLayout.setOnClickListener(new CollectCompanyClickListener(this, companyItem));
        itemLayout.setOnLongClickListener(new CollectCompanyLongClickListener(this, position, companyItem));
        return view;
    }
}
