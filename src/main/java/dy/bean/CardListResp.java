/*
 * BaseBean status plus the list of CardListItem entries.
 */
package dy.bean;

import java.util.List;

public class CardListResp extends BaseBean {
	public List<CardListItem> list;
}
