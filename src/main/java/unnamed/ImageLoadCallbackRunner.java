/*
 * Runnable that hands a ThumbnailLoader's bitmap, view and URL to its callback on whichever thread
 * runs it.
 */
package unnamed;

class ImageLoadCallbackRunner implements Runnable {
    final ThumbnailLoader loader;

    ImageLoadCallbackRunner(ThumbnailLoader l) {
        loader = l;
    }

    @Override
    public void run() {
        loader.callback.imageLoad(loader.view, loader.bitmap, loader.url);
    }
}
