/*
 * Displays CategoryBean entries as item_condition rows, one name per row. Rows are inflated once
 * and then reused, with a CategorySelectViewHolder kept in each row's tag so later binds only
 * change the text. Each bind installs a CategorySelectItemClickListener made from this adapter and
 * the row position, and the static accessors hand that listener the ItemClickEvent callback and
 * the backing list.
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

import unnamed.CategorySelectItemClickListener;
import unnamed.CategorySelectViewHolder;

public class CategorySelectAdapter extends BaseAdapter {
    /**
     * The list the caller passed in, not a copy; getItem returns its elements directly and
     * getItemId is just the position.
     */
    private List<CategoryBean> selectCategoryItems;
    private Context context;
    private ItemClickEvent itemClickEvent;

    public CategorySelectAdapter(Context context, List<CategoryBean> selectCategoryItems, ItemClickEvent itemClickEvent) {
        this.selectCategoryItems = selectCategoryItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategorySelectViewHolder viewHolder;
        // Only a row that was never inflated goes through layout inflation and view lookup; reused
        // rows take their holder from the tag.
        if (convertView != null){
            viewHolder = (CategorySelectViewHolder) convertView.getTag();
        }else{
            viewHolder = new CategorySelectViewHolder(this);
            convertView = View.inflate(context, R.layout.item_condition, null);
            CategorySelectViewHolder.setTextView(viewHolder, (TextView) convertView.findViewById(R.id.item_condition_textview));
            CategorySelectViewHolder.setItemView(viewHolder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(viewHolder);
        }

        CategorySelectViewHolder.getTextView(viewHolder).setText(selectCategoryItems.get(position).name);
        // Rebuilt on every bind so that a recycled row reports the position it shows now.
        convertView.setOnClickListener(new CategorySelectItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return selectCategoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return selectCategoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickEvent {

        public abstract void eventType(CategoryBean categoryBean);

    }

    // Accessors used by CategorySelectItemClickListener
    public static ItemClickEvent getSelectCategoryItemClickEvent(CategorySelectAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public static List<CategoryBean> getSelectCategoryItems(CategorySelectAdapter adapter) {
        return adapter.selectCategoryItems;
    }
}
