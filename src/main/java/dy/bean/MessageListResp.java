/*
 * BaseBean status plus a page of MessageListItem entries and PageInfo.
 */
package dy.bean;

import java.util.List;

public class MessageListResp extends BaseBean {
	public List<MessageListItem> list;
	public PageInfo pageInfo;
}
