/*
 * Extends BaseBean with one page of TopicListItem entries and its PageInfo.
 */
package dy.bean;

import java.util.List;

public class TopicListResp extends BaseBean {
	public List<TopicListItem> list;
	public PageInfo pageInfo;
}
