/*
 * Background loop that plays a GifView's animation. While the view is running and not paused, it
 * pulls the next frame from the view's decoder, stores the frame's image on the view, posts a
 * message to the view's redraw handler and sleeps for the frame's delay. While paused it polls
 * every 10 ms. It ends when the decoder is null at start, the decoder returns no frame or the
 * redraw handler is null.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

import dy.view.GifFrame;
import dy.view.GifView;

public class GifPlayThread extends Thread
{
    final GifView gifView;

    private GifPlayThread(GifView gifView)
    {
        super();
        this.gifView = gifView;
    }

    public GifPlayThread(GifView gifView, GifRedrawHandler redrawHandler)
    {
        this(gifView);
    }

    public void run()
    {
        if (GifView.getDecoder(gifView) != null)
        {
            // isRunning is read on each pass, so clearing it from another thread ends the loop
            // after the current sleep.
            while (GifView.isRunning(gifView))
            {
                if (!GifView.isPaused(gifView))
                {
                    GifFrame frame = GifView.getDecoder(gifView).next();
                    if (frame == null)
                    {
                        return;
                    }
                    // The image is set before the redraw message is posted, so the handler's
                    // invalidate draws the new frame.
                    GifView.setCurrentImage(gifView, frame.image);
                    long delay = frame.delay;
                    if (GifView.getRedrawHandler(gifView) == null)
                    {
                        return;
                    }
                    Message message = GifView.getRedrawHandler(gifView).obtainMessage();
                    GifView.getRedrawHandler(gifView).sendMessage(message);
                    // Sleeps frame.delay milliseconds, e.g. a delay of 100 holds the frame for 100
                    // ms before the next one.
                    SystemClock.sleep(delay);
                } else
                {
                    SystemClock.sleep(10L);
                }
            }
        }
    }
}
