/*
 * A titled group of JobPositionListDetailItem positions.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class JobPositionListItem implements Serializable {
	public String title;
	public List<JobPositionListDetailItem> list;
}
