/*
 * Extends BaseBean with a single UpdateInfo, held in the field list.
 */
package dy.bean;

public class UpdateResp extends BaseBean {
	public UpdateInfo list;
}
