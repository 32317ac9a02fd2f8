/*
 * A final class with only a private constructor, so no code outside it can create or extend it.
 */
package unnamed;

/**
 * Marker type of CategoryListViewHolder's public constructor: it only gives that constructor a
 * signature apart from the private one. Never instantiated; callers pass null.
 */
public final class CategoryListAccessMarker {

    private CategoryListAccessMarker() {
    }
}
