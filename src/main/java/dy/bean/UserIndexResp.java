/*
 * Extends BaseBean with a single UserIndexData, held in the field list.
 */
package dy.bean;

public class UserIndexResp extends BaseBean {
	public UserIndexData list;
}
