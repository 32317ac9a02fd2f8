/*
 * Reacts to a tap on a city district row. Every tap stores the district id and sets the position
 * name to the district's title. Row 0 resets the area to "0" and refreshes the filters. Any other
 * row loads that district's area list into the area sub-list for a further choice.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.CityDistrictListItem;
import dy.job.JobListActivity;

class CityDistrictClickListener
implements View.OnClickListener
{
final CityDistrictAdapter adapter;
final CityDistrictListItem item;
final int position;

CityDistrictClickListener(CityDistrictAdapter paramCityDistrictAdapter, CityDistrictListItem paramCityDistrictListItem, int paramInt)
{
    this.adapter = paramCityDistrictAdapter;
    this.item = paramCityDistrictListItem;
    this.position = paramInt;
}

@Override
public void onClick(View paramView)
{
    // These two values are set for every row before the branch, including row 0.
    JobListActivity.setDistrictId(CityDistrictClickListener.this.adapter.activity, CityDistrictClickListener.this.item.district_id);
    JobListActivity.setPositionName(CityDistrictClickListener.this.adapter.activity, CityDistrictClickListener.this.item.title);
    // Row 0 is applied straight away, and its title becomes the area label.
    if (CityDistrictClickListener.this.position == 0){
        JobListActivity.setAreaId(CityDistrictClickListener.this.adapter.activity, "0");
        JobListActivity.setAreaLabel(CityDistrictClickListener.this.adapter.activity, CityDistrictClickListener.this.item.title);
        JobListActivity.callResetFilters(CityDistrictClickListener.this.adapter.activity);
      }else {
      // The activity's area adapter is given the selected position and redrawn, which moves the
      // highlight to the tapped row.
      JobListActivity.getAreaAdapter(CityDistrictClickListener.this.adapter.activity).setSelectedPosition(CityDistrictClickListener.this.position);
      JobListActivity.getAreaAdapter(CityDistrictClickListener.this.adapter.activity).notifyDataSetChanged();
        // The position indexes the city-district response list, so the adapter's rows must be in
        // the same order as that response list.
        JobListActivity.setAreaList(CityDistrictClickListener.this.adapter.activity, JobListActivity.getCityDistrictResp(CityDistrictClickListener.this.adapter.activity).list.get(CityDistrictClickListener.this.position).areaList);
        // A new AreaListAdapter is built for the chosen district's areas and set on the area
        // sub-list, replacing any list shown before.
        JobListActivity.setSortAdapter(CityDistrictClickListener.this.adapter.activity, new AreaListAdapter(CityDistrictClickListener.this.adapter.activity, CityDistrictClickListener.this.adapter.activity, R.layout.item_filter_option, JobListActivity.getAreaList(CityDistrictClickListener.this.adapter.activity)));
        JobListActivity.getAreaSubListView(CityDistrictClickListener.this.adapter.activity).setAdapter(JobListActivity.getSortAdapter(CityDistrictClickListener.this.adapter.activity));
          }
    }

}
