/*
 * Draws each PersonalTraitItem as a centred TextView tag built in code, coloured by is_checked; a
 * recycled TextView is reused.
 */
package dy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.PersonalTraitItem;

import java.util.List;

/**
 * 个人特点的标签：选中的标签为红底白字，未选中为灰底深色字
 */
public class MainSexangleAdapter extends BaseAdapter {

	private Context context;
	private List<PersonalTraitItem> items;

	public MainSexangleAdapter(Context context, List<PersonalTraitItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * 换成新的特点列表，随后由notifyDataSetChanged重绘
	 */
	public void notifyCustomListView(List<PersonalTraitItem> items) {
		// Only swaps the reference and does not notify. The next getCount and getView calls
		// already read the new list.
		this.items = items;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A convertView that is not a TextView is ignored and a new tag is made.
		TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		PersonalTraitItem item = items.get(position);
		tag.setText(item.title);
		tag.setGravity(Gravity.CENTER);
		// Padding is given in pixels, not dp.
		tag.setPadding(24, 12, 24, 12);
		// Only the value 1 counts as checked; 0 and every other value get the grey style.
		if (item.is_checked == 1) {
			tag.setBackgroundColor(Color.rgb(0xe8, 0x3a, 0x3a));
			tag.setTextColor(Color.WHITE);
		} else {
			tag.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
			tag.setTextColor(Color.DKGRAY);
		}
		return tag;
	}
}
