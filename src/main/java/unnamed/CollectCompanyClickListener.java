/*
 * Click listener for one collected-company row that opens MerchantActivityNew with the row's
 * company_id under the "companyid" extra, started from the enterprise view's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.CollectCompanyListItem;
import dy.job.MerchantActivityNew;
import dy.view.CollectionEnterpriseView;

class CollectCompanyClickListener
    implements android.view.View.OnClickListener
{
    final CollectCompanyListAdapter adapter;
    final CollectCompanyListItem item;

    CollectCompanyClickListener(CollectCompanyListAdapter adapter, CollectCompanyListItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view)
    {
        // The context is reached through the adapter's owning view, so the listener holds no
        // context of its own.
        Intent intent = new Intent(CollectionEnterpriseView.getContext(adapter.collectionView), MerchantActivityNew.class);
        String companyId = item.company_id;
        intent.putExtra("companyid", companyId);
        CollectionEnterpriseView.getContext(adapter.collectionView).startActivity(intent);
    }
}
