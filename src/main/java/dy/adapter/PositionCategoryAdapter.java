/*
 * Lists InviteInterviewListItem titles in item_condition rows. Each bind attaches an
 * InviteClickListener holding the row's position, and the private list and callback can be read
 * through the static getItems and getEventListener.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.InviteInterviewListItem;

import java.util.List;

import unnamed.InviteClickListener;
import unnamed.InviteItemHolder;

/**
 * 邀请面试时选择职位的列表，点一项交给ItemClickEvent
 */
public class PositionCategoryAdapter extends BaseAdapter {
    private List<InviteInterviewListItem> items;
    private Context context;
    /**
     * Callback that receives the tapped item; it is set once in the constructor.
     */
    private ItemClickEvent eventListener;

    public PositionCategoryAdapter(Context context, List<InviteInterviewListItem> items, ItemClickEvent eventListener) {
        this.items = items;
        this.context = context;
        this.eventListener = eventListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InviteItemHolder holder;
        if (convertView != null) {
            holder = (InviteItemHolder) convertView.getTag();
        } else {
            holder = new InviteItemHolder(this);
            // Inflated without a parent, so layout_ attributes on the layout's root are not
            // applied.
            convertView = View.inflate(context, R.layout.item_condition, null);
            InviteItemHolder.setTitleText(holder, (TextView) convertView.findViewById(R.id.item_condition_textview));
            InviteItemHolder.setContentView(holder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(holder);
        }

        InviteItemHolder.getTitleText(holder).setText(items.get(position).title);
        // The listener is replaced on every bind so that a recycled row reports its current
        // position.
        convertView.setOnClickListener(new InviteClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Single-method callback that this adapter is constructed with.
     */
    public interface ItemClickEvent {

        public abstract void eventType(InviteInterviewListItem item);

    }

    public static ItemClickEvent getEventListener(PositionCategoryAdapter adapter) {
        return adapter.eventListener;
    }

    public static List<InviteInterviewListItem> getItems(PositionCategoryAdapter adapter) {
        return adapter.items;
    }
}
