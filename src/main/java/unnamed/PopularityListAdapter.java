/*
 * Binds PopularityListItem rows for PopularityListActtivity, reusing recycled row views and
 * filling each one from the item's fields. Rows with a brand_id get a BrandClickListener2 on the
 * avatar. A row without one asks the activity for another page through requestPage and shows the
 * alternate separator line. The activity also supplies the image loader and the display options
 * for brand logos.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.PopularityListItem;
import dy.job.PopularityListActtivity;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class PopularityListAdapter extends ArrayAdapter<PopularityListItem> {
    final PopularityListActtivity activity;
    LayoutInflater inflater;
    int layoutResId;

    /**
     * The list is raw; its elements are read back as PopularityListItem through getItem, and the
     * inflater comes from the activity rather than from the context.
     */
    public PopularityListAdapter(PopularityListActtivity activity, Context context, int resource, List objects)
    {
        super(context, resource, objects);
        this.activity = activity;
        layoutResId = resource;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final PopularityListItem data = getItem(position);
        if(convertView == null)
        {
            // attachToRoot is false because the ListView adds the returned view itself.
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        FrameLayout avatar = ViewHolder.get(convertView, R.id.avatar);
        TextView companyName = ViewHolder.get(convertView, R.id.company_name);
        TextView merchantName = ViewHolder.get(convertView, R.id.merchant_name);
        TextView distance = ViewHolder.get(convertView, R.id.distance);
        TextView contactTitle = ViewHolder.get(convertView, R.id.contact_title);
        TextView dateTime = ViewHolder.get(convertView, R.id.date);
        ImageView brandIcon = ViewHolder.get(convertView, R.id.brand_icon);
        companyName.setText(data.company_title);
        merchantName.setText((new StringBuilder()).append("(").append(data.merchant_title).append(")").toString());
        contactTitle.setText((new StringBuilder()).append(data.contact_title).append("\u6D4F\u89C8\u4E86\u60A8\u7684\u7B80\u5386").toString());
        // The distance text is the prefix, then dist, then dist_unit with no space. For example,
        // dist "3.2" and unit "km" give the prefix followed by "3.2km".
        distance.setText((new StringBuilder()).append("\u8DDD\u60A8").append(data.dist).append(data.dist_unit).toString());
        dateTime.setText((new StringBuilder()).append(data.date).append("\u524D").toString());
        activity.imageLoader.displayImage(data.brand_logo, brandIcon, PopularityListActtivity.getImageOptions(activity));
        if(data.brand_id == null)
        {
            PopularityListActtivity.requestPage(activity);
            // Recycled views may still carry a previous row's listener, so it is cleared here.
            // Both branches also set both separator visibilities for the same reason.
            avatar.setOnClickListener(null);
            convertView.findViewById(R.id.center_line_overtime).setVisibility(View.GONE);
            convertView.findViewById(R.id.white_line_overtime).setVisibility(View.VISIBLE);
        } else
        {
            convertView.findViewById(R.id.center_line_overtime).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.white_line_overtime).setVisibility(View.GONE);
            avatar.setOnClickListener(new BrandClickListener2(this, data));
        }
        return convertView;
    }
}
