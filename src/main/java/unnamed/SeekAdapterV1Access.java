/*
 * With no members beyond a private constructor, no instance can exist, and only null fits this
 * type.
 */
package unnamed;

/**
 * Marker type of SeekFilter's public constructor: it only gives that constructor a signature apart
 * from the private one. Never instantiated; callers pass null.
 */
public final class SeekAdapterV1Access {

    private SeekAdapterV1Access() {
    }
}
