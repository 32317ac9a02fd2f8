/*
 * Lists second-level CategoryItemBean entries as item_condition rows labelled with each bean's
 * name. getView follows the recycle pattern: it inflates and tags a CategorySecondViewHolder only
 * when no convertView is given, otherwise it reads the holder from the tag. Every bind sets a
 * CategorySecondItemClickListener holding this adapter and the position. The static accessors
 * return the SecondItemClickEvent callback and the list that listener works from.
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

import unnamed.CategorySecondItemClickListener;
import unnamed.CategorySecondViewHolder;

public class CategorySecondAdapter extends BaseAdapter {
    /**
     * Kept by reference, so the caller's later edits show up here once the list view is told the
     * data changed.
     */
    private List<CategoryItemBean> secondCategoryItems;
    private Context context;
    private SecondItemClickEvent itemClickEvent;

    public CategorySecondAdapter(Context context, List<CategoryItemBean> secondCategoryItems, SecondItemClickEvent itemClickEvent) {
        this.secondCategoryItems = secondCategoryItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategorySecondViewHolder viewHolder;
        // When convertView is supplied, its tag must be a CategorySecondViewHolder; any other
        // tagged view would fail this cast.
        if (convertView != null){
            viewHolder = (CategorySecondViewHolder) convertView.getTag();
        }else{
            viewHolder = new CategorySecondViewHolder(this);
            convertView = View.inflate(context, R.layout.item_condition, null);
            CategorySecondViewHolder.setTextView(viewHolder, (TextView) convertView.findViewById(R.id.item_condition_textview));
            CategorySecondViewHolder.setItemView(viewHolder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(viewHolder);
        }

        CategorySecondViewHolder.getTextView(viewHolder).setText(secondCategoryItems.get(position).name);
        // Set on each bind, since the same row view can be reused for any position.
        convertView.setOnClickListener(new CategorySecondItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return secondCategoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return secondCategoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface SecondItemClickEvent {

        public abstract void eventType(CategoryItemBean categoryItemBean);

    }

    // Accessors used by CategorySecondItemClickListener
    public static SecondItemClickEvent getSecondCategoryItemClickEvent(CategorySecondAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public static List<CategoryItemBean> getSecondCategoryItems(CategorySecondAdapter adapter) {
        return adapter.secondCategoryItems;
    }
}
