/*
 * Extends BaseBean with one ShareList, held in the field list.
 */
package dy.bean;

public class ShareResourseResp extends BaseBean {
	public ShareList list;
}
