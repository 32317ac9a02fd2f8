/*
 * City id and city name pair, grouped by CityListGroup.
 */
package dy.bean;

import java.io.Serializable;

public class CityListItemDetail implements Serializable {
	public String city_id;
	public String city;
}
