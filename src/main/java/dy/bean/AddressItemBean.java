/*
 * One address node. Its area, district, city, province and country ids are all kept as Strings, as
 * are its flags. AddressResp lists these nodes.
 */
package dy.bean;

import java.io.Serializable;

public class AddressItemBean implements Serializable {
	public String area_id;
	public String district_id;
	public String city_id;
	public String is_hot;
	public String province_id;
	public String country_id;
	public String title;
	public String is_show;
	public String order_index;
	public String status;
	public String addtime;
	public String is_list;
}
