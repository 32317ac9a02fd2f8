/*
 * BaseBean status plus one CompanyIndexData object in the field named list.
 */
package dy.bean;

public class CompanyIndexResp extends BaseBean {
	public CompanyIndexData list;
}
