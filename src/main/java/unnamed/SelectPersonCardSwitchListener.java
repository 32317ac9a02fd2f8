/*
 * Watches the card stack on the select-person page and requests the next page of people when the
 * user nears the end.
 */
package unnamed;

import android.view.View;

import dy.card.CardSlidePanel;
import dy.dz.fragment.SelectPersonFragment;

public class SelectPersonCardSwitchListener implements CardSlidePanel.CardSwitchListener {

	/**
	 * 所属Fragment
	 */
	private final SelectPersonFragment fragment;

	public SelectPersonCardSwitchListener(SelectPersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onShow(int index) {
		// 显示到倒数第三张卡片时加载下一页
		if (index == SelectPersonFragment.getCardList(fragment).size() - 3) {
			SelectPersonFragment.increasePage(fragment);
			SelectPersonFragment.loadData(fragment);
		}
	}

	@Override
	public void onCardVanish(int index, int type) {
	}

	@Override
	public void onItemClick(View cardView, int index) {
	}
}
