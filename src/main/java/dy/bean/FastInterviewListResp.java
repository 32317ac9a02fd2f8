/*
 * BaseBean status plus the list of FastInterviewListItem entries.
 */
package dy.bean;

import java.util.List;

public class FastInterviewListResp extends BaseBean {
	public List<FastInterviewListItem> list;
}
