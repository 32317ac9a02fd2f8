/*
 * BaseBean status plus one FindJobData object in the field named list.
 */
package dy.bean;

public class FindJobResp extends BaseBean {
	public FindJobData list;
}
