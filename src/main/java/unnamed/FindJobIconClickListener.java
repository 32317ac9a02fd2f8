/*
 * Click listener for one Find icon cell. It keeps the adapter and the icon item it was bound to,
 * and its click branches on the item's type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.FindJobIconItem;

class FindJobIconClickListener implements View.OnClickListener
{

	/**
	 * 所属Adapter
	 */
	private final FindJobIconAdapter adapter;

	/**
	 * 图标Item
	 */
	private final FindJobIconItem item;

	FindJobIconClickListener(FindJobIconAdapter adapter, FindJobIconItem item)
	{
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		// TextUtils.equals accepts a null type without throwing.
		if (TextUtils.equals("recruit", item.type))
		{
		}
		else if (TextUtils.equals("app", item.type))
		{
		}
		else if (TextUtils.equals("circle", item.type))
		{
		}
		else if (TextUtils.equals("job", item.type))
		{

		}
	}
}
