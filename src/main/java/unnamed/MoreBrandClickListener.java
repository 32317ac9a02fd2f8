/*
 * Opens the list of more brand merchants for one job position, passing the item's position_id and
 * the enterprise screen's brand id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.MerchantActivityNew;
import dy.job.MoreBrandMechantListActtivity;

//跳转更多品牌商页面
    class MoreBrandClickListener implements View.OnClickListener {
        
        final NewMerchantJobAdapter parent;
        final JobListItem item;
        
        
        MoreBrandClickListener(final NewMerchantJobAdapter parent,final JobListItem item) {
            this.parent = parent;
            this.item = item;
        }
        
        @Override
        public void onClick(final View v) {
            // The activity is reached through the owning adapter, so this listener works only for
            // rows built by NewMerchantJobAdapter.
            Intent intent = new Intent(parent.activity, MoreBrandMechantListActtivity.class);
            intent.putExtra("positionid", item.position_id);
            intent.putExtra("brandId", MerchantActivityNew.getBrandId(parent.activity));
            parent.activity.startActivity(intent);
        }
        
    }
