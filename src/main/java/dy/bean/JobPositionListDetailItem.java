/*
 * Position id and title pair, grouped under JobPositionListItem.
 */
package dy.bean;

import java.io.Serializable;

public class JobPositionListDetailItem implements Serializable {
	public String position_id;
	public String position_title;
}
