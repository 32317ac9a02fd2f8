/*
 * Handles a page of card data from msg.obj for the select-person screen. When the code is 1 and a
 * list is present, each entry is copied field by field into a new CardListItem. The items are
 * appended to the fragment's card list, and the whole accumulated list is then handed to the
 * adapter. Any other success code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.dz.fragment.SelectPersonFragment;

public class SelectPersonHandler extends Handler {

	/**
	 * 所属Fragment
	 */
	private final SelectPersonFragment fragment;

	/**
	 * Whether a load was already repeated after a successful response with a null list
	 */
	private boolean reloadedOnEmpty;

	public SelectPersonHandler(SelectPersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		SelectPersonFragment.setCardListResp(fragment, (CardListResp) msg.obj);
		if (SelectPersonFragment.getCardListResp(fragment).success == 1) {
			if (SelectPersonFragment.getCardListResp(fragment).list != null) {
				reloadedOnEmpty = false;
				for (int i = 0; i < SelectPersonFragment.getCardListResp(fragment).list.size(); i++) {
					// The fragment's current card item is replaced on every iteration, so after
					// the loop it holds the last copied entry.
					SelectPersonFragment.setCardItem(fragment, new CardListItem());
					SelectPersonFragment.getCardItem(fragment).user_id = SelectPersonFragment.getCardListResp(fragment).list.get(i).user_id;
					SelectPersonFragment.getCardItem(fragment).true_name = SelectPersonFragment.getCardListResp(fragment).list.get(i).true_name;
					SelectPersonFragment.getCardItem(fragment).nick_name = SelectPersonFragment.getCardListResp(fragment).list.get(i).nick_name;
					SelectPersonFragment.getCardItem(fragment).gender = SelectPersonFragment.getCardListResp(fragment).list.get(i).gender;
					SelectPersonFragment.getCardItem(fragment).age = SelectPersonFragment.getCardListResp(fragment).list.get(i).age;
					SelectPersonFragment.getCardItem(fragment).lat = SelectPersonFragment.getCardListResp(fragment).list.get(i).lat;
					SelectPersonFragment.getCardItem(fragment).lng = SelectPersonFragment.getCardListResp(fragment).list.get(i).lng;
					SelectPersonFragment.getCardItem(fragment).logo = SelectPersonFragment.getCardListResp(fragment).list.get(i).logo;
					SelectPersonFragment.getCardItem(fragment).position_title = SelectPersonFragment.getCardListResp(fragment).list.get(i).position_title;
					SelectPersonFragment.getCardItem(fragment).resume_logo = SelectPersonFragment.getCardListResp(fragment).list.get(i).resume_logo;
					SelectPersonFragment.getCardItem(fragment).dist = SelectPersonFragment.getCardListResp(fragment).list.get(i).dist;
					SelectPersonFragment.getCardItem(fragment).dist_num = SelectPersonFragment.getCardListResp(fragment).list.get(i).dist_num;
					SelectPersonFragment.getCardItem(fragment).dist_unit = SelectPersonFragment.getCardListResp(fragment).list.get(i).dist_unit;
					// Cards are added to the existing list and earlier pages are kept. Duplicate
					// users across pages are not filtered.
					SelectPersonFragment.getCardList(fragment).add(SelectPersonFragment.getCardItem(fragment));
				}
				// fillData receives the full accumulated list, not just this page.
				SelectPersonFragment.getAdapter(fragment).fillData(SelectPersonFragment.getCardList(fragment));
			} else {
				// A successful response with a null list triggers one more load, not repeated
				// until a response with a list arrives.
				if (!reloadedOnEmpty) {
					reloadedOnEmpty = true;
					SelectPersonFragment.loadData(fragment);
				}
			}

		}
	}
}
