/*
 * Opens ChanceListActivity for the tapped history entry and passes its fastfind_id. The activity
 * comes from the owning adapter's activity field, so this listener needs no Context of its own.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.HistoryItem;
import dy.job.ChanceListActivity;

class HistoryItemClickListener implements View.OnClickListener {
    final HistoryItemAdapter adapter;
    final HistoryItem item;

    HistoryItemClickListener(HistoryItemAdapter adapter1, HistoryItem historyitem) {
        adapter = adapter1;
        item = historyitem;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, ChanceListActivity.class);
        // The target screen reads the id from the "fastfind_id" extra.
        intent.putExtra("fastfind_id", item.fastfind_id);
        adapter.activity.startActivity(intent);
    }
}
