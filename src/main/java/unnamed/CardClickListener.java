/*
 * Sends a click on a card's ImageView to the panel's item listener, together with the panel's
 * current index. It does this only when a listener is set and the view is near full scale.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.card.CardSlidePanel;

/**
 * Forwards clicks on a card's image to the panel's item click listener.
 */
public class CardClickListener implements View.OnClickListener{

	private final CardSlidePanel panel;
	
	public CardClickListener(CardSlidePanel panel){
		this.panel = panel;
	}
	
	@Override
	public void onClick(View v) {
        if (v instanceof ImageView) {
            // A view whose scaleX is 0.92 or less is ignored. A click on a card drawn at scale 0.9
            // therefore does nothing.
            if (CardSlidePanel.getItemClickListener(this.panel) != null && v.getScaleX() > 0.92f) {
                CardSlidePanel.getItemClickListener(this.panel).onItemClick(v, CardSlidePanel.getCurrentIndex(this.panel));
            }
        }
		
	}
}
