/*
 * BaseBean status plus one AllPositionData object held in the field named list.
 */
package dy.bean;

public class AllPositionResp extends BaseBean {
	public AllPositionData list;
}
