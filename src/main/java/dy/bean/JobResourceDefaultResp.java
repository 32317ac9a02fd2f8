/*
 * BaseBean status plus one JobResourceDefaultData object in list.
 */
package dy.bean;

public class JobResourceDefaultResp extends BaseBean {
	public JobResourceDefaultData list;
}
