/*
 * Key, position id and title, with is_check as an int.
 */
package dy.bean;

import java.io.Serializable;

public class RecommendItem implements Serializable {
	public String key;
	public String position_id;
	public String title;
	public int is_check;
}
