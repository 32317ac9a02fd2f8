/*
 * Binds welfare tags as selectable cells for the one-key job search. Each cell's checked state is
 * read from the welfare list of the activity's recommendation response at the same position. The
 * adapter's items and that list must therefore stay index-aligned. Tapping a cell toggles that
 * shared state through WelfareTagClickListener.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;
import dy.util.ViewHolder;

import java.util.List;

public class WelfareTagAdapter extends ArrayAdapter<CategoryItemBean>{
	LayoutInflater inflater;
    int itemLayoutId;
    final OneKeyJobSearchActivity activity;

    public WelfareTagAdapter(OneKeyJobSearchActivity activity,Context context, int  resource, List<CategoryItemBean> objects) {
        super(context, resource, objects);
        this.activity=activity;
        itemLayoutId=resource;
        // The context is cast to Activity to get its inflater, so passing any other context throws
        // ClassCastException.
        inflater= ((Activity)context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CategoryItemBean item=getItem(position);
        if(convertView==null){
            convertView=inflater.inflate(itemLayoutId, parent, false);
        }
        TextView nameTv=ViewHolder.get(convertView, R.id.welfare_item_title);
        final RelativeLayout selectBounds=ViewHolder.get(convertView, R.id.welfare_item_layout);
        final ImageView selectCheck=ViewHolder.get(convertView,R.id.welfare_item_selected);
        nameTv.setText(item.name);
        
        // A checked tag shows white text and the check mark. An unchecked tag shows black text and
        // no mark.
        if(OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.get(position).is_check==1){
        	selectBounds.setBackgroundColor(activity.getResources().getColor(R.color.orange_dark));
        	nameTv.setTextColor(activity.getResources().getColor(R.color.white));
        	selectCheck.setVisibility(View.VISIBLE);
        }else{
        	selectBounds.setBackgroundColor(activity.getResources().getColor(R.color.orange_dark));
        	nameTv.setTextColor(activity.getResources().getColor(R.color.black));
        	selectCheck.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind with this row's views and position, so recycled
        // cells toggle the tag they currently show.
        selectBounds.setOnClickListener(new WelfareTagClickListener(this,
        		position,selectBounds,nameTv,selectCheck));
        return convertView;
    }
}
