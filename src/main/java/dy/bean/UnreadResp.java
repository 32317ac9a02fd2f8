/*
 * Extends BaseBean with a single UnreadData, held in the field list.
 */
package dy.bean;

public class UnreadResp extends BaseBean {
	public UnreadData list;
}
