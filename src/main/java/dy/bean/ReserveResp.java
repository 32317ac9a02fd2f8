/*
 * BaseBean status plus a single ReserveContact in the field named list.
 */
package dy.bean;

public class ReserveResp extends BaseBean {
	public ReserveContact list;
}
