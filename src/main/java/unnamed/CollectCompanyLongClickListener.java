/*
 * Long-click listener for a collected-company row. It opens a confirmation MyDialog whose confirm
 * button is a CollectCompanyDeleteConfirmListener. It stores the dialog on the enterprise view so
 * that listener can dismiss it. Position and item are kept for the confirm listener, which reads
 * them to choose the collection id and the row index.
 */
package unnamed;

import dy.job.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import dy.bean.CollectCompanyListItem;
import dy.view.CollectionEnterpriseView;
import dy.view.MyDialog;

class CollectCompanyLongClickListener
    implements android.view.View.OnLongClickListener
{
    final CollectCompanyListAdapter adapter;
    final int position;
    final CollectCompanyListItem item;

    CollectCompanyLongClickListener(CollectCompanyListAdapter adapter, int position, CollectCompanyListItem item)
    {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @SuppressLint("ResourceAsColor")
	public boolean onLongClick(View view)
    {
        TextView hintText = new TextView(CollectionEnterpriseView.getContext(adapter.collectionView));
        hintText.setText("\u786E\u8BA4\u5220\u9664?");
        hintText.setTextColor(CollectionEnterpriseView.getContext(adapter.collectionView).getResources().getColor(R.color.dialog_message_text));
        MyDialog dialog = new MyDialog(CollectionEnterpriseView.getContext(adapter.collectionView), "\u63D0\u793A", "\u786E\u8BA4\u5220\u9664?", new CollectCompanyDeleteConfirmListener(this));
        // Stored on the view before show, so the confirm listener dismisses this same dialog
        // through that field.
        adapter.collectionView.myDialog = dialog;
        adapter.collectionView.myDialog.show();
        // consume the long press so the item click does not fire as well
        return true;
    }
}
