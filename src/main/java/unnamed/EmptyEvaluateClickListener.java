/*
 * Row click listener that EvaluateListAdapter2 attaches to every filled evaluation row, and a
 * click on the row runs no action.
 */
package unnamed;

import android.view.View;

class EmptyEvaluateClickListener implements View.OnClickListener {
    final EvaluateListAdapter2 adapter;

    EmptyEvaluateClickListener(EvaluateListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
