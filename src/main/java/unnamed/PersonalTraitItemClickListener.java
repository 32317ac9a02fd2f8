/*
 * Toggles the tapped trait's checked flag in the list given to the constructor, then refreshes the
 * activity's trait adapter with its trait items so the change shows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.OnItemClickListener;

import dy.bean.PersonalTraitItem;
import dy.job.PersonalityTraitActivity;

import java.util.List;

public class PersonalTraitItemClickListener implements OnItemClickListener {
	final PersonalityTraitActivity activity;
	final List items;
	public PersonalTraitItemClickListener(PersonalityTraitActivity activity,
			List items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Only 0 counts as unchecked: 0 becomes 1 and any other value becomes 0. position must
		// index into items.
		if(((PersonalTraitItem)items.get(position)).is_checked==0) {
			((PersonalTraitItem)items.get(position)).is_checked=1;
		}else {
			((PersonalTraitItem)items.get(position)).is_checked=0;
		}
		PersonalityTraitActivity.getTraitAdapter(activity).notifyCustomListView(PersonalityTraitActivity.getTraitItems(activity));
		PersonalityTraitActivity.getTraitAdapter(activity).notifyDataSetChanged();
	}
}
