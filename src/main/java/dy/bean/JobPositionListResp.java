/*
 * BaseBean status plus the list of JobPositionListItem groups.
 */
package dy.bean;

import java.util.List;

public class JobPositionListResp extends BaseBean {
	public List<JobPositionListItem> list;
}
