/*
 * Click handler for the end/publish action: it picks a confirm prompt by source (end when publish,
 * publish otherwise), wraps it in a MyDialog whose confirm button is an EndConfirmListener, and
 * stores then shows that dialog through the activity.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.dz.SimpleReruitActivity;
import dy.view.MyDialog;

public class PublishToggleListener implements View.OnClickListener {
    final SimpleReruitActivity activity;
    
    public PublishToggleListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
        String dialogText = "";
        if(SimpleReruitActivity.getFromSource(activity).equals("publish")){
            dialogText = "确认结束招聘？";
        }else{
            dialogText = "确认发布招聘？";
        }
        TextView textView = new TextView(activity);
        textView.setText(dialogText);
        textView.setTextColor(activity.getResources().getColor(R.color._555555));
        // EndConfirmListener reaches the activity through this listener's activity field.
        SimpleReruitActivity.setDialog(activity, new MyDialog(activity, "提示", dialogText, new EndConfirmListener(this)));
        SimpleReruitActivity.getDialog(activity).show();
    }


}
