/*
 * Binds CourseListItem rows for the Academy course list: title, description and logo image. Rows
 * are inflated from the given layout only when no recycled view is offered. The logo is loaded
 * through the fragment's imageLoader with its default image options.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CourseListItem;
import dy.fragment.AcademyFragment;
import dy.util.ViewHolder;

import java.util.List;

public class CourseListAdapter extends ArrayAdapter<CourseListItem> {

    /**
     * 所属Fragment
     */
    private final AcademyFragment fragment;
    int layoutResId;
    /**
     * Taken from fragment.activity in the constructor, so the fragment must already have its
     * activity when the adapter is created.
     */
    LayoutInflater inflater;

    public CourseListAdapter(AcademyFragment fragment, Context context, int layoutResourceId,
                             List<CourseListItem> jobList) {
        super(context, layoutResourceId, jobList);
        this.fragment = fragment;
        this.layoutResId = layoutResourceId;
        this.inflater = this.fragment.activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseListItem item = this.getItem(position);

        if (convertView == null) {
            // attachToRoot is false: the list attaches the row itself, while parent still provides
            // layout parameters.
            convertView = this.inflater.inflate(this.layoutResId, parent, false);
        }
        // Child views are found by id through ViewHolder.get on each bind, whether the row is new
        // or recycled.
        TextView title = ViewHolder.get(convertView, R.id.tvAcademyTitle);
        TextView short_title = ViewHolder.get(convertView, R.id.tvAcademyDes);
        ImageView item_image = ViewHolder.get(convertView, R.id.ivAcademyContentIcon);

        // Text and image are set on every call because a recycled row still shows the previous
        // item's data.
        title.setText(item.title);
        short_title.setText(item.description);
        this.fragment.imageLoader.displayImage(item.logo, item_image, AcademyFragment.getDefaultImageOptions(fragment));

        return convertView;
    }
}
