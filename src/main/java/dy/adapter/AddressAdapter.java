/*
 * Shows a list of AddressItemBean entries as rows of the shared item_condition layout, each row a
 * single label filled from the bean's title. getView reuses recycled rows through a holder kept in
 * the row's tag, and on every bind attaches a new AddressItemClickListener that carries this
 * adapter and the row's position. The static accessors at the end give that listener the callback
 * and the backing list.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.AddressItemBean;

import java.util.List;

import unnamed.AddressItemClickListener;
import unnamed.AddressViewHolder;

public class AddressAdapter extends BaseAdapter {
    /**
     * Stored by reference, not copied, and positions index straight into it, so changing it needs
     * a notifyDataSetChanged call afterwards.
     */
    private List<AddressItemBean> addressItems;
    private Context context;
    private AddressItemClickEvent itemClickEvent;

    public AddressAdapter(Context context, List<AddressItemBean> addressItems, AddressItemClickEvent itemClickEvent) {
        this.addressItems = addressItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so each row does its id lookups
        // only once, when it is inflated.
        if (convertView != null){
            viewHolder = (AddressViewHolder) convertView.getTag();
        }else{
            viewHolder = new AddressViewHolder(this);
            convertView = View.inflate(context, R.layout.item_condition, null);
            AddressViewHolder.setTextView(viewHolder, (TextView) convertView.findViewById(R.id.item_condition_textview));
            AddressViewHolder.setItemView(viewHolder, convertView.findViewById(R.id.item_condition_relativeLayout_bg));
            convertView.setTag(viewHolder);
        }

        AddressViewHolder.getTextView(viewHolder).setText(addressItems.get(position).title);
        // The listener is replaced on every bind because a recycled row may now stand for a
        // different position.
        convertView.setOnClickListener(new AddressItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return addressItems.size();
    }

    @Override
    public Object getItem(int position) {
        return addressItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface AddressItemClickEvent {

        public abstract void eventType(AddressItemBean addressItemBean);

    }

    // Accessors used by AddressItemClickListener
    public static AddressItemClickEvent getAddressItemClickEvent(AddressAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public static List<AddressItemBean> getAddressItems(AddressAdapter adapter) {
        return adapter.addressItems;
    }
}
