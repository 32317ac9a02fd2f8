/*
 * Fades the underline indicator in steps, reposting itself every 30 ms until the paint alpha
 * reaches zero, and only while the indicator still reports that it should fade.
 */
package unnamed;

import dy.view.UnderlinePageIndicator;

public class IndicatorFadeRunnable implements Runnable {

    final UnderlinePageIndicator indicator;

    public IndicatorFadeRunnable(UnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        if (UnderlinePageIndicator.shouldFade(indicator)) {
            // For example, alpha 255 with a step of 51 goes 204, 153, 102, 51, 0. The clamp at 0
            // prevents negative values and ends the loop.
            int alpha = Math.max(UnderlinePageIndicator.getPaint(indicator).getAlpha() - UnderlinePageIndicator.getFadeStep(indicator), 0);
            UnderlinePageIndicator.getPaint(indicator).setAlpha(alpha);
            indicator.invalidate();
            if (alpha > 0) {
                indicator.postDelayed(this, 30);
            }
        }
    }

}
