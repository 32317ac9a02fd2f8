/*
 * Groups a titled industry with two MoreMechantDetailItem lists, cate_list and list, which are
 * held as separate fields.
 */
package dy.bean;

import java.util.List;

public class MoreMechantItem extends BaseBean {

	public String title;
	public String industry_title;
	public List<MoreMechantDetailItem> cate_list;
	public List<MoreMechantDetailItem> list;

}
