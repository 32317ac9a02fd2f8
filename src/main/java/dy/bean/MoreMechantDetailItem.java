/*
 * Names one category entry by its group, position and industry ids, on top of BaseBean.
 */
package dy.bean;

public class MoreMechantDetailItem extends BaseBean {
	public String group_id;
	public String title;
	public String position_id;
	public String industry_id;
}
