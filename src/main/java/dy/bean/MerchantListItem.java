package dy.bean;

/**
 * Not Serializable, unlike merchantList and the detail items, so it cannot be passed as a
 * Serializable extra without adding the interface. Every field is a String.
 */
public class MerchantListItem {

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
	public String province_id;
	public String city_id;
	public String area_id;
	public String district_id;
	public String is_show;
	public String status;
	public String industry_id;
	public String contact_id;
}
