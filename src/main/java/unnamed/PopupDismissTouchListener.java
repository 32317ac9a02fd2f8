/*
 * Touch listener that dismisses its BasePopupWindowForListView on a touch outside it and reports
 * that event as consumed; every other action returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.view.BasePopupWindowForListView;

public class PopupDismissTouchListener
    implements android.view.View.OnTouchListener
{

    final BasePopupWindowForListView popup;

    public PopupDismissTouchListener(BasePopupWindowForListView popupWindow)
    {
        popup = popupWindow;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        boolean handled = false;
        // The value compared below, 4, is MotionEvent.ACTION_OUTSIDE.
        int action = event.getAction();

        // touch outside the popup closes it
        if (action == 4)
        {
            popup.dismiss();
            handled = true;
        }
        return handled;
    }
}
