/*
 * Holds a merchant's full profile row: its location ids, contact details, map data and status.
 */
package dy.bean;

import java.io.Serializable;

/**
 * A separate type from merchantList and the detail items. Every field is a String.
 */
public class MerchantListItem implements Serializable {

	public String merchant_id;
	public String comments;
	public String title;
	public String street;
	public String address;
	public String logo;
	public String scale;
	public String city;
	public String add_time;
	public String dist;
	public String traffic_guide;
	public String setup;
	public String company_id;
	public String full_name;
	public String telephone;
	public String postal_code;
	public String baidu_map;
	public String description;
	/**
	 * province_id, city_id, area_id and district_id are independent fields, and nothing here
	 * checks that they agree with each other or with area_title.
	 */
	public String province_id;
	public String city_id;
	public String area_id;
	public String district_id;
	public String is_show;
	public String status;
	public String industry_id;
	public String contact_id;
	public String area_title;
}
