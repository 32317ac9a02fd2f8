/*
 * BaseBean status plus a single id String.
 */
package dy.bean;

public class CreateJobResp extends BaseBean {
	public String id;
}
