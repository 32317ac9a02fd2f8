/*
 * Toggles one welfare tag's checked flag in the activity's recommendation response and restyles
 * the tapped cell at once. The flag is stored in the shared response and not in the adapter. A
 * later bind of the same position by WelfareTagAdapter therefore shows the same state.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.OneKeyJobSearchActivity;

/**
 * The listener holds the row views captured at bind time and updates them directly without asking
 * the adapter to refresh.
 */
class WelfareTagClickListener implements View.OnClickListener{
	final WelfareTagAdapter adapter;
	final int position;
	final RelativeLayout selectBounds;
	final TextView nameTv;
	final ImageView selectCheck;
    
    WelfareTagClickListener(WelfareTagAdapter adapter,int position,
    		RelativeLayout selectBounds,TextView nameTv,ImageView selectCheck){
    	this.adapter=adapter;
    	this.position=position;
    	this.selectBounds=selectBounds;
    	this.nameTv=nameTv;
    	this.selectCheck=selectCheck;
    }

	@Override
	public void onClick(View arg0) {
		// Toggle the checked state of this welfare tag
		if(OneKeyJobSearchActivity.getRecommendResp(adapter.activity).list.welfare.get(position).is_check==1){
        	selectBounds.setBackgroundColor(adapter.activity.getResources().getColor(R.color.orange_dark));
        	nameTv.setTextColor(adapter.activity.getResources().getColor(R.color.black));
        	OneKeyJobSearchActivity.getRecommendResp(adapter.activity).list.welfare.get(position).is_check=0;
        	selectCheck.setVisibility(View.GONE);
        }else{
        	selectBounds.setBackgroundColor(adapter.activity.getResources().getColor(R.color.orange_dark));
        	nameTv.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        	OneKeyJobSearchActivity.getRecommendResp(adapter.activity).list.welfare.get(position).is_check=1;
        	selectCheck.setVisibility(View.VISIBLE);
        }
	}

}
