/*
 * One industry with its id and title, plus its list of MerchantPositionListDetailItem categories.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantPositionListItem implements Serializable {
	public String industry_id;
	public String industry_title;
	public List<MerchantPositionListDetailItem> list;
}
