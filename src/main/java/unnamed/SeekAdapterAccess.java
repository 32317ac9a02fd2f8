/*
 * Declares only a private constructor, so null is the one value that can fill a parameter of this
 * type.
 */
package unnamed;

/**
 * Marker type of SeekViewHolder's public constructor: it only gives that constructor a signature
 * apart from the private one. Never instantiated; callers pass null.
 */
public final class SeekAdapterAccess {

    private SeekAdapterAccess() {
    }
}
