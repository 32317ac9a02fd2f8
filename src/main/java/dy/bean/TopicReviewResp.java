/*
 * Extends BaseBean with one page of TopicDetailReviewItem entries and its PageInfo.
 */
package dy.bean;

import java.util.List;

public class TopicReviewResp extends BaseBean {
	public List<TopicDetailReviewItem> list;
	public PageInfo pageInfo;
}
