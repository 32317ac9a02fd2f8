/*
 * Toggles one position in the multi-select dialog. It flips is_check between 0 and 1 on the
 * matching positionList entry of the activity's response, then recolors the row's layout and text
 * to match the new state.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.WaitWorkActivity;

class PositionItemClickListener implements android.view.View.OnClickListener {
	
	final PositionSelectAdapter adapter;
	final int position;
	final RelativeLayout layout;
	final TextView textView;

	PositionItemClickListener(PositionSelectAdapter adapter, int position, RelativeLayout layout, TextView textView) {
		this.adapter = adapter;
		this.position = position;
		this.layout = layout;
		this.textView = textView;
	}

	@Override
	public void onClick(View arg0) {

		// The flag lives in the shared response rather than in the view.
		// ConfirmSelectionClickListener reads these flags on confirm, and PositionSelectAdapter
		// reads them to color rows again after recycling. The position index must therefore match
		// positionList order.
		if (WaitWorkActivity.getResponse(adapter.activity).list.positionList.get(position).is_check == 1) {

			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.category_name_btn_normal));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.category_name_txt_normal));
			WaitWorkActivity.getResponse(adapter.activity).list.positionList.get(position).is_check = 0;
		} else {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.category_name_btn_checked));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.category_name_txt_checked));
			WaitWorkActivity.getResponse(adapter.activity).list.positionList.get(position).is_check = 1;
		}

	}

}
