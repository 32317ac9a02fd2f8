/*
 * One area of a district: its id and display title, serializable together with its parent.
 */
package dy.job;

import java.io.Serializable;

public class AreaListItem implements Serializable {
	public String area_id;
	public String title;
}
