/*
 * Offers deletion of a row on long press. The adapter creates one of these per row, holding that
 * row's position and item. A press builds a MyDialog with the delete title and prompt, stores it
 * in the list activity's myDialog field and shows it. EducationDeleteConfirmListener later reads
 * position and item from this object.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.job.EducationListActivity;
import dy.view.MyDialog;

class EducationItemLongClickListener
    implements android.view.View.OnLongClickListener
{

    final EducationListAdapter adapter;
    final int position;
    final EducationListItem item;

    EducationItemLongClickListener(EducationListAdapter educationlistadapter, int i, EducationListItem educationlistitem)
    {
        adapter = educationlistadapter;
        position = i;
        item = educationlistitem;
    }

    /**
     * Shows a confirm dialog with the delete prompt. Returning true consumes the long press,
     * so lifting the finger does not also deliver the row's click.
     */
    public boolean onLongClick(View view)
    {
        String s = adapter.activity.getString(R.string.education_delete_prompt);
        TextView textview = new TextView(adapter.activity);
        textview.setText(s);
        textview.setTextColor(adapter.activity.getResources().getColor(R.color.dialog_message_text));
        ((EducationListActivity)adapter.activity).myDialog = new MyDialog(adapter.activity, adapter.activity.getString(R.string.education_delete_title), s, new EducationDeleteConfirmListener(this));
        ((EducationListActivity)adapter.activity).myDialog.show();
        return true;
    }
}
