/*
 * Same shape as FindJobResp: BaseBean status plus FindJobData in list.
 */
package dy.bean;

public class FindResp extends BaseBean {
	public FindJobData list;
}
