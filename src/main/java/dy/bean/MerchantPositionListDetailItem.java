/*
 * Category entry: group id, industry id and category title.
 */
package dy.bean;

import java.io.Serializable;

public class MerchantPositionListDetailItem implements Serializable {
	public String group_id;
	public String industry_id;
	public String category_title;
}
