/*
 * Turns CategoryBean condition entries into item_condition rows whose text is each bean's name.
 * getView recycles rows by keeping a ConditionViewHolder in the view's tag, and on every bind sets
 * a ConditionItemClickListener built from this adapter and the position. The static accessors let
 * that listener reach the ItemClickEvent callback and the list.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.CategoryBean;

import java.util.List;

import unnamed.ConditionItemClickListener;
import unnamed.ConditionViewHolder;

public class ConditionAdapter extends BaseAdapter {
    /**
     * Read through positions by every adapter method, so it has to stay in step with what the list
     * view last counted.
     */
    private List<CategoryBean> conditionItems;
    private Context context;
    private ItemClickEvent itemClickEvent;

    public ConditionAdapter(Context context, List<CategoryBean> conditionItems, ItemClickEvent itemClickEvent) {
        this.conditionItems = conditionItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConditionViewHolder viewHolder;
        // A reused row keeps the holder set when it was first inflated, so only its text and
        // listener change below.
        if (convertView != null){
            viewHolder = (ConditionViewHolder)convertView.getTag();
        }else{
            viewHolder = new ConditionViewHolder(this);
            convertView = View.inflate(context, R.layout.item_condition, null);
            ConditionViewHolder.setTextView(viewHolder, (TextView)convertView.findViewById(R.id.item_condition_textview));
            ConditionViewHolder.setItemView(viewHolder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(viewHolder);
        }

        ConditionViewHolder.getTextView(viewHolder).setText(conditionItems.get(position).name);
        // Replaced each bind, since the row may have been recycled from another position.
        convertView.setOnClickListener(new ConditionItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return conditionItems.size();
    }

    @Override
    public Object getItem(int position) {
        return conditionItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickEvent {

        public abstract void eventType(CategoryBean categoryBean);

    }

    // Accessors used by ConditionItemClickListener
    public static ItemClickEvent getConditionItemClickEvent(ConditionAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public static List<CategoryBean> getConditionItems(ConditionAdapter adapter) {
        return adapter.conditionItems;
    }
}
