/*
 * Binds a list of CategoryItemBean entries to item_condition rows, showing each bean's name in the
 * row's text view. Rows are recycled: the first bind inflates the layout and stores a
 * CategoryViewHolder as the tag, and later binds read it back. Each bind also attaches a
 * CategoryItemClickListener built from this adapter and the position, and the static accessors
 * expose the ItemClickEvent callback and the list to it.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.CategoryItemBean;

import java.util.List;

import unnamed.CategoryItemClickListener;
import unnamed.CategoryViewHolder;

public class CategoryAdapter extends BaseAdapter {
    /**
     * Held as passed in; getCount, getItem and getView all read this same list, so it must not
     * shrink between a count and a bind.
     */
    private List<CategoryItemBean> categoryItems;
    private Context context;
    private ItemClickEvent itemClickEvent;

    public CategoryAdapter(Context context, List<CategoryItemBean> categoryItems, ItemClickEvent itemClickEvent) {
        this.categoryItems = categoryItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        // Reusing convertView's tag avoids inflating and searching the layout again for each row
        // that scrolls into view.
        if (convertView != null){
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }else{
            viewHolder = new CategoryViewHolder(this);
            convertView = View.inflate(context, R.layout.item_condition, null);
            CategoryViewHolder.setTextView(viewHolder, (TextView) convertView.findViewById(R.id.item_condition_textview));
            CategoryViewHolder.setItemView(viewHolder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(viewHolder);
        }

        CategoryViewHolder.getTextView(viewHolder).setText(categoryItems.get(position).name);
        // A fresh listener per bind keeps the click tied to the row's current position rather than
        // the one it first showed.
        convertView.setOnClickListener(new CategoryItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return categoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickEvent {

        public abstract void eventType(CategoryItemBean categoryItemBean);

    }

    // Accessors used by CategoryItemClickListener
    public static ItemClickEvent getCategoryItemClickEvent(CategoryAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public static List<CategoryItemBean> getCategoryItems(CategoryAdapter adapter) {
        return adapter.categoryItems;
    }
}
