/*
 * Draws the personal-info category choices as rows whose colours follow each item's isShow flag.
 * Each row gets a CategoryItemToggleListener that flips that flag and recolours the row. Rows are
 * recycled through convertView, so colours and the listener are set again on every call, not only
 * on inflation. Otherwise a reused row would keep the previous item's look and position.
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
import dy.job.PersonalInfoActivity;
import dy.util.ViewHolder;

import java.util.List;

public class PersonalInfoCategoryAdapter extends ArrayAdapter<CategoryItemBean> {

    /**
     * Package-visible so CategoryItemToggleListener can reach the activity's resources and
     * category list.
     */
    final PersonalInfoActivity activity;
    private int layoutResId;
    private LayoutInflater inflater;

    public PersonalInfoCategoryAdapter(PersonalInfoActivity activity, Context context, int textViewResourceId, List<CategoryItemBean> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.layoutResId = textViewResourceId;
        // The context must be an Activity, because its layout inflater is taken through a cast.
        // Any other Context type throws ClassCastException.
        this.inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategoryItemBean item = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        final TextView textView2 = ViewHolder.get(convertView, R.id.itemTxt);

        final RelativeLayout layout = ViewHolder.get(convertView, R.id.root);
        textView2.setText(item.name);
        if (item.isShow) {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.category_item_bg_checked));
            textView2.setTextColor(activity.getResources().getColor(R.color.category_item_text_checked));
        } else {
            layout.setBackgroundColor(activity.getResources().getColor(R.color.category_item_bg_normal));
            textView2.setTextColor(activity.getResources().getColor(R.color.category_item_text_normal));
        }
        layout.setOnClickListener(new CategoryItemToggleListener(this, position, layout, textView2));
        return convertView;
    }


}
