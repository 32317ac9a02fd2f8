/*
 * Starts a fade by posting the indicator's fade runnable to its message queue, but only if fading
 * is enabled at the moment this runs.
 */
package unnamed;

import dy.view.UnderlinePageIndicator;

public class IndicatorPostRunnable implements Runnable {

    final UnderlinePageIndicator indicator;

    public IndicatorPostRunnable(UnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }
    
    @Override
    public void run() {
        if (UnderlinePageIndicator.shouldFade(indicator)) {
            indicator.post(UnderlinePageIndicator.getFadeRunnable(indicator));
        }
    }

}
