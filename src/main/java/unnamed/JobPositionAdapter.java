/*
 * Lists the top-level job position categories and wires each row to a JobPositionClickListener2.
 * The row set through setSelectedPosition gets accent text on a white background. Other rows get
 * normal text on the unselected background. Both colors are set on every bind, so recycled rows do
 * not carry over a highlight.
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

import dy.bean.JobPositionListItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class JobPositionAdapter extends ArrayAdapter<JobPositionListItem> {
    final JobListActivity activity;
    LayoutInflater inflater;
    int resourceId;
    /**
     * Starts at -1, which matches no row until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public JobPositionAdapter(JobListActivity paramJobListActivity, Context paramContext, int paramInt, List<JobPositionListItem> paramList)
    {
      super(paramContext, paramInt, paramList);
      this.activity = paramJobListActivity;
      this.resourceId = paramInt;
      this.inflater = paramJobListActivity.getLayoutInflater();
    }

    @Override
    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // The category for this row; its title fills the label and the same object goes to the
        // listener.
        final JobPositionListItem localJobPositionListItem = (JobPositionListItem)getItem(paramInt);
        // A view is inflated only when no recycled view is passed in.
        if (paramView == null){
            paramView = this.inflater.inflate(this.resourceId, paramViewGroup, false);
        }
        TextView nameTV = ViewHolder.get(paramView,R.id.tvCategory);
        RelativeLayout cellRL = ViewHolder.get(paramView,R.id.rlOrderRoot);
        nameTV.setText(localJobPositionListItem.title);

        // Compares the row's position with the stored selection, so the highlight follows the
        // position, not the item object.
        if (paramInt == JobPositionAdapter.this.selectedPosition) {
            cellRL.setBackgroundColor(JobPositionAdapter.this.activity.getResources().getColor(R.color.cell_white));
            nameTV.setTextColor(JobPositionAdapter.this.activity.getResources().getColor(
                    R.color.value_selected_accent));
        } else {  nameTV.setTextColor(JobPositionAdapter.this.activity.getResources().getColor(
                R.color.list_text_normal));
            cellRL.setBackgroundColor(JobPositionAdapter.this.activity.getResources().getColor(R.color.list_cell_bg_unselected));
        }
        // The listener takes the position because row 0 is handled differently and other rows
        // index the position response.
        cellRL.setOnClickListener(new JobPositionClickListener2(this, paramInt, localJobPositionListItem));
        return paramView;
    }

    /**
     * Callers must call notifyDataSetChanged afterwards so the visible rows redraw.
     */
    public void setSelectedPosition ( int paramInt )
    {
      selectedPosition = paramInt;
    }
}
