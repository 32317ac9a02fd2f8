/*
 * Pairs a position title and id with an int is_check flag that starts at 0.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 职位列表
 *
 */
public class PositionListItem implements Serializable {

	public String title;
	public String position_id;
	public int is_check;
}
