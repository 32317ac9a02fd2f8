/*
 * Pauses the login banner's auto-scroll while the user touches it and resumes it when the touch
 * ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.LoginActivity;

public class BannerTouchListener
implements View.OnTouchListener
{
final LoginActivity activity;

public BannerTouchListener(LoginActivity paramLoginActivity)
{
  this.activity = paramLoginActivity;
}

@Override
public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
{
  // Stops auto-scrolling while the finger is down and resumes it on release
  switch (paramMotionEvent.getAction())
  {
  // Codes 0 and 2 are ACTION_DOWN and ACTION_MOVE; codes 1 and 3 are ACTION_UP and ACTION_CANCEL.
  case 0:
  case 2:
    LoginActivity.pauseFromHandler(BannerTouchListener.this.activity);
    break;
  case 1:
  case 3:
    LoginActivity.resumeFromHandler(BannerTouchListener.this.activity);
    break;
  default:
    break;
  }
  // Returning false leaves the touch unconsumed, so the pager still gets it and can be swiped.
  return false;
}
}
