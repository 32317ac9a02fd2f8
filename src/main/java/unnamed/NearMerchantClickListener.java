/*
 * Opens the nearby merchant list for a row's position, passing position_id and the item's lng and
 * lat as the current coordinates, and then finishes the first detail screen. Its adapter reference
 * is used only to reach that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.MoreNearMechantListActtivity;

class NearMerchantClickListener implements View.OnClickListener {
    final JobListWithPositionAdapter adapter;
    final JobListItem item;

    NearMerchantClickListener(JobListWithPositionAdapter adapter, JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, MoreNearMechantListActtivity.class);
        intent.putExtra("positionid", item.position_id);
        intent.putExtra("currentlng", item.lng);
        intent.putExtra("currentlat", item.lat);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
