/*
 * Extends BaseBean with a single TopicDetailData, held in the field list.
 */
package dy.bean;

public class TopicDetailResp extends BaseBean {
	public TopicDetailData list;
}
