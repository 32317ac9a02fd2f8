/*
 * Long-click listener for a collected-job row. It creates a confirmation MyDialog whose confirm
 * button is a CollectJobDeleteConfirmListener, stores it on ColectPositionView and shows it.
 * Position and item are kept for that confirm listener, which reads them through its parent
 * reference.
 */
package unnamed;

import dy.job.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.view.ColectPositionView;
import dy.view.MyDialog;

class CollectJobLongClickListener
    implements android.view.View.OnLongClickListener
{

    final CollectJobListAdapter adapter;
    final int position;
    final JobListItem item;

    CollectJobLongClickListener(CollectJobListAdapter adapter, int position, JobListItem item)
    {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @SuppressLint("ResourceAsColor")
	public boolean onLongClick(View view)
    {
        TextView hintText = new TextView(ColectPositionView.getContext(adapter.positionView));
        hintText.setText("\u786E\u8BA4\u5220\u9664?");
        hintText.setTextColor(ColectPositionView.getContext(adapter.positionView).getResources().getColor(R.color.dialog_message_text));
        MyDialog dialog = new MyDialog(ColectPositionView.getContext(adapter.positionView), "\u63D0\u793A", "\u786E\u8BA4\u5220\u9664?", new CollectJobDeleteConfirmListener(this));
        // Kept on the view because the confirm listener dismisses the dialog through this field.
        adapter.positionView.myDialog = dialog;
        adapter.positionView.myDialog.show();
        // consume the long press so the item click does not fire as well
        return true;
    }
}
