package dy.bean;

/**
 * 职位列表
 *
 */
public class PositionListItem {

	public String title;
	public String position_id;
	/**
	 * An int that reads 0 when never set.
	 */
	public int is_check;
}
