/*
 * Gives a transition a fixed epicenter: every transition that asks gets back the rectangle passed
 * in.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
  final Rect rect;

  public RectEpicenterCallback(Rect rect) {
    this.rect = rect;
  }

  @Override public Rect onGetEpicenter(Transition transition) {
    return rect;
  }
}
