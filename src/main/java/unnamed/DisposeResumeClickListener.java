/*
 * Click listener for a resume row in AwaitDisposeView. It looks up the item at its bound position
 * in the view's resume list and opens CandidateDetailActivity with that item under the
 * "resumeListItem" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.ResumeListItem;
import dy.dz.CandidateDetailActivity;
import dy.view.AwaitDisposeView;

class DisposeResumeClickListener
    implements android.view.View.OnClickListener
{

    final DisposeResumeListAdapter adapter;
    final int position;

    DisposeResumeClickListener(DisposeResumeListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view)
    {
        // Read from the view's list at click time, so the list must still hold the intended item
        // at this index.
        ResumeListItem resumeItem = (ResumeListItem)AwaitDisposeView.getResumeList(adapter.disposeView).get(position);
        Intent intent = new Intent(AwaitDisposeView.getContext(adapter.disposeView), CandidateDetailActivity.class);
        intent.putExtra("resumeListItem", resumeItem);
        // Records the list index on the item object held in the view's list.
        resumeItem.currentPosition = position;
        AwaitDisposeView.getContext(adapter.disposeView).startActivity(intent);
    }
}
