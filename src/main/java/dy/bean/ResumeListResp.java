/*
 * BaseBean status plus a page of ResumeListItem entries and PageInfo.
 */
package dy.bean;

import java.util.List;

public class ResumeListResp extends BaseBean {
	public List<ResumeListItem> list;
	public PageInfo pageInfo;
}
