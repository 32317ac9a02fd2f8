/*
 * Pairs each thumbnail shape with a container drawable and a placeholder drawable; the two styles
 * share the placeholder and differ only in the container.
 */
package unnamed;

import com.beardedhen.androidbootstrap.R;

public enum ThumbnailStyle {
    ROUNDED(R.drawable.bthumbnail_container_rounded, R.drawable.bthumbnail_placeholder_default),
    SQUARE(R.drawable.bthumbnail_container_square, R.drawable.bthumbnail_placeholder_default);

    private int containerRes;
    private int placeholderRes;

    ThumbnailStyle(int containerRes, int placeholderRes) {
        this.containerRes = containerRes;
        this.placeholderRes = placeholderRes;
    }

    /**
     * The constant is passed as an argument, so a null argument throws NullPointerException.
     */
    public static int getContainerRes(ThumbnailStyle thumbnailStyle) {
        return thumbnailStyle.containerRes;
    }

    public static int getPlaceholderRes(ThumbnailStyle thumbnailStyle) {
        return thumbnailStyle.placeholderRes;
    }
}
