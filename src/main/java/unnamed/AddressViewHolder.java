/*
 * Holds the row view and text view for one AddressAdapter row behind static accessors that take
 * the holder as their first argument; each setter stores its value and returns it, so a caller can
 * assign and use a view in one expression.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.AddressAdapter;

public class AddressViewHolder {

	final AddressAdapter adapter;

	public AddressViewHolder(AddressAdapter adapter) {
		this.adapter = adapter;
	}

	private View itemView;
	private TextView textView;

	/**
	 * itemView is only written here; no accessor reads it back.
	 */
	public static View setItemView(AddressViewHolder addressViewHolder,
			View itemView) {
		return addressViewHolder.itemView = itemView;
	}

	public static TextView getTextView(AddressViewHolder addressViewHolder) {
		return addressViewHolder.textView;
	}

	public static TextView setTextView(AddressViewHolder addressViewHolder,
			TextView textView) {
		return addressViewHolder.textView = textView;
	}
}
