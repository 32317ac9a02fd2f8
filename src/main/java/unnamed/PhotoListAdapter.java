/*
 * Adapter for the merchant photo grid. Each cell shows the item's image with a delete icon. The
 * item whose photo_id is "-1" is the add slot: it gets its own image and no delete icon. Every
 * bind attaches a new delete listener carrying the cell's position and item.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.PhotoItem;
import dy.dz.MerchantPhotoActivity;
import dy.util.ViewHolder;

import java.util.List;

public class PhotoListAdapter extends ArrayAdapter<PhotoItem> {
    final MerchantPhotoActivity activity;
    /**
     * Cell layout for every row, taken from the constructor's textViewResourceId.
     */
    int layoutResId;
    LayoutInflater inflater;

    public PhotoListAdapter(MerchantPhotoActivity activity, Context context, int textViewResourceId,
                            List<PhotoItem> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        layoutResId = textViewResourceId;
        inflater = activity.getLayoutInflater();
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PhotoItem item = getItem(position);
        // Inflates only when no recycled view is given, so the lines below must reset anything the
        // previous item set on the view.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        ImageView delImage = ViewHolder.get(convertView,
                R.id.isselected);
        ImageView logoImage = ViewHolder.get(convertView,
                R.id.image);
        delImage.setImageResource(R.drawable.photo_delete_icon);
        // Visibility is reset on every bind because a recycled add-slot view may still be GONE.
        delImage.setVisibility(View.VISIBLE);

        // Every item with a non-empty photo_id requests its logo, including "-1". The block below
        // then sets the add-slot image for that case.
        if (!TextUtils.isEmpty(item.photo_id)) {
            ImageLoader.getInstance().displayImage(
                    item.logo,
                    logoImage);
        }
        if ("-1".equals(item.photo_id)) {
            logoImage.setImageResource(R.drawable.photo_add_slot);
            delImage.setVisibility(View.GONE);
        }

        // Still attached for the add slot, but a GONE icon cannot be tapped there.
        delImage.setOnClickListener(new PhotoDeleteClickListener2(this, position, item));

        return convertView;
    }
}
