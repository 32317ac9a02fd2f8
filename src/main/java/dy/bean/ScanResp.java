/*
 * BaseBean status plus CardListItem entries, the same element type CardListResp uses.
 */
package dy.bean;

import java.util.List;

public class ScanResp extends BaseBean {
	public List<CardListItem> list;
}
