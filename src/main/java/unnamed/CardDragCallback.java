/*
 * ViewDragHelper rules for the panel's card stack. tryCaptureView decides which child may be
 * grabbed, and moves pass through unclamped on both axes. Position changes are reported to the
 * panel for card views whose index is at most size minus 2, and releases go to the panel's
 * handleViewReleased.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import dy.card.CardSlidePanel;

public class CardDragCallback extends ViewDragHelper.Callback{

	private final CardSlidePanel panel;
	
	private CardDragCallback(CardSlidePanel panel){
		this.panel = panel;
	}
	
	/**
	 * The listener argument is not stored; only the panel is kept.
	 */
	public CardDragCallback(CardSlidePanel panel,CardClickListener listener){
		this(panel);
	}
	
	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // index + 2 <= size admits indices 0 through size-2. With 4 card views, index 3 is
        // skipped. A view missing from the list (index -1) passes whenever the list is non-empty.
        if (CardSlidePanel.getCardViews(this.panel).indexOf(changedView) + 2 <= CardSlidePanel.getCardViews(this.panel).size()) {
            CardSlidePanel.onViewDragged(this.panel,changedView);
        }
	}
	
	@Override
	public boolean tryCaptureView(View child, int pointerId) {
        // A child is grabbable only if it is not the panel's top view, drag views exist, and it is
        // visible. Its scaleX must also exceed 0.92, the panel must be unlocked, and its card
        // index must be 0 or -1.
        return (child != CardSlidePanel.getTopView(this.panel) 
        		&& CardSlidePanel.getDragViews(this.panel) != null 
        		&& CardSlidePanel.getDragViews(this.panel).size() != 0 
        		&& child.getVisibility() == View.VISIBLE 
        		&& !(child.getScaleX() <= 0.92f) 
        		&& !CardSlidePanel.isLocked(this.panel) 
        		&& CardSlidePanel.getCardViews(this.panel).indexOf(child) <= 0);
	}
	
    @Override
    public int getViewHorizontalDragRange(View child) {
        // A fixed nonzero range tells ViewDragHelper that horizontal dragging is possible.
        return 256;
    }
	
	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		CardSlidePanel.handleViewReleased(this.panel, releasedChild, xvel, yvel);
	}
	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) {
		return left;
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		return top;
	}
}
