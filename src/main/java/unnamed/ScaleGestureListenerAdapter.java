/*
 * Bridges Android's ScaleGestureDetector to FroyoGestureDetector's listener, passing on each
 * step's scale factor and focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import dy.photoview.FroyoGestureDetector;

public class ScaleGestureListenerAdapter implements ScaleGestureDetector.OnScaleGestureListener {

    final FroyoGestureDetector detector;

    public ScaleGestureListenerAdapter(FroyoGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // NaN or infinite factors are not forwarded; returning false lets the detector keep
        // accumulating until a step is handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
            return false;

        this.detector.mListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the gesture go on to onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // NO-OP
    }
}
