/*
 * Supplies the epicenter for a transition from an EpicenterView holder that is filled in
 * elsewhere. It returns null until the holder's epicenter is set. Once a Rect has been stored,
 * later changes to the holder's epicenter no longer change what it returns.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.app.FragmentTransitionCompat21;
import android.support.v4.app.FragmentTransitionCompat21$EpicenterView;
import android.transition.Transition;

public final class SharedElementEpicenterCallback extends android.transition.Transition.EpicenterCallback
{

    private Rect epicenterRect;
    final FragmentTransitionCompat21$EpicenterView view;

    public SharedElementEpicenterCallback(FragmentTransitionCompat21$EpicenterView epicenterview)
    {
        view = epicenterview;
    }

    public Rect onGetEpicenter(Transition transition)
    {
        // Computed once, on first request after the epicenter view is known
        if(epicenterRect == null && view.epicenter != null)
        {
            epicenterRect = FragmentTransitionCompat21.b(view.epicenter);
        }
        return epicenterRect;
    }
}
