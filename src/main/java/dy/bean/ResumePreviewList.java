/*
 * BaseBean status plus a page of ResumePreviewListItem entries and PageInfo.
 */
package dy.bean;

import java.util.List;

public class ResumePreviewList extends BaseBean {
	public List<ResumePreviewListItem> list;
	public PageInfo pageInfo;
}
