/*
 * Binds education entries to list rows. getView reuses the recycled row when one is given, or else
 * inflates the layout id passed to the constructor. It then fills in the title and school name and
 * puts fresh click and long-click listeners on the row's root layout.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.job.EducationListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class EducationListAdapter extends ArrayAdapter<EducationListItem>
{

    final EducationListActivity activity;
    LayoutInflater inflater;
    int layoutResId;

    public EducationListAdapter(EducationListActivity educationlistactivity, Context context, int i, List list)
    {
        super(context, i, list);
        activity = educationlistactivity;
        layoutResId = i;
        inflater = educationlistactivity.getLayoutInflater();
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        EducationListItem educationlistitem = getItem(i);
        if(view == null)
        {
            // Passing the parent with attachToRoot false gives the row its layout params from the
            // list without adding it to the list; the list adds the returned view itself.
            view = inflater.inflate(layoutResId, viewgroup, false);
        }
        TextView textview = ViewHolder.get(view, R.id.tvTitle);
        RelativeLayout relativelayout = ViewHolder.get(view, R.id.rlEducationListRoot);
        TextView textview1 = ViewHolder.get(view, R.id.tvSchoolName);
        textview.setText(educationlistitem.title);
        textview1.setText(educationlistitem.school_name);
        // Listeners are replaced on every bind, so a recycled row never keeps the item or position
        // of the entry it showed before.
        relativelayout.setOnClickListener(new EducationItemClickListener(this, educationlistitem));
        relativelayout.setOnLongClickListener(new EducationItemLongClickListener(this, i, educationlistitem));
        return view;
    }
}
