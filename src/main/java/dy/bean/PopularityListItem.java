/*
 * One popularity row: brand id and logo, company, merchant and contact titles, distance with unit,
 * and a date String.
 */
package dy.bean;

import java.io.Serializable;

public class PopularityListItem implements Serializable {
	public String brand_id;
	public String brand_logo;
	public String company_title;
	public String merchant_title;
	public String contact_title;
	public String dist;
	public String dist_unit;
	public String date;
}
