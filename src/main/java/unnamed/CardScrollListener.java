/*
 * The onScroll result treats a move as a scroll only when the absolute x and y steps add up to
 * more than 5.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dy.card.CardSlidePanel;

/**
 * Reports a scroll once the combined scroll distance exceeds 5.
 */
public class CardScrollListener extends GestureDetector.SimpleOnGestureListener{

	private final CardSlidePanel panel;
	
	public CardScrollListener(CardSlidePanel panel){
		this.panel = panel;
	}
		
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Distances 3 and -3 sum to 6 and return true; distances 2 and 3 sum to 5 and return
		// false.
		return (Math.abs(distanceY) + Math.abs(distanceX)) > 5;
	}
	
}
