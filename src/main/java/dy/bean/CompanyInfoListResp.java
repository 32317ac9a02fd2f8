/*
 * Company details sit directly on the response beside the BaseBean status, with one ContactItem
 * under contactList.
 */
package dy.bean;

public class CompanyInfoListResp extends BaseBean {
	public String title;
	public String industry;
	public String scale;
	public String city;
	public String street;
	public String address;
	public String description;
	public String baidu_map;
	public ContactItem contactList;
}
