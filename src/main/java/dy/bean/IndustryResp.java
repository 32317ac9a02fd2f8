/*
 * BaseBean status plus the list of IndustryItem entries.
 */
package dy.bean;

import java.util.List;

public class IndustryResp extends BaseBean {
	public List<IndustryItem> list;
}
