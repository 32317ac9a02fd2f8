/*
 * BaseBean status plus one SchoolIndexData object in list.
 */
package dy.bean;

public class SchoolIndexResp extends BaseBean {
	public SchoolIndexData list;
}
