package unnamed;

import android.view.View;

import dy.card.CardSlidePanel;

/**
 * Vanishes the top card with type 1 when the button is clicked.
 */
public class CardLikeClickListener implements View.OnClickListener{
	
	private final CardSlidePanel panel;
	
	public CardLikeClickListener(CardSlidePanel panel){
		this.panel = panel;
	}
	
	@Override
	public void onClick(View v) {
		// The button flag is set before vanishOnBtnClick runs, with type 1.
		CardSlidePanel.setButtonClicked(this.panel, true);
		this.panel.vanishOnBtnClick(1);
		
	}

}
