/*
 * Toggles one grid cell's selection. A cell can be selected only while Bimp.drr's size plus the
 * adapter's selected total plus its picture count stays below the max count; deselecting works at
 * any total. Each toggle updates the holder's mask and label, the adapter's selected counter and
 * text callback, its path map and its selected-item list. Trying to select at the limit instead
 * sends message 0 to the adapter's handler.
 */
package unnamed;

import dy.job.R;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import dy.album.Bimp;
import dy.album.ImageGridAdapter;
import dy.album.ImageItem;

public class ImageGridItemSelectClickListener implements View.OnClickListener{
	
	private final ImageGridAdapter adapter;
	private final int position;
	private final ImageItem item;
	private final ImageGridViewHolder holder;
	
	
	
	public ImageGridItemSelectClickListener(ImageGridAdapter adap,int pos,ImageItem itm,ImageGridViewHolder hold){
		this.adapter = adap;
		this.position = pos;
		this.item = itm;
		this.holder = hold;
	}

	@Override
	public void onClick(View view) {
		
		// The clicked cell's path serves as both key and value in adapter.map.
		String str = this.adapter.imageItems.get(this.position).imagePath;
		System.out.println("(Bimp.drr.size() + selectTotal + picCount)"+(Bimp.drr.size() + ImageGridAdapter.getSelectTotal(this.adapter) + ImageGridAdapter.getPicCount(this.adapter)));
		// Example: drr 2, selected 3, picCount 0 and max 6 give 5 < 6, so the cell may toggle.
		// With a total of 6, the else branch runs instead.
		if ((Bimp.drr.size() + ImageGridAdapter.getSelectTotal(this.adapter) + ImageGridAdapter.getPicCount(this.adapter)) < ImageGridAdapter.getMaxCount(this.adapter)) {
			
			this.item.isSelected = !this.item.isSelected;
			if (this.item.isSelected) {
				ImageGridViewHolder.getMask(this.holder).setImageResource(R.drawable.aaa_feedback_fx_dxz);
				ImageGridViewHolder.getLabel(this.holder).setBackgroundResource(R.drawable.orange_corner);
				// The counter is increased first, so the callback receives the new total.
				ImageGridAdapter.increaseSelected(this.adapter);
				if (ImageGridAdapter.getTextCallback(this.adapter) != null)
					ImageGridAdapter.getTextCallback(this.adapter).onListen(ImageGridAdapter.getSelectTotal(this.adapter));
				this.adapter.map.put(str, str);
				// list holds the ImageItem objects, while map holds their paths. Both must change
				// together for the upload and return paths to agree.
				this.adapter.list.add(this.adapter.imageItems.get(this.position));
			} else if (!this.item.isSelected) {
				ImageGridViewHolder.getMask(this.holder).setImageResource(-1);
				ImageGridViewHolder.getLabel(this.holder).setBackgroundColor(Color.TRANSPARENT);
				ImageGridAdapter.decreaseSelected(this.adapter);
				if (ImageGridAdapter.getTextCallback(this.adapter) != null)
					ImageGridAdapter.getTextCallback(this.adapter).onListen(ImageGridAdapter.getSelectTotal(this.adapter));
				this.adapter.map.remove(str);
				// The item is removed by object identity, the same instance that was added on
				// selection.
				this.adapter.list.remove(this.adapter.imageItems.get(this.position));
			}
		} else if ((Bimp.drr.size() + ImageGridAdapter.getSelectTotal(this.adapter) + ImageGridAdapter.getPicCount(this.adapter)) >= ImageGridAdapter.getMaxCount(this.adapter)) {
			// At the limit, a selected cell can still be cleared, taking the same steps as the
			// deselect path above.
			if (this.item.isSelected) {
				this.item.isSelected = (this.item.isSelected ? false : true);

				ImageGridViewHolder.getMask(this.holder).setImageResource(-1);
				ImageGridViewHolder.getLabel(this.holder).setBackgroundColor(Color.TRANSPARENT);
				ImageGridAdapter.decreaseSelected(this.adapter);
				if (ImageGridAdapter.getTextCallback(this.adapter) != null)
					ImageGridAdapter.getTextCallback(this.adapter).onListen(ImageGridAdapter.getSelectTotal(this.adapter));
				this.adapter.map.remove(str);
				this.adapter.list.remove(this.adapter.imageItems.get(this.position));
			} else {
				// An unselected cell at the limit stays unselected. Only message what=0 goes to
				// the adapter's handler.
				Message.obtain(ImageGridAdapter.getHandler(this.adapter), 0).sendToTarget();
			}
		}
		
	}

	
	
}
