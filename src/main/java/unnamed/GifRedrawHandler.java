/*
 * Handler that calls invalidate on its GifView for every message, whatever the message holds, so
 * posting any message schedules a redraw.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.view.GifView;

public class GifRedrawHandler extends Handler
{
    final GifView gifView;

    public GifRedrawHandler(GifView gifView)
    {
        super();
        this.gifView = gifView;
    }

    public void handleMessage(Message message)
    {
        gifView.invalidate();
    }
}
