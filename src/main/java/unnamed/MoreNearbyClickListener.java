/*
 * Click handler for a nearby row's more-positions area. It opens MoreNearMechantListActtivity with
 * the item's position_id and coordinates as extras, then finishes the current activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.MoreNearMechantListActtivity;

class MoreNearbyClickListener implements View.OnClickListener {
    final NearbyJobListAdapter adapter;
    final JobListItem item;

    MoreNearbyClickListener(NearbyJobListAdapter adapter, JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
    	Intent i = new Intent(adapter.activity, MoreNearMechantListActtivity.class);
    	i.putExtra("positionid", item.position_id);
    	// The coordinates come from the item itself and are passed under currentlng and
    	// currentlat.
    	i.putExtra("currentlng", item.lng);
    	i.putExtra("currentlat", item.lat);
    	adapter.activity.startActivity(i);
    	adapter.activity.finish();
    }
}
