/*
 * BaseBean status plus a String in list rather than a collection.
 */
package dy.bean;

public class FastGetWorkRespSure extends BaseBean {
	public String list;
}
