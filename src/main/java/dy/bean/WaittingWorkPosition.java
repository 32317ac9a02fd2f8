/*
 * One position: its id and title as strings, with is_check as an int.
 */
package dy.bean;

import java.io.Serializable;

public class WaittingWorkPosition implements Serializable {
	public String position_id;
	public String title;
	public int is_check;
}
