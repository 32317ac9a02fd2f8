/*
 * Opens the pin detail screen for the item bound to a row. It passes the item's fair id, title and
 * brand count as extras and starts the screen from the adapter's fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PinItem;
import dy.job.PinDetailActivity;

class PinItemClickListener implements android.view.View.OnClickListener {
    final PinAdapter adapter;
    final PinItem item;

    PinItemClickListener(PinAdapter adapter, PinItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.context, PinDetailActivity.class);
        intent.putExtra("fair_id", item.fair_id);
        intent.putExtra("title", item.title);
        intent.putExtra("brand_count", item.brand_count);
        adapter.fragment.startActivity(intent);
    }
}
