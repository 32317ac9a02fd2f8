/*
 * Click listener for a resume row in AwaitInterviewView. It fetches the item at its bound position
 * from the view's resume list and opens CandidateDetailActivity with that item under the
 * "resumeListItem" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.ResumeListItem;
import dy.dz.CandidateDetailActivity;
import dy.view.AwaitInterviewView;

class InterviewResumeClickListener
    implements android.view.View.OnClickListener
{

    final InterviewResumeListAdapter adapter;
    final int position;

    InterviewResumeClickListener(InterviewResumeListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view)
    {
        // Read from the view's list when clicked, so the list must still hold the intended item at
        // this index.
        ResumeListItem resumeItem = (ResumeListItem)AwaitInterviewView.getResumeList(adapter.interviewView).get(position);
        Intent intent = new Intent(AwaitInterviewView.getContext(adapter.interviewView), CandidateDetailActivity.class);
        intent.putExtra("resumeListItem", resumeItem);
        // Records the list index on the item object held in the view's list.
        resumeItem.currentPosition = position;
        AwaitInterviewView.getContext(adapter.interviewView).startActivity(intent);
    }
}
