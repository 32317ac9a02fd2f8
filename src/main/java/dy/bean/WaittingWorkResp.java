/*
 * Extends BaseBean with a single WaittingWorkData, held in the field list.
 */
package dy.bean;

public class WaittingWorkResp extends BaseBean {
	public WaittingWorkData list;
}
