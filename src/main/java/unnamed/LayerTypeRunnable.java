/*
 * Runnable that switches the view held by its ViewAnimationListener to a hardware layer when run.
 */
package unnamed;

import android.support.v4.view.ViewCompat;

class LayerTypeRunnable implements Runnable {

    final ViewAnimationListener host;

    public void run() {
        ViewCompat.setLayerType(host.view,ViewCompat.LAYER_TYPE_HARDWARE,null);
    }

    LayerTypeRunnable(ViewAnimationListener listener) {
        super();
        host = listener;
    }
}
