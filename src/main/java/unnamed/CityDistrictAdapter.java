/*
 * Lists city districts in the district filter and wires each row to a CityDistrictClickListener.
 * It highlights the row set through setSelectedPosition with accent text. Other rows get normal
 * text on the unselected background. Rows are recycled, so colors and listeners are reset on every
 * bind.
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

import dy.job.CityDistrictListItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CityDistrictAdapter extends ArrayAdapter<CityDistrictListItem> {
    final JobListActivity activity;
    LayoutInflater inflater;
    int resourceId;
    /**
     * Starts at -1, which matches no row until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CityDistrictAdapter(JobListActivity paramJobListActivity, Context paramContext, int paramInt, List<CityDistrictListItem> paramList)
    {
      super(paramContext, paramInt, paramList);
      this.activity = paramJobListActivity;
      this.resourceId = paramInt;
      this.inflater = paramJobListActivity.getLayoutInflater();
    }

    @Override
    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        // The district shown in this row; it also goes to the click listener.
        final CityDistrictListItem localCityDistrictListItem = (CityDistrictListItem)getItem(paramInt);
        // A view is inflated only when no recycled view is passed in.
        if (paramView == null){
            paramView = this.inflater.inflate(this.resourceId, paramViewGroup, false);
        }
        TextView nameTV = ViewHolder.get(paramView,R.id.tvCategory);
        RelativeLayout cellRL = ViewHolder.get(paramView,R.id.rlOrderRoot);
        nameTV.setText(localCityDistrictListItem.title);
        // Both branches set the text and the background colors, so a recycled row never keeps the
        // colors of the row it showed before.
        if (paramInt == CityDistrictAdapter.this.selectedPosition){
            nameTV.setTextColor(CityDistrictAdapter.this.activity.getResources().getColor(
                    R.color.value_selected_accent));
            cellRL.setBackgroundColor(CityDistrictAdapter.this.activity.getResources().getColor(R.color.cell_white));
        }else {  nameTV.setTextColor(CityDistrictAdapter.this.activity.getResources().getColor(
                R.color.list_text_normal));
            // Unselected rows get a separate background color; the selected row is white.
            cellRL.setBackgroundColor(CityDistrictAdapter.this.activity.getResources().getColor(R.color.list_cell_bg_unselected));
        }
        // The listener takes the position as well, because position 0 is handled differently on
        // click.
        cellRL.setOnClickListener(new CityDistrictClickListener(this, localCityDistrictListItem, paramInt));
        return paramView;
    }

    /**
     * Callers must follow this with notifyDataSetChanged so the visible rows redraw with the new
     * selection.
     */
    public void setSelectedPosition ( int paramInt )
    {
      selectedPosition = paramInt;
    }
}
