/*
 * View holder for an ImageBucketAdapter row, keeping its cover image, name text, count text and
 * check image. Each static setter stores a view in the given holder and returns that same view, so
 * a caller can assign and use it in one expression. The static getters read the views back.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.ImageBucketAdapter;

public class BucketItemHolder {

    private ImageView coverView;
    private TextView nameText;
    private TextView countText;
    private ImageView checkView;

    /**
     * Owning adapter; nothing in this holder reads it.
     */
    final ImageBucketAdapter adapter;


    public BucketItemHolder(ImageBucketAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns coverView unchanged, so the caller can keep working with the view it just stored.
     */
    public static ImageView setCoverView(BucketItemHolder holder, ImageView coverView) {
        holder.coverView = coverView;
        return coverView;
    }

    public static TextView getCountText(BucketItemHolder holder) {
        return holder.countText;
    }

    public static TextView setNameText(BucketItemHolder holder, TextView nameText) {
        holder.nameText = nameText;
        return nameText;
    }

    public static ImageView setCheckView(BucketItemHolder holder, ImageView checkView) {
        holder.checkView = checkView;
        return checkView;
    }

    public static TextView getNameText(BucketItemHolder holder) {
        return holder.nameText;
    }

    public static TextView setCountText(BucketItemHolder holder, TextView countText) {
        holder.countText = countText;
        return countText;
    }

    public static ImageView getCheckView(BucketItemHolder holder) {
        return holder.checkView;
    }

    public static ImageView getCoverView(BucketItemHolder holder) {
        return holder.coverView;
    }
}
