/*
 * BaseBean status plus the list of HistoryItem rows.
 */
package dy.bean;

import java.util.List;

public class HistoryResp extends BaseBean {
	public List<HistoryItem> list;
}
