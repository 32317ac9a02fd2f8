/*
 * Opens the detail screen to edit one row. The row's item goes as a Serializable under
 * "educationlistItem" into a Bundle, added as the "bundle" extra. The screen starts for a result
 * with request code 20, not the code 50 used for adding.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.EducationListItem;
import dy.job.EducationDetailActivity;

class EducationItemClickListener
    implements android.view.View.OnClickListener
{

    final EducationListAdapter adapter;
    final EducationListItem item;

    EducationItemClickListener(EducationListAdapter educationlistadapter, EducationListItem educationlistitem)
    {
        adapter = educationlistadapter;
        item = educationlistitem;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, EducationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("educationlistItem", item);
        intent.putExtra("bundle", bundle);
        adapter.activity.startActivityForResult(intent, 20);
    }
}
