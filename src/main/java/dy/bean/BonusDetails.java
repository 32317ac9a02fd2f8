/*
 * BaseBean status plus the list of BonusDetailsData rows.
 */
package dy.bean;

import java.util.List;

public class BonusDetails extends BaseBean {
	public List<BonusDetailsData> list;
}
