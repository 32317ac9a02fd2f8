/*
 * BaseBean status plus did and logo Strings.
 */
package dy.bean;

public class GetDidResp extends BaseBean {
	public String did;
	public String logo;
}
