package unnamed;

import android.view.View;

import dy.card.CardSlidePanel;

/**
 * Vanishes the top card with type 0 when the button is clicked.
 */
public class CardDislikeClickListener implements View.OnClickListener{

	private final CardSlidePanel panel;
	
	public CardDislikeClickListener(CardSlidePanel panel){
		this.panel = panel;
	}
	
	@Override
	public void onClick(View v) {
		// The button flag is set before vanishOnBtnClick runs, with type 0.
		CardSlidePanel.setButtonClicked(this.panel, true);
		this.panel.vanishOnBtnClick(0);
		
	}

}
